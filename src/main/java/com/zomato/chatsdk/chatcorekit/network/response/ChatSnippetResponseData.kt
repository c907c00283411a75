package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.config.SpacingConfigData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.lib.snippets.SnippetResponseData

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

    /** Spacing inside the bubble that holds the snippet and the border around it. */
    data class BubbleConfig(
        @Expose @SerializedName("spacing_config") val spacingConfig: SpacingConfigData?,
        @Expose @SerializedName("border") val border: Border?
    ) : java.io.Serializable
}
