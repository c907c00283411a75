package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.image.ImageData
import java.io.Serializable

/**
 * Gson config of the chat window: template ("chat_v2") and bubble style ("bubble_type_v2"), the
 * input box type, what bubbles show, the background and the typing bubble.
 */
data class ChatWindowConfig(
    @Expose @SerializedName("templateType") val templateType: String? = null,
    @Expose @SerializedName("bubbleType") val bubbleType: String? = null,
    @Expose @SerializedName("inputSnippetType") val inputSnippetType: String? = null,
    @Expose @SerializedName("timestampDisplayEnabled") val timestampDisplayEnabled: Boolean? = null,
    @Expose @SerializedName("blueTickDisplayEnabled") val blueTickDisplayEnabled: Boolean? = null,
    @Expose @SerializedName("shouldDisplayDaySectionHeader") val shouldDisplayDaySectionHeader: Boolean? = null,
    @Expose @SerializedName("retryScreenRetriesCount") val retryScreenRetriesCount: Int? = null,
    @Expose @SerializedName("allowEmailMessage") val allowEmailMessage: Boolean? = null,
    @Expose @SerializedName("chatBgImage") val chatBgImage: ImageData? = null,
    /** Whether start-up also loads the deferred app config; unset counts as yes. */
    @Expose @SerializedName("shouldCallDeferredAppConfig") val shouldCallDeferredAppConfig: Boolean? = null,
    @Expose @SerializedName("typingBubble") private val typingBubble: TypingBubbleConfig? = null
) : Serializable {
    fun getTypingBubble(): TypingBubbleConfig? = typingBubble
}

/** Picture and animation of the typing bubble. */
data class TypingBubbleConfig(
    @Expose @SerializedName("ownerImage") private val ownerImage: ImageData? = null,
    @Expose @SerializedName("typingAnimation") private val typingAnimation: AnimationData? = null
) : Serializable {
    fun getOwnerImage(): ImageData? = ownerImage

    fun getTypingAnimation(): AnimationData? = typingAnimation
}
