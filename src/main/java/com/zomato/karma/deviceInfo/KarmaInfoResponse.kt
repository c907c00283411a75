/*
 * Gson model of a server reply that carries status and message strings, each left null when the
 * JSON omits it.
 */
package com.zomato.karma.deviceInfo

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class KarmaInfoResponse(
    @Expose
    @SerializedName("status")
    val status: String? = null,
    @Expose
    @SerializedName("message")
    val message: String? = null
)
