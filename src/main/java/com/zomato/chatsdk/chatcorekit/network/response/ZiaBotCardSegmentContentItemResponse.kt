/*
 * One key–value row of a bot card segment, with both sides parsed by Gson as TextData and null
 * when missing.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData

import java.io.Serializable

data class ZiaBotCardSegmentContentItemResponse(
    @Expose @SerializedName("key") val key: TextData?,
    @Expose @SerializedName("value") val value: TextData?) : Serializable
