/*
 * Holds one row of the support events table as string columns kept in the base class's ordered
 * map. Each property reads and writes its own key through a delegate, so setting one to null
 * removes the key and toMap then leaves that column out.
 */
package com.zomato.chatsdk.chatcorekit.tracking

/** A row of the support events table ("one_support_events"). */
class ChatSupportEventsTableBuilder : ChatEventsTableBuilder() {
    var eventName: String? by stringColumn("event_name")
    var action: String? by stringColumn("action")
    var type: String? by stringColumn("type")
    var messageId: String? by stringColumn("message_id")
    var internalMessageId: String? by stringColumn("internal_message_id")
    var pageId: String? by stringColumn("page_id")
    var journeyId: String? by stringColumn("journey_id")
    var journeyVariableId: String? by stringColumn("journey_variable_id")
    var componentId: String? by stringColumn("component_id")
    var componentType: String? by stringColumn("component_type")
    var chatSessionId: String? by stringColumn("chat_session_id")
    // A journey message's move from one page/variable to the next (ChatItemCurator.handleMessageBody).
    var subName: String? by stringColumn("sub_name")
    var newPageId: String? by stringColumn("new_page_id")
    var oldPageId: String? by stringColumn("old_page_id")
    var newJourneyVariableId: String? by stringColumn("new_journey_variable_id")
    var oldJourneyVariableId: String? by stringColumn("old_journey_variable_id")
    var prevMessageId: String? by stringColumn("prev_message_id")
    /**
     * Unlike the string columns, this one is never removed: once set, even to false, it appears in
     * toMap. An unset or non-Boolean value reads as false.
     */
    var enabled: Boolean
        get() = columns["enabled"] == true
        set(value) { columns["enabled"] = value }

    /**
     * The cast only narrows the delegate's declared type; a read returns whatever the map holds
     * under that key.
     */
    @Suppress("UNCHECKED_CAST")
    private fun stringColumn(key: String) =
        column(key) as kotlin.properties.ReadWriteProperty<Any?, String?>
}
