/*
 * Builds each event as an ordered map and hands it to Jumbo.trackMapEvent under a table name,
 * always with "chat_sdk" as the last argument. Every public track method funnels into the private
 * send. send fills in chat_session_id from ChatSdkManager.chatCoreData unless the row already has
 * it, and drops null values, so an absent argument adds no column. Exceptions go to
 * Jumbo.logException, optionally preceded by a chat event row.
 */
package com.zomato.chatsdk.chatcorekit.tracking

import com.library.zomato.jumbo2.Jumbo
import com.zomato.chatsdk.chatcorekit.utils.ChatSdkManager

/**
 * Sends the chat kit's analytics rows and caught exceptions to the app's event pipeline. Every
 * row carries the current chat session id.
 */
object ChatEventTracker {

    /**
     * These are the table names given to Jumbo.trackMapEvent: trackEvent and its metadata and
     * property variants write to the first, and the UI methods write to the fourth.
     */
    const val CHAT_EVENTS_TABLE = "chat_sdk_events"
    const val SUPPORT_EVENTS_TABLE = "one_support_events"
    const val UNIFIED_EVENTS_TABLE = "unified_chat_events"
    const val UI_EVENTS_TABLE = "chat_sdk_ui_events"

    @JvmStatic
    fun createSupportEventsBuilder(): ChatSupportEventsTableBuilder = ChatSupportEventsTableBuilder()

    @JvmStatic
    fun createUnifiedEventsBuilder(): UnifiedChatEventsTableBuilder = UnifiedChatEventsTableBuilder()

    /**
     * This is an alias of createUnifiedEventsBuilder, and each call returns a new builder.
     */
    @JvmStatic
    fun createUnifiedEventBuilder(): UnifiedChatEventsTableBuilder = createUnifiedEventsBuilder()

    @JvmStatic
    @JvmOverloads
    fun trackEvent(
        eventName: String?,
        eventValue: String? = null,
        eventSubValue: String? = null,
        messageBubbleId: String? = null,
        category: String? = null
    ) {
        send(
            CHAT_EVENTS_TABLE,
            linkedMapOf(
                "event_name" to eventName,
                "event_value" to eventValue,
                "event_sub_value" to eventSubValue,
                "message_bubble_id" to messageBubbleId,
                "category" to category
            )
        )
    }

    /** An event whose metadata map goes out as one JSON string. */
    @JvmStatic
    fun trackEventWithMetadata(eventName: String?, metadata: Map<*, *>?) {
        send(
            CHAT_EVENTS_TABLE,
            linkedMapOf("event_name" to eventName, "metadata" to metadata?.let { toJson(it) })
        )
    }

    /** An event whose properties become columns of their own. */
    @JvmStatic
    fun trackEventWithProperties(eventName: String?, properties: Map<*, *>?) {
        val row = linkedMapOf<String, Any?>("event_name" to eventName)
        // Null keys are skipped and values are stringified. A property named event_name overwrites
        // the name set above, and one named chat_session_id stops send from filling in the
        // session.
        properties?.forEach { (key, value) -> if (key != null) row[key.toString()] = value?.toString() }
        send(CHAT_EVENTS_TABLE, row)
    }

    /** A lifecycle step of one of the kit's screens. */
    @JvmStatic
    fun trackUiEvent(name: String?, uiType: UI_TYPE, eventType: UI_EVENT_TYPE) {
        send(
            UI_EVENTS_TABLE,
            linkedMapOf("ui_name" to name, "ui_type" to uiType.name, "ui_event_type" to eventType.name)
        )
    }

    /** A lifecycle step that also tells whether the screen is being removed. */
    @JvmStatic
    fun trackUiEventInternalUltron(name: String?, uiType: UI_TYPE, eventType: UI_EVENT_TYPE, isRemoving: Boolean) {
        send(
            UI_EVENTS_TABLE,
            linkedMapOf(
                "ui_name" to name,
                "ui_type" to uiType.name,
                "ui_event_type" to eventType.name,
                "is_removing" to isRemoving.toString()
            )
        )
    }

    @JvmStatic
    fun trackUnifiedEvent(screenName: String? = null, unifiedEvents: UnifiedChatEventsTableBuilder) {
        // The builder's map is copied into a new LinkedHashMap before screen_name is added; a null
        // screenName is later dropped by send.
        val row = LinkedHashMap<String, Any?>(unifiedEvents.toMap())
        row["screen_name"] = screenName
        send(UNIFIED_EVENTS_TABLE, row)
    }

    /** Sends a built row to the table [urlPath]. */
    @JvmStatic
    fun sendTable(urlPath: String = UNIFIED_EVENTS_TABLE, table: ChatEventsTableBuilder) {
        send(urlPath, LinkedHashMap(table.toMap()))
    }

    @JvmStatic
    @JvmOverloads
    fun logException(e: Throwable?, addCommonKeys: Boolean = false, ignoreInDebugMode: Boolean = false) {
        if (e == null) return
        // When ignoreInDebugMode is set, nothing is logged while ChatSdkManager.communicator is
        // null.
        if (ignoreInDebugMode && ChatSdkManager.communicator == null) return
        if (addCommonKeys) {
            // The session id goes in as event_sub_value, and send also adds it again as
            // chat_session_id.
            trackEvent("CHAT_SDK_EXCEPTION", e.toString(), ChatSdkManager.chatCoreData?.sessionId)
        }
        Jumbo.logException(e)
    }

    @JvmStatic
    @JvmOverloads
    fun trackException(e: Throwable?, addCommonKeys: Boolean = false) = logException(e, addCommonKeys)

    private fun send(table: String, row: MutableMap<String, Any?>) {
        if (!row.containsKey("chat_session_id")) {
            row["chat_session_id"] = ChatSdkManager.chatCoreData?.sessionId
        }
        // filterValues builds a new map without the null entries; for example, trackEvent("open")
        // sends only event_name, plus chat_session_id when a session exists.
        Jumbo.trackMapEvent(table, row.filterValues { it != null }, "chat_sdk")
    }

    private fun toJson(map: Map<*, *>): String {
        val json = org.json.JSONObject()
        map.forEach { (key, value) -> if (key != null) json.put(key.toString(), value?.toString()) }
        return json.toString()
    }
}
