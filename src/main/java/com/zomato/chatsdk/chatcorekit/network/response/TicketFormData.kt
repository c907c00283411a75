package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** One form of the new-ticket screen: a header and its input fields, in display order. */
data class TicketFormData(
    @Expose @SerializedName("formId") val formId: String?,
    @Expose @SerializedName("headerText") val headerText: TextData?,
    @Expose @SerializedName("inputFields") val inputFields: List<BaseChatInputField>?
) : Serializable
