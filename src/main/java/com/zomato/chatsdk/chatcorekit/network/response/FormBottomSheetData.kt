/*
 * Describes a form bottom sheet parsed by Gson from snake_case keys: a status, the id of its
 * associated message, a title, a NewTicketForm, a bottom ActionButton and bottom text.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class FormBottomSheetData(
    @Expose
    @SerializedName("status")
    val status: String?,
    @Expose
    @SerializedName("associated_message_id")
    val associatedMessageId: String?,
    @Expose
    @SerializedName("title")
    val title: TextData?,
    @Expose
    @SerializedName("form")
    val form: NewTicketForm?,
    @Expose
    @SerializedName("bottom_button")
    val bottomButton: ActionButton?,
    @Expose
    @SerializedName("bottom_text")
    val bottomText: TextData?
): Serializable {
    /**
     * Named status value to compare against; status is a free String, so other values still parse.
     */
    companion object {
        const val STATUS_VISIBLE = "visible"
    }
}
