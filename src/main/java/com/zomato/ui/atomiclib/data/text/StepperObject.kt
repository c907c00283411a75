/*
 * Holds a stepper's bottom, disabled and popup texts with its hide and active flags, mapped from
 * JSON keys through Gson annotations and Serializable as a whole.
 */
package com.zomato.ui.atomiclib.data.text

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * shouldHide has no default, so Kotlin callers must pass it even when null, while isActive and
 * popupText may be left out.
 */
data class StepperObject(
    @Expose
    @SerializedName("bottom_text")
    val bottomText: TextData?,
    @Expose
    @SerializedName("disabled_text")
    val disabledText: TextData?,
    @Expose
    @SerializedName("should_hide")
    var shouldHide: Boolean?,
    @Expose
    @SerializedName("is_active")
    var isActive: Boolean? = null,
    @Expose
    @SerializedName("popup_text")
    val popupText: String? = null
) : Serializable
