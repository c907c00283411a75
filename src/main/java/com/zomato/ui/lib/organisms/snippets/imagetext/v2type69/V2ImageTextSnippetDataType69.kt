package com.zomato.ui.lib.organisms.snippets.imagetext.v2type69

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData

/**
 * Server data of the snippet; read by Gson. The list builder measures the title and the vertical
 * subtitles of all cards of a row and writes the tallest card's height and title line count back
 * on each card, so the row's cards line up.
 */
class V2ImageTextSnippetDataType69 : BaseSnippetData(), UniversalRvData {
    @SerializedName("title")
    @Expose
    val titleData: TextData? = null

    @SerializedName("vertical_subtitles")
    @Expose
    val verticalSubtitles: List<VerticalSubtitleListingData>? = null

    /** Height (px) of the tallest card of the row; set by the list builder. */
    var maxContainerHeight: Int? = null

    /** Title line count of the row's longest title; set by the list builder. */
    var titleLineCount: Int? = null
}
