/*
 * Pairs a ChatBaseAction with ButtonData; the button's data is read from the JSON key label, not
 * buttonData.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData

import java.io.Serializable

data class ZiaViewContentButton(
    @Expose @SerializedName("action") val action: ChatBaseAction?,
    @Expose @SerializedName("label") val buttonData: ButtonData?
) : Serializable
