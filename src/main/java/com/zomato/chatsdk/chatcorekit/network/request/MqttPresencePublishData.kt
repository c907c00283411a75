/*
 * Holds a presence status plus customer and client ids, with camelCase JSON keys matching the
 * property names.
 */
package com.zomato.chatsdk.chatcorekit.network.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MqttPresencePublishData(
    @Expose @SerializedName("status") val status: Int,
    @Expose @SerializedName("customerId") val customerId: String,
    @Expose @SerializedName("clientId") val clientId: Int
) : Serializable
