/*
 * Pairs an optional action button with optional subtitle text, both read by Gson from the
 * "action_button" and "subtitle" JSON keys.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class ActionButtonWithSubtitle(
    @SerializedName("action_button")
    @Expose
    val actionButton: ActionButton?,
    @SerializedName("subtitle")
    @Expose
    val subtitle: TextData?
) : Serializable
