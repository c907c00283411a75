package com.zomato.ui.lib.organisms.snippets.rescards.v2type11

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData
import com.zomato.ui.lib.utils.rv.data.TitleRvData
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1Data
import java.io.Serializable

/**
 * Gson model of the type-11 restaurant card as the server sends it. The list code turns it into a
 * video or a carousel card model, both filled by [ZV2ResCardData11.setFromNetworkData].
 */
data class V2RestaurantCardDataType11(
    @Expose @SerializedName("id") val id: String? = null,
    @Expose @SerializedName("image") val imageData: ImageData? = null,
    @Expose @SerializedName("top_left_image") val topLeftImageData: ImageData? = null,
    @Expose @SerializedName("media_carousel") val mediaCarousel: List<MediaSnippetType1Data>? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
    @Expose @SerializedName("subtitle2") val subtitle2Data: TextData? = null,
    @Expose @SerializedName("subtitle3") val subtitle3Data: TextData? = null,
    @Expose @SerializedName("top_left_tag") val topLeftTag: TagData? = null,
    @Expose @SerializedName("rating_snippets") val ratingSnippetItemData: List<RatingSnippetItemData>? = null,
    @Expose @SerializedName("right_toggle_button") val rightToggleButton: ToggleButtonData? = null,
    @Expose @SerializedName("expandable_container") val expandableContainerData: ExpandableContainerData? = null,
    @Expose @SerializedName("vertical_subtitles") val verticalSubtitles: List<VerticalSubtitleListingData>? = null,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
    @Expose @SerializedName("secondary_click_action") val secondaryClickAction: ActionItemData? = null,
    @Expose @SerializedName("is_inactive") val isInActive: Boolean? = null,
    @Expose @SerializedName("current_selected_page") val currentSelectedPage: Int? = null,
) : BaseSnippetData(), UniversalRvData, Serializable

/**
 * The strip under the card that lists subtitles; only the first shows until it is expanded.
 * [isExpanded] and the tracked flag are kept by the view.
 */
data class ExpandableContainerData(
    @Expose @SerializedName("subtitles") val expandableSubtitles: List<TitleRvData>? = null,
    @Expose @SerializedName("right_title") val rightTitle: TextData? = null,
    @Expose @SerializedName("bg_gradient") val bgGradient: GradientColorData? = null,
    var isExpanded: Boolean? = false,
) : BaseTrackingData(), Serializable

/** One row of the expandable strip: an optional image and a title. */
data class ExpandableSubtitleData(
    @Expose @SerializedName("image") val titleImage: ImageData? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
) : Serializable
