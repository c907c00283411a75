/*
 * Gson-mapped models of a type 4 page in a vertical video feed, together with the containers that
 * hang off it. The page holds a right icon strip and two bottom strips: the older
 * StoryBottomContainerData and the newer VibesBottomContainerData. It also holds optional
 * progress-bar colours and a swipe-up hint. ContainerAnimation is shared by the toggle button
 * container and the swipe-up hint, and both take their timing and limits from
 * ContainerAnimationConfig. Of the page's fields, only shouldAutoScroll is a var, so it is the one
 * value that can change after parsing. shouldShowProgressBar is non-null and defaults to false,
 * while the type 3 StickerData is reused for stickers.
 */
package com.zomato.android.zcommons.zStories.data

import com.google.gson.annotations.Expose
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
    @SerializedName("id") @Expose val id: String? = null,
    @SerializedName("title") @Expose val titleData: TextData? = null,
    @SerializedName("media") @Expose val media: Media? = null,
    @SerializedName("duration") @Expose val duration: Long? = null,
    @SerializedName("should_auto_scroll") @Expose var shouldAutoScroll: Boolean? = null,
    @SerializedName("right_icons_container") @Expose val rightIconsContainer: RightIconsContainer? = null,
    @SerializedName("bottom_container_v2") @Expose val bottomContainerV2: VibesBottomContainerData? = null,
    @SerializedName("center_on_icon") @Expose val centerOnIcon: IconData? = null,
    @SerializedName("center_off_icon") @Expose val centerOffIcon: IconData? = null,
    @SerializedName("index_tracking_data") @Expose val indexTrackingData: ActionItemData? = null,
    @SerializedName("bg_color") @Expose val bgColorData: ColorData? = null,
    @SerializedName("stickers") @Expose val stickerData: List<StickerData?>? = null,
    @SerializedName("bottom_container") @Expose val bottomContainer: StoryBottomContainerData? = null,
    @SerializedName("should_show_progress_bar") @Expose val shouldShowProgressBar: Boolean = false,
    @SerializedName("progress_bar") @Expose val progressBarData: StoryProgressBarData? = null,
    @SerializedName("swipe_up_animation") @Expose val swipeUpAnimationData: SwipeUpAnimationData? = null,
) : BaseTrackingData(), Serializable {

    /** The bottom strip of a type 4 page: a two-state icon and a second icon. */
    class VibesBottomContainerData(
        @SerializedName("right_icon") @Expose val rightIconData: ToggleIconData? = null,
        @SerializedName("right_icon2") @Expose val rightIcon2: IconData? = null,
        @SerializedName("bottom_gradient") @Expose val bottomGradient: GradientColorData? = null,
    ) : Serializable
}

/** The right strip of a type 4 page: share, more and a toggle. */
class RightIconsContainer(
    @SerializedName("share_icon") @Expose val shareIcon: IconData? = null,
    @SerializedName("more_icon") @Expose val moreIcon: IconData? = null,
    @SerializedName("toggle_button_container") @Expose val toggleButtonContainer: ToggleButtonContainer? = null,
) : Serializable

/**
 * Joins a toggle button to an optional ContainerAnimation. With the type
 * "left_to_right_text_animation", the animation's containerAnimationData supplies the text the
 * toggle shows.
 */
class ToggleButtonContainer(
    @SerializedName("toggle_button") @Expose val toggleButton: com.zomato.ui.lib.data.button.ToggleButtonData? = null,
    @SerializedName("animation") @Expose val animation: ContainerAnimation? = null,
) : Serializable

/** The bottom strip of a type 4 page: image, titles, two corner labels, a gradient behind it and a rating. */
class StoryBottomContainerData(
    @SerializedName("image") @Expose val imageData: ImageData? = null,
    @SerializedName("title") @Expose val titleData: TextData? = null,
    @SerializedName("subtitle") @Expose val subtitleData: TextData? = null,
    @SerializedName("subtitle2") @Expose val subtitle2Data: TextData? = null,
    @SerializedName("bottom_left_label") @Expose val bottomLeftLabel: TextData? = null,
    @SerializedName("bottom_right_label") @Expose val bottomRightLabel: TextData? = null,
    @SerializedName("bottom_gradient") @Expose val bottomGradient: GradientColorData? = null,
    @SerializedName("rating_snippet") @Expose val ratingSnippet: RatingSnippetItemData? = null,
) : Serializable

/** Colours of a page's progress bar; only the first progress colour is used. */
class StoryProgressBarData(
    @SerializedName("progress_colors") @Expose val progressColors: List<ColorData>? = null,
    @SerializedName("bg_color") @Expose val bgColorData: ColorData? = null,
) : Serializable

/**
 * Bundles the swipe-up hint: the animation to run, the progress threshold that starts it, and the
 * container it shows. Any of the three may be absent, since all default to null.
 */
class SwipeUpAnimationData(
    @SerializedName("animation_data") @Expose val animationData: ContainerAnimation? = null,
    /** Percent of the page's progress after which the hint plays (35 = at 35%). */
    @SerializedName("play_percentage_duration") @Expose val playPercentageDuration: Float? = null,
    @SerializedName("swipe_up_container") @Expose val swipeUpContainer: SwipeUpContainerData? = null,
) : Serializable

/** An animation of a page's container, by type ("y_axis_translate", "left_to_right_text_animation"). */
class ContainerAnimation(
    @SerializedName("container_animation_type") @Expose val containerAnimationType: String? = null,
    @SerializedName("container_animation_config") @Expose val containerAnimationConfig: ContainerAnimationConfig? = null,
    /** The message and colour a "left_to_right_text_animation" shows. */
    @SerializedName("container_animation_data") @Expose val containerAnimationData: ToggleTextAnimationData? = null,
) : Serializable

/**
 * Each limit is nullable, so a config may set only some of them. Note that duration here is a
 * Float, whereas page durations elsewhere are Long.
 */
class ContainerAnimationConfig(
    @SerializedName("duration") @Expose val duration: Float? = null,
    @SerializedName("lifetime_show_count") @Expose val lifetimeShowCount: Int? = null,
    @SerializedName("repeat_count") @Expose val repeatCount: Int? = null,
) : Serializable

/**
 * Holds the two states of one icon plus the action run when it is clicked.
 * VibesBottomContainerData uses it as its right icon.
 */
class ToggleIconData(
    @SerializedName("enabled_icon") @Expose val enabledIcon: IconData? = null,
    @SerializedName("disabled_icon") @Expose val disabledIcon: IconData? = null,
    @SerializedName("click_action") @Expose val clickAction: ActionItemData? = null,
) : Serializable
