/*
 * A Zia view payload made of a type string, a status string and structured ZiaViewContent, each
 * null when its key is missing.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ZiaDataView(
    @Expose @SerializedName("type") val type: String?,
    @Expose @SerializedName("content") val content: ZiaViewContent?,
    @Expose @SerializedName("status") val status: String?): Serializable
