/*
 * Models an animation described by JSON that Gson reads into fields, together with mutable
 * playback bookkeeping kept on the same object. shouldPlayLottie and getRepeatCount both read the
 * repeat settings against lottiePlayedCount, so the caller must increment that counter after each
 * play for either answer to change. themedAnimationData picks a themed variant from the config,
 * and copy builds a new instance from a subset of the fields.
 */
package com.zomato.ui.atomiclib.data.image

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ThemedConfigData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.ThemedConfigProvider
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

open class AnimationData(
    @Expose
    @SerializedName("url")
    var url: String? = null,
    @Expose
    @SerializedName("height")
    var height: String? = null,
    @Expose
    @SerializedName("width")
    val width: String? = null,
    @Expose
    @SerializedName("image_name")
    var imageName: String? = null,
    @Expose
    @SerializedName("animate")
    var animate: Boolean? = true,
    @Expose
    @SerializedName("repeat")
    val repeat: Boolean? = null,
    @Expose
    @SerializedName("repeat_count")
    val repeatCount: Int? = null,
    @Expose
    @SerializedName(value = "height_ratio", alternate = ["aspect_ratio"])
    var heightRatio: Float = 1f,
    @Expose
    @SerializedName("type")
    val type: String? = null,
    @Expose
    @SerializedName("duration_per_step")
    val durationPerStep: Long? = null,
    @Expose
    @SerializedName("fallback_image")
    var fallbackImage: ImageData? = null,
    @Expose
    @SerializedName("bg_color")
    val bgColor: ColorData? = null,
    var lottiePlayedCount: Int = 0,
    @Expose
    @SerializedName("should_not_repeat")
    val shouldNotRepeat: Boolean? = null,
    @Expose
    @SerializedName("delay")
    val delay: Long? = null,
    @Expose
    @SerializedName("progress")
    var progress: Float? = null,
    @Expose
    @SerializedName("theme_config")
    override val themedConfig: List<ThemedConfigData>? = null,
    @Expose
    @SerializedName("click_action")
    val clickAction: ActionItemData? = null,
    @Expose
    @SerializedName("success_action")
    val successActionData: ActionItemData? = null
) : BaseTrackingData(), ThemedConfigProvider {

    // Starts at DEFAULT and is meant to hold one of the four state constants declared below.
    var currentState: Int = DEFAULT

    companion object {
        const val DEFAULT = 0
        const val LOADED = 1
        const val PLAYED = 2
        const val PLAYING = 3
        /**
         * The TYPE_* values are the strings the type field can be compared against.
         */
        const val TYPE_SHIMMER = "shimmer"
        const val TYPE_BOUNCE = "bounce"
        const val TYPE_SHAKE = "shake"

        enum class RenderMode {
            @SerializedName("automatic") AUTOMATIC,
            @SerializedName("hardware") HARDWARE,
            @SerializedName("software") SOFTWARE,
        }
    }

    // The themed entry is used only when it is an AnimationData with a non-blank url; otherwise
    // the receiver itself is returned.
    val themedAnimationData: AnimationData
        get() = (getThemedDataFromConfig()?.themedData as? AnimationData)
            ?.takeIf { !it.url.isNullOrBlank() } ?: this

    /** How the animation is drawn; null leaves the view's default (hardware where supported). */
    @Expose
    @SerializedName("render_mode")
    var renderMode: RenderMode? = null

    // Example: repeatCount 2 returns true while lottiePlayedCount is 0, 1 or 2, and false at 3.
    fun shouldPlayLottie(): Boolean {
        if (url.isNullOrEmpty()) return false
        // No explicit count and repeating allowed: play indefinitely
        if (repeatCount == null && getRepeatCount() == -1) return true
        // This covers two cases: an explicit repeatCount, or a null count with repeat set to
        // false, which compares against 1.
        return lottiePlayedCount <= (repeatCount ?: 1)
    }

    /**
     * Remaining plays: 1 when repeating is disabled, -1 when unlimited.
     */
    fun getRepeatCount(): Int {
        // With repeatCount 3 and lottiePlayedCount 1, this returns 2. The result goes negative
        // once the played count passes repeatCount.
        return if (repeat != false) repeatCount?.minus(lottiePlayedCount) ?: -1 else 1
    }

    // Fields that are not parameters here, such as delay, progress, themedConfig, shouldNotRepeat,
    // successActionData and renderMode, take their defaults in the new instance. currentState also
    // restarts at DEFAULT.
    fun copy(
        url: String? = this.url,
        height: String? = this.height,
        width: String? = this.width,
        imageName: String? = this.imageName,
        animate: Boolean? = this.animate,
        repeat: Boolean? = this.repeat,
        repeatCount: Int? = this.repeatCount,
        heightRatio: Float = this.heightRatio,
        type: String? = this.type,
        durationPerStep: Long? = this.durationPerStep,
        fallbackImage: ImageData? = this.fallbackImage,
        bgColor: ColorData? = this.bgColor,
        lottiePlayedCount: Int = this.lottiePlayedCount,
        clickAction: ActionItemData? = this.clickAction,
    ): AnimationData = AnimationData(
        url = url,
        height = height,
        width = width,
        imageName = imageName,
        animate = animate,
        repeat = repeat,
        repeatCount = repeatCount,
        heightRatio = heightRatio,
        type = type,
        durationPerStep = durationPerStep,
        fallbackImage = fallbackImage,
        bgColor = bgColor,
        lottiePlayedCount = lottiePlayedCount,
        clickAction = clickAction
    )

}
