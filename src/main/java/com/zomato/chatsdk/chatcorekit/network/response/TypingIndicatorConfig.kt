package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Gson config of the typing indicator: on/off and the throttles (ms) for receiving and sending it. */
data class TypingIndicatorConfig(
    @Expose @SerializedName("typingFeatureEnabled") val typingFeatureEnabled: Boolean?,
    @Expose @SerializedName("typingFeatureSubscriptionThrottle") val typingFeatureSubscriptionThrottle: Long?,
    @Expose @SerializedName("typingFeaturePublishingThrottle") val typingFeaturePublishingThrottle: Long?
) : Serializable
