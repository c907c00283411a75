package com.zomato.ui.lib.organisms.snippets.rescards.v2type15

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1Data
import java.io.Serializable

/**
 * Gson model of the type-15 restaurant card as the server sends it. The list code turns it into a
 * video or a carousel card model, both filled by [ZV2ResCardData15.setFromNetworkData].
 */
data class V2RestaurantCardDataType15(
    @Expose @SerializedName("id") val id: String? = null,
    @Expose @SerializedName("image") val imageData: ImageData? = null,
    @Expose @SerializedName("top_left_image") val topLeftImageData: ImageData? = null,
    @Expose @SerializedName("media_carousel") val mediaCarousel: List<MediaSnippetType1Data>? = null,
    @Expose @SerializedName("media_snippets") val mediaSnippetDataList: List<MediaSnippetType1Data>? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
    @Expose @SerializedName("subtitle1_image") val subtitle1ImageData: ImageData? = null,
    @Expose @SerializedName("subtitle2") val subtitle2Data: TextData? = null,
    @Expose @SerializedName("subtitle3") val subtitle3Data: TextData? = null,
    @Expose @SerializedName("subtitle4") val subtitle4Data: TextData? = null,
    @Expose @SerializedName("subtitle5") val subtitle5Data: TextData? = null,
    @Expose @SerializedName("subtitle6") val subtitle6Data: TextData? = null,
    @Expose @SerializedName("circular_icon") val circularIconData: IconData? = null,
    @Expose @SerializedName("bottom_subtitle") val bottomSubtitle: TextData? = null,
    @Expose @SerializedName("bottom_image") val bottomImageData: ImageData? = null,
    @Expose @SerializedName("top_title") val topTitleData: TextData? = null,
    @Expose @SerializedName("top_subtitle") val topSubtitleData: TextData? = null,
    @Expose @SerializedName("top_subtitle2") val topSubtitle2Data: TextData? = null,
    @Expose @SerializedName("top_separator") val topSeparatorData: SnippetConfigSeparator? = null,
    @Expose @SerializedName("bottom_separator") val bottomSeparatorData: SnippetConfigSeparator? = null,
    @Expose @SerializedName("rail_top_separator") val railTopSeparatorData: SnippetConfigSeparator? = null,
    @Expose @SerializedName("top_gradient") val topGradientColorData: GradientColorData? = null,
    @Expose @SerializedName("bg_gradient") val bgGradientColorData: GradientColorData? = null,
    @Expose @SerializedName("top_container_image") val topContainerImageData: ImageData? = null,
    @Expose @SerializedName("top_container_title") val topContainerTitleData: TextData? = null,
    @Expose @SerializedName("top_container_title_prefix_image") val topContainerTilePrefixImageData: ImageData? = null,
    @Expose @SerializedName("rating_snippets") val ratingSnippetItemData: List<RatingSnippetItemData>? = null,
    @Expose @SerializedName("right_toggle_button") val rightToggleButton: ToggleButtonData? = null,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
    @Expose @SerializedName("secondary_click_action") val secondaryClickAction: ActionItemData? = null,
    @Expose @SerializedName("is_inactive") val isInActive: Boolean? = null,
    @Expose @SerializedName("current_selected_page") val currentSelectedPage: Int? = null,
) : BaseSnippetData(), UniversalRvData, Serializable
