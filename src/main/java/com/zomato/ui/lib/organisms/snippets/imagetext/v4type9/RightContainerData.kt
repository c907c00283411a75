package com.zomato.ui.lib.organisms.snippets.imagetext.v4type9

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.stepper.StepperData
import java.io.Serializable

/**
 * Gson model for the snippet's right side: the stepper (its bottom text is shown under it). A null
 * stepper hides both.
 */
data class RightContainerData(@SerializedName("stepper")
                              @Expose val stepper: StepperData? = null) : Serializable
