package com.zomato.ui.lib.organisms.snippets.rescards.v2type3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.RatingData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1Data
import java.io.Serializable

/**
 * Gson model of the type-3 restaurant card as the server sends it. The list code turns it into a
 * [ZV2ResCardVideoData3] when its first media item is a video, else into a [ZV2ResCardCarouselData3];
 * both copy these fields through [ZV2ResCardData3.setFromNetworkData].
 */
data class V2RestaurantCardDataType3(
    @Expose @SerializedName("id") val id: String? = null,
    @Expose @SerializedName("is_ad") val isAd: Boolean? = null,
    @Expose @SerializedName("is_inactive") val isInActive: Boolean? = null,
    @Expose @SerializedName("image") val imageData: ImageData? = null,
    @Expose @SerializedName("media_carousel") val mediaCarousel: List<MediaSnippetType1Data>? = null,
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitle: TextData? = null,
    @Expose @SerializedName("subtitle2") val subtitle2: TextData? = null,
    @Expose @SerializedName("subtitle3") val subtitle3: TextData? = null,
    @Expose @SerializedName("subtitle4") val subtitle4: TextData? = null,
    @Expose @SerializedName("info_title") val infoTitle: TextData? = null,
    @Expose @SerializedName("right_info_title") val rightInfoTitle: TextData? = null,
    @Expose @SerializedName("image_top_tag") val imageTopTagText: TagData? = null,
    @Expose @SerializedName("right_bottom_feature_image") val rightBottomFeatureImage: ImageData? = null,
    @Expose @SerializedName("rating") val rating: RatingData? = null,
    @Expose @SerializedName("rating_snippets") val ratingSnippetItemData: List<RatingSnippetItemData>? = null,
    @Expose @SerializedName("right_toggle_button") val rightToggleButton: ToggleButtonData? = null,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
    @Expose @SerializedName("secondary_click_action") val secondaryClickAction: ActionItemData? = null,
    @Expose @SerializedName("bottom_separator") val bottomSeparator: SnippetConfigSeparator? = null,
    @Expose @SerializedName("top_container") val topContainer: TopContainer? = null,
    @Expose @SerializedName("highlighted_label") val highlightedLabel: TextData? = null,
    @Expose @SerializedName("highlighted_label_items") val highlightedLabelItems: VerticalSubtitleListingData? = null,
    @Expose @SerializedName("horizontal_subtitles") val horizontalSubtitles: List<TextData>? = null,
    @Expose @SerializedName("vertical_subtitles") val verticalSubtitles: List<VerticalSubtitleListingData>? = null,
    @Expose @SerializedName("circular_icon") val circularIconData: IconData? = null,
    @Expose @SerializedName("top_right_button") val topRightButton: ButtonData? = null,
    @Expose @SerializedName("bottom_subtitle1") val bottomSubtitle1: TextData? = null,
    @Expose @SerializedName("bottom_subtitle2") val bottomSubtitle2: TextData? = null,
    @Expose @SerializedName("bottom_left_tag") val bottomLeftTag: TagData? = null,
    @Expose @SerializedName("bottom_left_tooltip") val bottomLeftTooltip: ResCardBottomTooltip? = null,
    @Expose @SerializedName("info_items") val infoItems: List<UniversalRvData>? = null,
    @Expose @SerializedName("header") val headerData: HeaderData? = null,
    @Expose @SerializedName("content_description") val contentDescription: AccessibilityVoiceOverData? = null,
    @Expose @SerializedName("tooltip_container") val toolTipDataContainer: ZTooltipDataContainer? = null,
    @Expose @SerializedName("current_selected_page") val currentSelectedPage: Int? = null,
) : BaseSnippetData(), UniversalRvData, Serializable

/** A small tooltip over the card's bottom-left corner: a title on a rounded colour. */
data class ResCardBottomTooltip(
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
    @Expose @SerializedName("radius") val radius: Float? = null,
) : Serializable
