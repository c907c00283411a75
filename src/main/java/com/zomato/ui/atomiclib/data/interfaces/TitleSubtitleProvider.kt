package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.text.TextData

/**
 * Provides a title and subtitle.
 */
interface TitleSubtitleProvider {
    val titleData: TextData?
    val subtitleData: TextData?
}
