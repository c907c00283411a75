package com.zomato.ui.lib.organisms.snippets.rescards

import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData

/**
 * Card data with a list of vertical subtitles shown one below the other.
 */
interface RescardsSnippetData {
    val verticalSubtitles: List<VerticalSubtitleListingData>?
}
