/*
 * Models the banner below the chat input as two BannerState snapshots and a visible flag. The
 * state fields are private, so callers read them through getCurrentState and getEndState. Each
 * state has its own colours, texts, images, spacing and an optional BannerTimer. The timer holds
 * total, remaining and transition times and separate colours for the ended look.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.config.SpacingConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Banner under the chat input. It shows the current state, and the end state once its timer has
 * run out.
 */
data class CustomBottomBannerData(
    @SerializedName("visible")
    @Expose
    val visible: Boolean?,
    @SerializedName("current_state")
    @Expose
    private val currentState: BannerState?,
    @SerializedName("end_state")
    @Expose
    private val endState: BannerState?
) : Serializable {

    /**
     * Null when current_state was not sent.
     */
    fun getCurrentState(): BannerState? = currentState
    /**
     * Null when end_state was not sent, which leaves no state to switch to.
     */
    fun getEndState(): BannerState? = endState

    /**
     * One look of the banner. Every part is nullable. For example, a state with no countdown has a
     * null timer.
     */
    data class BannerState(
        @SerializedName("bg_color")
        @Expose
        private val bgColor: ColorData?,
        @SerializedName("title")
        @Expose
        private val title: TextData?,
        @SerializedName("subtitle")
        @Expose
        private val subtitle: TextData?,
        @SerializedName("left_image")
        @Expose
        private val leftImage: ImageData?,
        @SerializedName("bottom_image")
        @Expose
        private val bottomImage: ImageData?,
        @SerializedName("timer")
        @Expose
        private val timer: BannerTimer?,
        @SerializedName("spacing_config")
        @Expose
        private val spacingConfigData: SpacingConfigData?
    ) : Serializable {
        fun getBgColor(): ColorData? = bgColor
        fun getTitle(): TextData? = title
        fun getSubtitle(): TextData? = subtitle
        fun getLeftImage(): ImageData? = leftImage
        fun getBottomImage(): ImageData? = bottomImage
        /**
         * Null when this state shows no countdown.
         */
        fun getTimer(): BannerTimer? = timer
        /**
         * Read from the key spacing_config.
         */
        fun getSpacingConfigData(): SpacingConfigData? = spacingConfigData
    }

    /** Circular countdown; times are in seconds. */
    data class BannerTimer(
        @SerializedName("middle_header_text")
        @Expose
        private val middleHeaderText: TextData?,
        @SerializedName("middle_time_text")
        @Expose
        private val middleTimeText: TextData?,
        @SerializedName("total_time")
        @Expose
        private val totalTime: Int?,
        @SerializedName("remaining_time")
        @Expose
        private val remainingTime: Int?,
        @SerializedName("transition_time")
        @Expose
        private val transitionTime: Int?,
        @SerializedName("track_color")
        @Expose
        private val trackColor: ColorData?,
        @SerializedName("indicator_color")
        @Expose
        private val indicatorColor: ColorData?,
        @SerializedName("bg_color")
        @Expose
        private val bgColor: ColorData?,
        @SerializedName("end_bg_color")
        @Expose
        private val endBgColor: ColorData?,
        @SerializedName("end_track_color")
        @Expose
        private val endTrackColor: ColorData?
    ) : Serializable {
        fun getMiddleHeaderText(): TextData? = middleHeaderText
        fun getMiddleTimeText(): TextData? = middleTimeText
        /**
         * Full length of the countdown. For example, with totalTime 60 and remainingTime 30, half
         * of it has run.
         */
        fun getTotalTime(): Int? = totalTime
        /**
         * Seconds left when the data was sent. It is not checked against totalTime here.
         */
        fun getRemainingTime(): Int? = remainingTime
        /**
         * Also in seconds and taken as sent.
         */
        fun getTransitionTime(): Int? = transitionTime
        fun getTrackColor(): ColorData? = trackColor
        fun getIndicatorColor(): ColorData? = indicatorColor
        fun getBgColor(): ColorData? = bgColor
        /**
         * The end-of-count counterpart of bgColor, paired with endTrackColor.
         */
        fun getEndBgColor(): ColorData? = endBgColor
        /**
         * The end-of-count counterpart of trackColor.
         */
        fun getEndTrackColor(): ColorData? = endTrackColor
    }
}
