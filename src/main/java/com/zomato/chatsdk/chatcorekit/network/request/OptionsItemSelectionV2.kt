package com.zomato.chatsdk.chatcorekit.network.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One option of a submitted item selection: the option's id and type as the question page sent
 * them, and the stepper count chosen for it.
 */
data class OptionsItemSelectionV2(
    @Expose @SerializedName("id") val id: Long,
    @Expose @SerializedName("type") val type: String,
    @Expose @SerializedName("content") val content: ZiaStepperRequestActionContent
) : Serializable
