package com.zomato.ui.atomiclib.data.timelineprogressstepper

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * The steps of a timeline stepper, each with its label, and the index of the step reached;
 * steps up to and including it are shown as done.
 */
data class ZTimelineProgressStepperData(
    @Expose @SerializedName("steps") val steps: List<TextData>? = null,
    @Expose @SerializedName("current_step") val currentStep: Int? = null,
) : Serializable
