/*
 * Holds the Gson-read data of a v3 type 41 snippet card, with its tags in TagsDataWithWeight and a
 * clickable top block in TopContainerData. The background can come as a ColorData (bgColor) or as
 * a hex string (bgColorHex). totalContainerHeight carries no Gson annotations and is set in code.
 * Because this is a data class, equals and hashCode include totalContainerHeight, so two cards
 * with the same server data stop comparing equal once different heights are set on them.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type41

import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Server data of the snippet; read by Gson. */
data class V3ImageTextSnippetDataType41(
    @SerializedName("subtitle2")
    @Expose
    var subtitle2Data: TextData? = null,
    @SerializedName("bg_color")
    @Expose
    var bgColor: ColorData? = null,
    @SerializedName("top_tag")
    @Expose
    var topTag: TagData? = null,
    @SerializedName("border_color")
    @Expose
    var borderColor: ColorData? = null,
    @SerializedName("rating")
    @Expose
    var rating: RatingSnippetItemData? = null,
    @SerializedName("title")
    @Expose
    var titleData: TextData? = null,
    @SerializedName("tags")
    @Expose
    var tags: TagsDataWithWeight? = null,
    @SerializedName("subtitle")
    @Expose
    var subtitleData: TextData? = null,
    @SerializedName("image")
    @Expose
    var image: ImageData? = null,
    @SerializedName("top_container")
    @Expose
    var topContainerData: TopContainerData? = null,
    /** Fill of the bordered container as a hex colour string. */
    @SerializedName("bg_color_hex")
    @Expose
    var bgColorHex: String? = null,
    @SerializedName("click_action")
    @Expose
    var clickAction: ActionItemData? = null,
    /** Height (px) of the row's tallest card, set on every card by the list builder. */
    var totalContainerHeight: Int? = null,
) : BaseSnippetData(), UniversalRvData {
    /**
     * The top block has its own click and long-click actions, separate from the card's
     * clickAction, so a tap there can run a different action. Its fill may be a gradient or a
     * plain bg_color.
     */
    data class TopContainerData(
        @SerializedName("click_action")
        @Expose
        var clickAction: ActionItemData? = null,
        @SerializedName("long_click_action")
        @Expose
        var longClickAction: ActionItemData? = null,
        @SerializedName("bg_gradient")
        @Expose
        var bgGradient: GradientColorData? = null,
        @SerializedName("bg_color")
        @Expose
        var bgColor: ColorData? = null,
        @SerializedName("image")
        @Expose
        var image: ImageData? = null,
        @SerializedName("title")
        @Expose
        var titleData: TextData? = null,
    ) : java.io.Serializable
}
