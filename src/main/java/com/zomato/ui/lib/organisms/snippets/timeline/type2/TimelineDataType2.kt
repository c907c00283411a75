package com.zomato.ui.lib.organisms.snippets.timeline.type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.accordion.type1.FooterType2
import com.zomato.ui.lib.organisms.snippets.accordion.type1.Header
import com.zomato.ui.lib.organisms.snippets.accordion.type1.Timeline
import java.io.Serializable

/**
 * Type 2 timeline: a collapsible card with a header, the timeline rows and a footer. isExpanded
 * changes as the user expands or collapses the card.
 */
data class TimelineDataType2(
    @Expose @SerializedName("header") val header: Header? = null,
    @Expose @SerializedName("content") val content: Content? = null,
    @Expose @SerializedName("footer") val footer: FooterType2? = null,
    @Expose @SerializedName("is_expanded") var isExpanded: Boolean? = null,
    @Expose @SerializedName("is_collapsible") var isCollapsible: Boolean? = null
) : BaseSnippetData(), UniversalRvData {

    /**
     * The rows of the timeline; isExpanded mirrors the card's state while they are built.
     */
    data class Content(
        @Expose @SerializedName("timeline") val timeline: List<Timeline>? = null,
        var isExpanded: Boolean? = null
    ) : Serializable
}
