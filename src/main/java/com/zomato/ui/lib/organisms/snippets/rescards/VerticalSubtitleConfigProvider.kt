package com.zomato.ui.lib.organisms.snippets.rescards

/**
 * Card data that sets how its vertical subtitles are laid out: the gap between them and the size
 * of their prefix images, both dimension resources; null keeps the defaults.
 */
interface VerticalSubtitleConfigProvider {
    fun getVerticalSubtitleSpacing(): Int?

    fun getDefaultSubtitlePrefixImageSize(): Int?
}
