package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An action that opens a deeplink, with the params to post back and the body to post.
 */
data class DeeplinkActionContent(
    @SerializedName("deeplink") @Expose val deeplink: String?,
    @SerializedName("postback_params") @Expose val postbackParams: String?,
    @SerializedName("post_body") @Expose val postBodyParams: String?
) : Serializable
