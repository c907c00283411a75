package com.zomato.ui.lib.organisms.snippets.rescards

import com.zomato.ui.atomiclib.data.text.TextData

/**
 * Card data with subtitles shown side by side in one row.
 */
interface HorizontalSubtitlesProvider {
    val horizontalSubtitles: List<TextData>?
}

/** The same card data under the name the image-text type 14 view reads it by. */
typealias HorizontalSubtitlesData = HorizontalSubtitlesProvider
