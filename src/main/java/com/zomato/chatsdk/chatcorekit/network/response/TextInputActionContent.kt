package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * An action that opens a sheet asking the user to type an answer.
 */
data class TextInputActionContent(
    @SerializedName("labels") @Expose val labels: List<TextData>?,
    @SerializedName("buttons") @Expose val buttons: List<ToastActionContent.LabelButton>?
) : Serializable
