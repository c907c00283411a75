package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.text.TextData

/**
 * Data with a subtitle (and title) shown on a colored background.
 */
interface HasBgColor {
    val subtitleData: TextData?
}
