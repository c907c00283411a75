package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.chatsdk.chatuikit.data.ErrorStateBannerData
import java.io.Serializable

/**
 * An action that shows (status "visible") or hides the error banner over the chat.
 */
data class ErrorStateBanner(
    @SerializedName("status") @Expose val status: String?,
    @SerializedName("banner") @Expose val banner: ErrorStateBannerData?
) : Serializable
