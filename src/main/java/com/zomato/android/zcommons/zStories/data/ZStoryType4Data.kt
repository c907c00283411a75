package com.zomato.android.zcommons.zStories.data

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.togglebutton.ToggleTextAnimationData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.data.media.Media
import java.io.Serializable

/** A video page of a vertical feed, with the icons on its right and its bottom strip. */
class ZStoryType4Data(
    @SerializedName("id") val id: String? = null,
    @SerializedName("title") val titleData: TextData? = null,
    @SerializedName("media") val media: Media? = null,
    @SerializedName("duration") val duration: Long? = null,
    @SerializedName("should_auto_scroll") var shouldAutoScroll: Boolean? = null,
    @SerializedName("right_icons_container") val rightIconsContainer: RightIconsContainer? = null,
    @SerializedName("bottom_container_v2") val bottomContainerV2: VibesBottomContainerData? = null,
    @SerializedName("center_on_icon") val centerOnIcon: IconData? = null,
    @SerializedName("center_off_icon") val centerOffIcon: IconData? = null,
    @SerializedName("index_tracking_data") val indexTrackingData: ActionItemData? = null,
    @SerializedName("bg_color") val bgColorData: ColorData? = null,
    @SerializedName("stickers") val stickerData: List<StickerData?>? = null,
    @SerializedName("bottom_container") val bottomContainer: StoryBottomContainerData? = null,
    @SerializedName("should_show_progress_bar") val shouldShowProgressBar: Boolean = false,
    @SerializedName("progress_bar") val progressBarData: StoryProgressBarData? = null,
    @SerializedName("swipe_up_animation") val swipeUpAnimationData: SwipeUpAnimationData? = null,
) : BaseTrackingData(), Serializable {

    /** The bottom strip of a type 4 page: a two-state icon and a second icon. */
    class VibesBottomContainerData(
        @SerializedName("right_icon") val rightIconData: ToggleIconData? = null,
        @SerializedName("right_icon2") val rightIcon2: IconData? = null,
        @SerializedName("bottom_gradient") val bottomGradient: GradientColorData? = null,
    ) : Serializable
}

/** The right strip of a type 4 page: share, more and a toggle. */
class RightIconsContainer(
    @SerializedName("share_icon") val shareIcon: IconData? = null,
    @SerializedName("more_icon") val moreIcon: IconData? = null,
    @SerializedName("toggle_button_container") val toggleButtonContainer: ToggleButtonContainer? = null,
) : Serializable

class ToggleButtonContainer(
    @SerializedName("toggle_button") val toggleButton: com.zomato.ui.lib.data.button.ToggleButtonData? = null,
    @SerializedName("animation") val animation: ContainerAnimation? = null,
) : Serializable

/** The bottom strip of a type 4 page: image, titles, two corner labels, a gradient behind it and a rating. */
class StoryBottomContainerData(
    @SerializedName("image") val imageData: ImageData? = null,
    @SerializedName("title") val titleData: TextData? = null,
    @SerializedName("subtitle") val subtitleData: TextData? = null,
    @SerializedName("subtitle2") val subtitle2Data: TextData? = null,
    @SerializedName("bottom_left_label") val bottomLeftLabel: TextData? = null,
    @SerializedName("bottom_right_label") val bottomRightLabel: TextData? = null,
    @SerializedName("bottom_gradient") val bottomGradient: GradientColorData? = null,
    @SerializedName("rating_snippet") val ratingSnippet: RatingSnippetItemData? = null,
) : Serializable

/** Colours of a page's progress bar; only the first progress colour is used. */
class StoryProgressBarData(
    @SerializedName("progress_colors") val progressColors: List<ColorData>? = null,
    @SerializedName("bg_color") val bgColorData: ColorData? = null,
) : Serializable

class SwipeUpAnimationData(
    @SerializedName("animation_data") val animationData: ContainerAnimation? = null,
    /** Percent of the page's progress after which the hint plays (35 = at 35%). */
    @SerializedName("play_percentage_duration") val playPercentageDuration: Float? = null,
    @SerializedName("swipe_up_container") val swipeUpContainer: SwipeUpContainerData? = null,
) : Serializable

/** An animation of a page's container, by type ("y_axis_translate", "left_to_right_text_animation"). */
class ContainerAnimation(
    @SerializedName("container_animation_type") val containerAnimationType: String? = null,
    @SerializedName("container_animation_config") val containerAnimationConfig: ContainerAnimationConfig? = null,
    /** The message and colour a "left_to_right_text_animation" shows. */
    @SerializedName("container_animation_data") val containerAnimationData: ToggleTextAnimationData? = null,
) : Serializable

class ContainerAnimationConfig(
    @SerializedName("duration") val duration: Float? = null,
    @SerializedName("lifetime_show_count") val lifetimeShowCount: Int? = null,
    @SerializedName("repeat_count") val repeatCount: Int? = null,
) : Serializable

class ToggleIconData(
    @SerializedName("enabled_icon") val enabledIcon: IconData? = null,
    @SerializedName("disabled_icon") val disabledIcon: IconData? = null,
    @SerializedName("click_action") val clickAction: ActionItemData? = null,
) : Serializable
