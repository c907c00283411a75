package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type12

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.stepper.StepperData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * List model of the v3 image-text snippet type 12; the common snippet fields come from the base.
 */
class ZV3ImageTextSnippetDataType12(
    /** Taps on the snippet are passed on only while this stepper is enabled. */
    @SerializedName("stepper")
    @Expose
    var stepperData: StepperData? = null
) : BaseSnippetData(), UniversalRvData, Serializable
