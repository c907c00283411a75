package com.zomato.ui.lib.organisms.snippets.imagetext.v3type40

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorItem
import com.zomato.ui.atomiclib.data.interfaces.ClickActionProvider
import com.zomato.ui.atomiclib.data.interfaces.ColorableData
import com.zomato.ui.atomiclib.data.interfaces.HasBgColor
import com.zomato.ui.atomiclib.data.interfaces.HasSubtitle2
import com.zomato.ui.atomiclib.data.interfaces.ImageBackgroundData
import com.zomato.ui.atomiclib.data.interfaces.TitleSubtitleProvider
import com.zomato.ui.atomiclib.data.interfaces.TitledItem
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1Data
import java.io.Serializable

/** Server data of the snippet; read by Gson. */
data class V3ImageTextSnippetDataType40(
    @SerializedName("top_title")
    @Expose
    var topTitle: TextData? = null,
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    override val subtitleData: TextData? = null,
    @SerializedName("subtitle2")
    @Expose
    override val subtitle2Data: TextData? = null,
    @SerializedName("subtitle3")
    @Expose
    var subtitle3Data: TextData? = null,
    @SerializedName("image")
    @Expose
    override val imageData: ImageData? = null,
    @SerializedName("rating_snippets")
    @Expose
    var ratingSnippetItemData: List<RatingSnippetItemData>? = null,
    @SerializedName("bg_gradient")
    @Expose
    var bgGradient: GradientColorData? = null,
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,
    @SerializedName("secondary_click_actions")
    @Expose
    var secondaryClickActions: List<ActionItemData>? = null,
    @SerializedName("should_text_overlap_on_right_image")
    @Expose
    var shouldTextOverlapOnRightImage: Boolean? = null,
    @SerializedName("top_container")
    @Expose
    var topContainerData: TopContainerData? = null,
    @SerializedName("media_carousel")
    @Expose
    var mediaCarousel: List<MediaSnippetType1Data>? = null,
    @SerializedName("top_tags")
    @Expose
    var topTags: List<TagData>? = null,
    @SerializedName("bottom_tags")
    @Expose
    var bottomTags: List<TagData>? = null,
) : BaseSnippetData(), UniversalRvData, TitleSubtitleProvider, ImageBackgroundData, BackgroundColorItem, ClickActionProvider, HasBgColor, ColorableData, HasSubtitle2, TitledItem {

    /** The header block above the card (see ZV3Type40TopContainerData, its list form). */
    data class TopContainerData(
        @SerializedName("title")
        @Expose
        val titleData: TextData? = null,
        @SerializedName("bg_gradient")
        @Expose
        val bgGradient: GradientColorData? = null,
        @SerializedName("separator")
        @Expose
        val separator: SnippetConfigSeparator? = null,
    ) : Serializable
}
