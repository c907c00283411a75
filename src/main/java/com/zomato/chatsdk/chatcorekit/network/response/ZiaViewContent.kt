package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** Content of a bot view or of one of its options: labels, buttons, snippets, actions and the option list. */
data class ZiaViewContent(
    @SerializedName("labels") @Expose val labels: List<TextData>? = null,
    @SerializedName("buttons") @Expose val buttons: List<ZiaViewContentButton>? = null,
    @SerializedName("items") @Expose val items: List<ChatSnippetResponseData>? = null,
    @SerializedName("action") @Expose val action: ChatBaseAction? = null,
    @SerializedName("secondaryClickActions") @Expose val secondaryClickActions: List<ChatBaseAction>? = null,
    @SerializedName("optionInfo") @Expose val optionInfo: OptionInfo? = null
) : Serializable {
    /** The options and whether they are shown ("visible"). */
    data class OptionInfo(
        @SerializedName("view") @Expose val view: String?,
        @SerializedName("options") @Expose val options: List<ZiaViewContentDataOptions>?
    ) : Serializable
}
