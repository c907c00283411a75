package com.zomato.chatsdk.chatcorekit.network.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Stepper content of a submitted item selection option: the count the user picked, under the
 * same key the stepper action content is read with.
 */
data class ZiaStepperRequestActionContent(
    @Expose @SerializedName("currValue") val currValue: Int
) : Serializable
