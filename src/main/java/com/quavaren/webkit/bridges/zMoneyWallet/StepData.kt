/*
 * Holds the optional additional_params string, read through Gson, for the money bottom-sheet step.
 */
package com.quavaren.webkit.bridges.zMoneyWallet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class StepData(
    @SerializedName("additional_params")
    @Expose
    val additionalParams: String? = null
): Serializable
