package com.zomato.ui.lib.organisms.snippets.rescards.v2type17

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.RATING_DIMEN_TYPES
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/**
 * Gson model of the type-17 restaurant card: a coloured top strip, an image with an overlapping
 * image, title, subtitle and tag, rating, a list of child snippets that can be expanded, and a
 * bottom strip with a button. The toggle lottie's state is kept on it across rebinds.
 */
data class ZV2RestaurantCardType17Data(
    @Expose @SerializedName("id") val id: String? = null,
    @Expose @SerializedName("top_container") val topContainer: TopContainerData? = null,
    @Expose @SerializedName("image") val imageData: ImageData? = null,
    @Expose @SerializedName("overlap_image") val overlapImageData: ImageData? = null,
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitle: TextData? = null,
    @Expose @SerializedName("subtitle_tag") val subtitleTagData: TagData? = null,
    @Expose @SerializedName("top_right_icon") val topRightIcon: IconData? = null,
    @Expose @SerializedName("right_toggle_button") val rightToggleButton: ToggleButtonData? = null,
    @Expose @SerializedName("rating_snippets") val ratingSnippetItemData: List<RatingSnippetItemData>? = null,
    @Expose @SerializedName("header_separator") val headerSeparator: SnippetConfigSeparator? = null,
    @Expose @SerializedName("snippets") val snippets: List<UniversalRvData>? = null,
    @Expose @SerializedName("bottom_container") val bottomContainer: BottomContainerData? = null,
    @Expose @SerializedName("bottom_button") val bottomButton: ButtonData? = null,
    @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
    @Expose @SerializedName("corner_radius") val cornerRadius: Float? = null,
    @Expose @SerializedName("should_remove_elevation") val shouldRemoveElevation: Boolean? = null,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
    @Expose @SerializedName("secondary_click_action") val secondaryClickAction: ActionItemData? = null,
    @Expose @SerializedName("content_description") val contentDescription: AccessibilityVoiceOverData? = null,
    /** The list item this card came in, whose layout says whether the card is expanded. */
    var snippetResponseData: SnippetResponseData? = null,
    var ratingSize: String = RATING_DIMEN_TYPES.DEFAULT_DIMEN_TYPE,
) : BaseSnippetData(), UniversalRvData, Serializable {

    /** Toggle lottie state: 3 playing, 2 finished, 0 cancelled. */
    private var currentAnimationState: Int? = null

    fun setCurrentAnimationState(state: Int) {
        currentAnimationState = state
    }

    fun getCurrentAnimationState(): Int? = currentAnimationState
}
