/*
 * Carries a device's push-token registration as a Gson request body, with each JSON key fixed by
 * @SerializedName.
 */
package com.zomato.chatsdk.chatcorekit.network.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * push_enabled is an Int rather than a Boolean, so it serializes as a JSON number.
 */
data class FCMTokenRequestBody(
    @Expose @SerializedName("uuid") val uuid: String,
    @Expose @SerializedName("device_token") val device_token: String,
    @Expose @SerializedName("hardware_type") val hardware_type: String,
    @Expose @SerializedName("push_enabled") val push_enabled: Int,
    @Expose @SerializedName("app_type") val app_type: String,
    @Expose @SerializedName("version") val version: String
) : Serializable
