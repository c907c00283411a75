package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.PillButtonData
import java.io.Serializable

/**
 * One quick reply pill: the pill button shown and the chat action a tap on it runs.
 */
data class PillsContent(
    @Expose
    @SerializedName("button")
    val button: PillButtonData?,
    @Expose
    @SerializedName("button_action")
    val buttonAction: ChatBaseAction?
) : Serializable
