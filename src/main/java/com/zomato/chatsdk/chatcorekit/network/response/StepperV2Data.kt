package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Content of a "stepper_v2" option: its labels and the stepper action holding the count.
 */
data class StepperV2Data(
    @Expose
    @SerializedName("labels")
    val labels: List<TextData>?,
    @Expose
    @SerializedName("action")
    val action: ChatBaseAction?
) : Serializable
