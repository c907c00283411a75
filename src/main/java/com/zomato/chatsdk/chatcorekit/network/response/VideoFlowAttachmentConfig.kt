/*
 * Gson-parsed video attachment limits; each field is nullable and stays null when its key is
 * missing from the JSON.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class VideoFlowAttachmentConfig(
    @Expose @SerializedName("maxDuration") val maxDuration: Long?,
    @Expose @SerializedName("minDuration") val minDuration: Long?,
    @Expose @SerializedName("compressionMaxWidth") val compressionMaxWidth: Int?
) : Serializable
