/*
 * Turns an MQTT payload object into MqttMessageData by reading its "type" string, picking the Gson
 * type token for that type, and parsing the "data" element with it through
 * ChatUtils.fromJsonElement. An unknown type is reported to ChatEventTracker and gives null data.
 * The type is still returned, so callers can branch on it but must handle null data.
 */
package com.zomato.chatsdk.chatcorekit.network.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import com.zomato.chatsdk.chatcorekit.network.response.MqttMessageData
import com.zomato.chatsdk.chatcorekit.utils.ChatUtils
import java.lang.reflect.Type

class MqttMessageJsonDeserializer : JsonDeserializer<Any?> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Any? {
        // asJsonObject throws if the element is not a JSON object, and nothing here catches that.
        val jsonObject = json?.asJsonObject
        val type = ChatUtils.getParsedField<String>(jsonObject, "type", String::class.java)
        val jsonElement = jsonObject?.get("data")
        // For example {"type":"message","data":{...}} selects MessageTypeToken, and the data
        // object is parsed as that type.
        val snippetType = when (type) {
            "session" -> SessionTypeToken().type
            "message" -> MessageTypeToken().type
            "typingEvents" -> TypingEventsTypeToken().type
            "lastSeenEvent" -> LastSeenEventTypeToken().type
            "updateMessage" -> UpdateMessageTypeToken().type
            "callbackSession" -> CallbackSessionTypeToken().type
            "callbackUnreadMessage" -> CallbackUnreadMessageTypeToken().type
            "callbackAgainButton" -> CallbackAgainButtonTypeToken().type
            "blueTickMessages" -> BlueTickMessagesTypeToken().type
            "event" -> EventTypeToken().type
            "custom" -> CustomTypeToken().type
            "actions" -> ActionsTypeToken().type
            else -> {
                // A missing type also lands here and is tracked as the string "null".
                ChatEventTracker.trackEventWithMetadata(
                    "UNSUPPORTED_MQTT_MESSAGE",
                    hashMapOf(Pair("type", type.toString()))
                )
                null
            }
        }

        val data = if (snippetType != null) {
            ChatUtils.fromJsonElement<Any>(jsonElement, snippetType)
        } else {
            null
        }

        return MqttMessageData(data = data, type = type)
    }
}
