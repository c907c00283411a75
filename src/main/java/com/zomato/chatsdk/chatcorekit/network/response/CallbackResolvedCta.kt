/*
 * Gson-mapped pair of TextData values, read from the "message" and "link" keys, either of which
 * may be null.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class CallbackResolvedCta(
    @SerializedName("message")
    @Expose
    val message: TextData?,
    @SerializedName("link")
    @Expose
    val link: TextData?
) : Serializable
