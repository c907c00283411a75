package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.text.TextData

/**
 * Data with a title and subtitle whose colors can be themed.
 */
interface ColorableData {
    val titleData: TextData?
    val subtitleData: TextData?
}
