package com.zomato.ui.lib.organisms.snippets.imagetext.type9

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData
import com.zomato.ui.lib.organisms.snippets.rescards.RescardsSnippetData

/** Server data of the snippet; read by Gson. */
data class ImageTextSnippetDataType9(
    @SerializedName("min_lines_count")
    @Expose
    var minLinesCount: Int? = null,
    @SerializedName("vertical_subtitles")
    @Expose
    override val verticalSubtitles: List<VerticalSubtitleListingData>? = null,
) : BaseSnippetData(), UniversalRvData, RescardsSnippetData
