/*
 * Slider range, step, current value and text around it, read from JSON; any missing key leaves its
 * field null.
 */
package com.zomato.ui.lib.data.slider

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SliderValueModel(
    @SerializedName("min")
    @Expose
    val minValue: Int? = null,

    @SerializedName("max")
    @Expose
    val maxValue: Int? = null,

    @SerializedName("value")
    @Expose
    var currentValue: Int? = null,

    @SerializedName("step")
    @Expose
    val stepValue: Int? = null,

    @SerializedName("prefix_text")
    @Expose
    val prefixText: String? = null,

    @SerializedName("suffix_text")
    @Expose
    val suffixText: String? = null
): Serializable
