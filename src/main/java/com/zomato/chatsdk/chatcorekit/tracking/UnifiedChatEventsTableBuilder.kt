package com.zomato.chatsdk.chatcorekit.tracking

/** A row of the unified chat events table: an event, its error details and JSON metadata. */
class UnifiedChatEventsTableBuilder : ChatEventsTableBuilder() {
    var eventName: String? by stringColumn("event_name")

    /** Same column as [eventName]. */
    var name: String?
        get() = eventName
        set(value) { eventName = value }

    var exception: String? by stringColumn("exception")
    var traceId: String? by stringColumn("trace_id")
    var apiResponse: String? by stringColumn("api_response")
    var statusCode: Int
        get() = columns["status_code"] as? Int ?: 0
        set(value) { columns["status_code"] = value }
    var metadata: String? by stringColumn("metadata")

    /** Same column as [metadata]. */
    var eventMetadata: String?
        get() = metadata
        set(value) { metadata = value }

    /** Same column as [metadata]. */
    var chatJumboEventMetadata: String?
        get() = metadata
        set(value) { metadata = value }

    /** Same column as [metadata]. */
    var jumboMetaData: String?
        get() = metadata
        set(value) { metadata = value }

    @Suppress("UNCHECKED_CAST")
    private fun stringColumn(key: String) =
        column(key) as kotlin.properties.ReadWriteProperty<Any?, String?>
}
