package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * An action that sets the text under the reply box; status "hidden" disables the input box.
 */
data class ReplyActionContent(
    @SerializedName("bottom_text") @Expose val bottomText: TextData?,
    @SerializedName("status") @Expose val status: String?
) : Serializable
