package com.zomato.ui.atomiclib.data.text

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.image.ContainerAnimationData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * A text as the server sends it: the string and how to show it (color, font, icons, lines,
 * alignment, markdown). ZTextData.create turns it into what the views bind.
 */
open class TextData(
    @Expose
    @SerializedName("text")
    var text: String? = null,

    @Expose
    @SerializedName("color")
    var color: ColorData? = null,

    @Expose
    @SerializedName("font")
    var font: TextSizeData? = null,

    @Expose
    @SerializedName("prefix_icon")
    var prefixIcon: IconData? = null,

    @Expose
    @SerializedName("suffix_icon")
    var suffixIcon: IconData? = null,

    @Expose
    @SerializedName("max_lines")
    var maxLines: Int? = null,

    @Expose
    @SerializedName("alignment")
    var alignment: String? = null,

    @Expose
    @SerializedName("is_markdown")
    var isMarkdown: Int? = null,

    @Expose
    @SerializedName("markdown_version")
    var markdownVersion: Int? = null,

    @Expose
    @SerializedName("prefix_image")
    var prefixImage: ImageData? = null,

    @Expose
    @SerializedName("suffix_image")
    var suffixImage: ImageData? = null,

    @Expose
    @SerializedName("gradient")
    var gradientColorData: GradientColorData? = null,

    @Expose
    @SerializedName("click_action")
    var clickAction: ActionItemData? = null
) : BaseTrackingData(), Serializable {

    @Expose
    @SerializedName("max_char_limit")
    var maxCharLimit: Int? = null

    /** Plain text shown before and after the text. */
    @Expose
    @SerializedName("prefix_text")
    var prefixText: String? = null

    @Expose
    @SerializedName("suffix_text")
    var suffixText: String? = null

    @Expose
    @SerializedName("letter_spacing")
    var letterSpacing: Float? = null

    @Expose
    @SerializedName("is_clickable")
    var isClickable: Boolean? = null

    @Expose
    @SerializedName("animation_data")
    var animationData: AnimationData? = null

    @Expose
    @SerializedName("max_truncation_line_limit")
    var maxTruncationLineLimit: Int? = null

    @Expose
    @SerializedName("tail_text")
    var tailText: TailTextData? = null

    @Expose
    @SerializedName("suffix_button")
    var suffixButton: ButtonData? = null

    @Expose
    @SerializedName("font_family")
    var fontFamily: String? = null

    @Expose
    @SerializedName("accessibility_voiceover")
    var contentDescription: AccessibilityVoiceOverData? = null

    @Expose
    @SerializedName("container_animation")
    var containerAnimation: List<ContainerAnimationData>? = null

    @Expose
    @SerializedName("bg_color")
    var bgColor: ColorData? = null

    /** True when the view should keep the text's own size rather than auto-size it to fit. */
    @Expose
    @SerializedName("should_not_adjust_font_size")
    var shouldNotAdjustFontSize: Boolean? = null

    /** A text with placeholders (e.g. "${total_value}") that the app fills in before showing it. */
    @Expose
    @SerializedName("replacement_text")
    var replacementText: String? = null

    /** Spacing of the text's view as the server sets it; views apply it in place of their default. */
    @Expose
    @SerializedName("layout_config")
    var layoutConfigData: LayoutConfigData? = null

    /** ZTextData reads the markdown version under this name. */
    val markDownVersion: Int?
        get() = markdownVersion

    /** Text appended after a truncated text, e.g. "... more". */
    open class TailTextData(
        @Expose
        @SerializedName("text")
        var text: String? = null,

        @Expose
        @SerializedName("color")
        var color: ColorData? = null
    ) : Serializable

    enum class ALIGNMENT { left, center, right }
}
