package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/**
 * A button and the chat action it triggers when tapped.
 */
data class ActionButton(
    @SerializedName("button")
    @Expose
    val button: ButtonData?,
    @SerializedName("button_action")
    @Expose
    val buttonAction: ChatBaseAction?
) : Serializable
