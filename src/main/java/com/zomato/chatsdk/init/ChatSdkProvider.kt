/*
 * Answers the UI kit's config questions from ChatSdkConfigs on every read, so configs applied
 * later show up at once. Events go to Jumbo under the "chat_sdk" source, and exceptions go to
 * ChatEventTracker. The template and bubble checks compare strings exactly, and a null window
 * config makes them false.
 */
package com.zomato.chatsdk.init

import com.library.zomato.jumbo2.Jumbo
import com.zomato.chatsdk.chatcorekit.network.response.ChatWindowConfig
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import com.zomato.chatsdk.utils.ChatSdkConfigs

/** The chat SDK's answers to the UI kit, read from the applied chat configs. */
object ChatSdkProvider : ChatSdkUiConfigProvider {
    override val chatWindowConfig: ChatWindowConfig?
        get() = ChatSdkConfigs.chatWindowConfig

    /**
     * A missing message info config reads as false.
     */
    override val shouldEnableMessageActions: Boolean
        get() = ChatSdkConfigs.messageInfoConfig?.shouldEnableMessageActions == true

    override val isBubbleTypeV2: Boolean
        get() = chatWindowConfig?.bubbleType == "bubble_type_v2"

    /** Whether messages already shown may be edited in place. */
    val contentUpdateAllowed: Boolean
        get() = ChatSdkConfigs.contentUpdateAllowed

    override fun isChatV2Template(): Boolean = chatWindowConfig?.templateType == "chat_v2"

    override fun trackJumboEvent(payload: HashMap<String, Any>) {
        // Generic events always land in the fixed "jevent" table. saveToTable names its own table.
        Jumbo.trackMapEvent("jevent", payload, "chat_sdk")
    }

    override fun saveToTable(tableName: String, payload: HashMap<String, Any>) {
        Jumbo.trackMapEvent(tableName, payload, "chat_sdk")
    }

    override fun logException(exception: Exception, isFatal: Boolean) {
        // isFatal is passed on only as addCommonKeys.
        ChatEventTracker.logException(exception, addCommonKeys = isFatal)
    }
}
