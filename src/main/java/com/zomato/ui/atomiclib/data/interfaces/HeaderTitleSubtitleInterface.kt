package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.text.TextData

/**
 * Marker for data and views of this kind: a header that has a title and a subtitle.
 */
interface HeaderTitleSubtitleInterface {
    fun getTitle(): TextData?

    fun getSubtitle(): TextData?
}
