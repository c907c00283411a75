package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/**
 * A page of a listing journey to show: its journey and page ids, background, and the snippets of
 * its header, banner, list and footer.
 */
data class GoToActionData(
    @SerializedName("journey_id") @Expose val journeyId: String?,
    @SerializedName("page_id") @Expose val pageId: String?,
    @SerializedName("bg_color") @Expose val bgColor: ColorData?,
    @SerializedName("header") @Expose val headerData: ChatSnippetResponseData?,
    @SerializedName("banner") @Expose val banner: ChatSnippetResponseData?,
    @SerializedName("items") @Expose val items: List<ChatSnippetResponseData>?,
    @SerializedName("footer") @Expose val footer: ChatSnippetResponseData?
) : Serializable
