package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** A text input of a form; [valueText] holds what is typed, so a blank value counts as empty. */
data class ChatInputTextData(
    @Expose @SerializedName("hint") val hint: TextData?,
    @Expose @SerializedName("inputType") val inputType: String?,
    @Expose @SerializedName("isDisabled") val isDisabled: Boolean?,
    @Expose @SerializedName("value") var valueText: TextData?,
    @Expose @SerializedName("minLines") val minLines: Int?,
    @Expose @SerializedName("maxLines") val maxLines: Int?
) : ChatInputFieldData, Serializable {
    override fun isEmpty(): Boolean = valueText?.text.isNullOrBlank()

    override fun isValid(): Boolean = !isEmpty()
}
