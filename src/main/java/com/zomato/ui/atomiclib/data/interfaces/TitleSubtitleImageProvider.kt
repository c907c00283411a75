package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * Data with a title, a subtitle and an image.
 */
interface TitleSubtitleImageProvider {
    val titleData: TextData?
    val subtitleData: TextData?
    val imageData: ImageData?
}
