package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** A simple alert dialog with a title, message and up to two buttons. */
data class AlertActionData(
    @SerializedName("title") @Expose val title: String? = null,
    @SerializedName("message") @Expose val message: String? = null,
    @SerializedName("positive_action") @Expose val postivedialogActionItem: DialogActionItem? = null,
    @SerializedName("negative_action") @Expose val negativedialogActionItem: DialogActionItem? = null
) : Serializable {

    /** A dialog button: its label and the action it runs. */
    data class DialogActionItem(
        @SerializedName("text") @Expose val text: String? = null,
        @SerializedName("click_action") @Expose val clickAction: ActionItemData? = null
    ) : Serializable
}
