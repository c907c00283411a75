package com.zomato.ui.lib.organisms.snippets.rescards.v2type10

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/**
 * Gson model of the type-10 restaurant card: an image with a top tag, a column of labels, rating,
 * a header strip above the card, a highlighted bottom label, nested snippets and a bottom button.
 * Lists turn it into a [ZV2RestaurantCardType10Data] before rendering.
 */
class V2RestaurantCardType10Data(
    @Expose @SerializedName("id") val id: String? = null,
    @Expose @SerializedName("image") val imageData: ImageData? = null,
    @Expose @SerializedName("left_image") val leftImage: ImageData? = null,
    @Expose @SerializedName("top_container") val topContainer: TagData? = null,
    @Expose @SerializedName("top_right_icon") val topRightIcon: IconData? = null,
    @Expose @SerializedName("right_toggle_button") val rightToggleButton: ToggleButtonData? = null,
    @Expose @SerializedName("labels") val labelsArray: List<TextData>? = null,
    @Expose @SerializedName("vertical_subtitles") val verticalSubtitles: List<VerticalSubtitleListingData>? = null,
    @Expose @SerializedName("rating_snippets") val ratingSnippetItemData: List<RatingSnippetItemData>? = null,
    @Expose @SerializedName("subtitle_tag") val subtitleTagData: TagData? = null,
    @Expose @SerializedName("header_separator") val headerSeparator: SnippetConfigSeparator? = null,
    @Expose @SerializedName("header_container") val headerContainerData: HeaderContainerData? = null,
    @Expose @SerializedName("bottom_container") val bottomContainer: BottomContainerData? = null,
    @Expose @SerializedName("bottom_button") val bottomButton: ButtonData? = null,
    /** Snippet shown inside the card, under the labels. */
    @Expose @SerializedName("snippet") val snippetResponseData: SnippetResponseData? = null,
    @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
    /** Corner radius of the card in dp. */
    @Expose @SerializedName("corner_radius") val cornerRadius: Int? = null,
    @Expose @SerializedName("is_inactive") val isInActive: Boolean? = null,
    @Expose @SerializedName("content_description") val contentDescription: AccessibilityVoiceOverData? = null,
) : BaseSnippetData(), UniversalRvData, Serializable {

    /** The strip above the card: a title (with its prefix image) on a gradient, in a border. */
    class HeaderContainerData(
        @Expose @SerializedName("title") val titleData: TextData? = null,
        @Expose @SerializedName("gradient") val gradientColorData: GradientColorData? = null,
        @Expose @SerializedName("border") val border: Border? = null,
        @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
    ) : Serializable

    /** The highlighted label at the bottom of the card, on a gradient. */
    class BottomContainerData(
        @Expose @SerializedName("title") val titleData: TextData? = null,
        @Expose @SerializedName("gradient") val gradientColorData: GradientColorData? = null,
    ) : Serializable
}
