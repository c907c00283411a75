/*
 * Gson-mapped phone number and deeplink for a call action; both are nullable, so either may be
 * absent in the JSON.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CallActionContent(
    @SerializedName("phone")
    @Expose
    val phone: String?,
    @SerializedName("deeplink")
    @Expose
    val deeplink: String?,
) : Serializable
