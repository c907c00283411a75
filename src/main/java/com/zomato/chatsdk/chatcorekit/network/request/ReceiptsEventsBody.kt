package com.zomato.chatsdk.chatcorekit.network.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Read and delivery receipts to report: event name to conversation to message ids. */
data class ReceiptsEventsBody(
    @Expose @SerializedName("events") val events: HashMap<String, Map<String, List<String>>>
) : Serializable
