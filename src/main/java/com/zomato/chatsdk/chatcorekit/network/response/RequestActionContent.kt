package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An action that calls the backend: the url, the query params and the JSON body. Callers may add
 * ids to the body before it is sent.
 */
data class RequestActionContent(
    @SerializedName("url") @Expose val url: String?,
    @SerializedName("params") @Expose val params: HashMap<String, String>?,
    @SerializedName("body") @Expose var body: HashMap<String, Any?>?
) : Serializable
