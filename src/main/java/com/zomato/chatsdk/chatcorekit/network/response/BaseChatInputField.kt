package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * One input field of a ticket form. [content] holds the field itself (text, attachment, date
 * range or radio button data); [touched] turns true once the user has interacted with the field,
 * and only touched fields show errors.
 */
data class BaseChatInputField(
    @Expose @SerializedName("id") val id: String?,
    @Expose @SerializedName("type") val type: String?,
    @Expose @SerializedName("title") val title: TextData?,
    @Expose @SerializedName("helpText") val helpText: TextData?,
    @Expose @SerializedName("content") val content: Any?,
    @Expose @SerializedName("isOptional") val isOptional: Boolean?,
    @Expose @SerializedName("errorText") val errorText: TextData?,
    @Expose @SerializedName("mandatoryErrorText") val mandatoryErrorText: TextData?
) : Serializable {
    var touched: Boolean? = null
        private set

    fun setTouched(touched: Boolean) {
        this.touched = touched
    }
}
