/*
 * Serializable holder for a callback type that Gson maps from callback_type, null when absent.
 */
package com.quavaren.webkit.bridges.webCallbackEvents

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class WebCallbackEventBridge(
        @SerializedName("callback_type")
        @Expose
        val callBackType: String? = null
) : Serializable
