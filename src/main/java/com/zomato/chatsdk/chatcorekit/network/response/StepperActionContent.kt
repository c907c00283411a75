package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Content of a stepper action: the bounds and step of the count, and the count itself, which the
 * screen changes in place. maxQuantityBreach is shown when a step would pass maxValue.
 */
data class StepperActionContent(
    @Expose
    @SerializedName("minValue")
    val minValue: Double?,
    @Expose
    @SerializedName("maxValue")
    val maxValue: Double?,
    @Expose
    @SerializedName("interval")
    val interval: Double?,
    @Expose
    @SerializedName("currValue")
    var currValue: Int = 0,
    @Expose
    @SerializedName("maxQuantityBreach")
    val maxQuantityBreach: String? = null
) : Serializable
