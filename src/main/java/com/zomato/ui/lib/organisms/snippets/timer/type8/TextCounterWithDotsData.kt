package com.zomato.ui.lib.organisms.snippets.timer.type8

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.TextSizeData
import java.io.Serializable

/**
 * A counter of [noOfDigit] digit boxes (3 when absent) with dots between them showing
 * [placeHolderText]. Each box is drawn in the colours, border and font given here;
 * [currentTimeText] holds the text of each digit, as last set on the view.
 */
class TextCounterWithDotsData(
    @Expose @SerializedName("no_of_digit") val noOfDigit: Int? = null,
    @Expose @SerializedName("placeholder_text") val placeHolderText: TextData? = null,
    @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
    @Expose @SerializedName("bg_gradient") val gradientBGColor: GradientColorData? = null,
    /** Corner radius of a digit box in dp. */
    @Expose @SerializedName("corner_radius") val cornerRadius: Int? = null,
    @Expose @SerializedName("border_stroke_width") val borderStrokeWidth: Int? = null,
    @Expose @SerializedName("border_stroke_color") val borderStrokeColor: ColorData? = null,
    @Expose @SerializedName("digit_color") val digitColor: ColorData? = null,
    @Expose @SerializedName("digit_font") val digitFont: TextSizeData? = null,
) : Serializable {

    var currentTimeText: Array<String>? = null
}
