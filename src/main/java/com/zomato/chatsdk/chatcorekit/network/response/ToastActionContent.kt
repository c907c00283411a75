package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * An action that shows a banner over the input with texts and a button.
 */
data class ToastActionContent(
    @SerializedName("labels") @Expose val labels: List<TextData>?,
    @SerializedName("buttons") @Expose val buttons: List<LabelButton>?
) : Serializable {

    /** A button of a toast or text input action, with the action it runs. */
    data class LabelButton(
        @SerializedName("button") @Expose val buttonData: ButtonData?,
        @SerializedName("action") @Expose val action: ChatBaseAction?
    ) : Serializable
}
