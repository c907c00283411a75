package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** Action that opens the item selection screen: its header, and the parameters its question is loaded with. */
data class ItemSelectionV2ChatAction(
    @SerializedName("page_header") @Expose val pageHeader: TextData?,
    @SerializedName("api_params") @Expose val apiParams: HashMap<String, String>?
) : Serializable
