package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.config.SpacingConfigData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.chatsdk.chatcorekit.utils.ChatUtils

/**
 * A snippet sent in a chat message or listing, with the spacing to put around it.
 */
class ChatSnippetResponseData : SnippetResponseData() {
    @Expose
    @SerializedName("spacing_config")
    var spacingConfig: SpacingConfigData? = null

    @Expose
    @SerializedName("bubble_config")
    var bubbleConfig: BubbleConfig? = null

    /** The form a journey step asks the user to fill in; its answer is sent back as form_response. */
    @Expose
    @SerializedName("formData")
    var formData: ChatSnippetResponseData? = null

    /** [formData] as raw JSON, the form_response sent; built when first read and edited in place after. */
    var formDataRawJSON: String? = null
        get() = field ?: formData?.let { ChatUtils.toJson(it) }.also { field = it }

    /** Spacing inside the bubble that holds the snippet and the border around it. */
    data class BubbleConfig(
        @Expose @SerializedName("spacing_config") val spacingConfig: SpacingConfigData?,
        @Expose @SerializedName("border") val border: Border?
    ) : java.io.Serializable
}
