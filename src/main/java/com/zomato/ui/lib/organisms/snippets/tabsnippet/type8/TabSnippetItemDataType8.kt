package com.zomato.ui.lib.organisms.snippets.tabsnippet.type8

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetItem
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabConfig
import java.io.Serializable

/**
 * One tab of the type 8 tab snippet. tabWidth, maxNonCampaignTabHeight and subTabConfig are set by
 * the parent snippet before binding; the rest comes from the response.
 */
class TabSnippetItemDataType8(
    @Expose @SerializedName("view_type") val viewType: TabSnippetViewType? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("image") val image: ImageData? = null,
    @Expose @SerializedName("bg_image") val bgImage: ImageData? = null,
    @Expose @SerializedName("campaign_data") val campaignData: CampaignData? = null,
    @Expose @SerializedName("is_selectable") val isSelectable: Boolean? = null,
    var tabWidth: Int? = null,
    var maxNonCampaignTabHeight: Int? = null,
    var subTabConfig: TabConfig? = null
) : BaseTabSnippetItem() {

    /** Set by the tab's view once a campaign tab's animation has run, so that it runs only once. */
    var isAnimatedOnce: Boolean? = null

    /**
     * Animation of a campaign tab: it grows by expansionFactor after startDelay, holds for
     * haltDuration, then collapses.
     */
    class CampaignData(
        @Expose @SerializedName("states") val states: States? = null,
        @Expose @SerializedName("expansion_factor") val expansionFactor: Float? = null,
        @Expose @SerializedName("halt_duration") val haltDuration: Long? = null,
        @Expose @SerializedName("start_delay") val startDelay: Long? = null
    ) : Serializable

    class States(
        @Expose @SerializedName("expanded") val expandedState: State? = null,
        @Expose @SerializedName("collapsed") val collapsedState: State? = null
    ) : Serializable

    class State(
        @Expose @SerializedName("lottie") val lottie: Lottie? = null,
        @Expose @SerializedName("duration") val duration: Long? = null
    ) : Serializable

    class Lottie(
        @Expose @SerializedName("animation_data") val animationData: AnimationData? = null
    ) : Serializable
}
