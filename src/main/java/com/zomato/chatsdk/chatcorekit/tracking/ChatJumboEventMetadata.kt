package com.zomato.chatsdk.chatcorekit.tracking

import org.json.JSONObject

/**
 * Extra values of a chat event, sent as one JSON string in the event's metadata column. Unset
 * values are left out; [build] and its aliases add the given attributes after the fields.
 */
data class ChatJumboEventMetadata(
    val isOnline: String? = null,
    val mqttClientId: String? = null,
    val messageId: String? = null,
    val internalMessageId: String? = null,
    val latency: String? = null,
    val akamaiRequestId: String? = null
) {
    fun build(attributes: Map<String, Any?>?): String {
        val json = JSONObject()
        isOnline?.let { json.put("is_online", it) }
        mqttClientId?.let { json.put("mqtt_client_id", it) }
        messageId?.let { json.put("message_id", it) }
        internalMessageId?.let { json.put("internal_message_id", it) }
        latency?.let { json.put("latency", it) }
        akamaiRequestId?.let { json.put("akamai_request_id", it) }
        attributes?.forEach { (key, value) -> json.put(key, value?.toString()) }
        return json.toString()
    }

    fun serialize(attributes: Map<String, Any?>?): String = build(attributes)

    fun toJsonString(attributes: Map<String, Any?>?): String = build(attributes)

    fun withAttributes(attributes: Map<String, Any?>?): String = build(attributes)
}
