package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * A snippet's content: title, subtitle and image.
 */
interface SnippetContentProvider {
    val titleData: TextData?
    val subtitleData: TextData?
    val imageData: ImageData?
}
