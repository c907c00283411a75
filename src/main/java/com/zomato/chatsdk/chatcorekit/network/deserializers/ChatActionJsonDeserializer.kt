package com.zomato.chatsdk.chatcorekit.network.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.zomato.chatsdk.chatcorekit.network.response.ChatBaseAction
import com.zomato.ui.atomiclib.data.action.ActionItemJsonDeserializer
import java.lang.reflect.Type

/**
 * Reads a chat action {"type", "content"} into a ChatBaseAction; the content is parsed as the
 * data type registered for the action type (null when none is).
 */
class ChatActionJsonDeserializer(tag: String) : ActionItemJsonDeserializer(tag) {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Any? {
        val jsonObject = json?.asJsonObject
        val type = jsonObject?.get(ChatBaseAction.TYPE)?.takeUnless { it.isJsonNull }?.asString
        val content = resolvePayload(
            jsonObject,
            type,
            jsonObject?.get("deserializer_type")?.takeUnless { it.isJsonNull }?.asString
        )
        return ChatBaseAction(type, content)
    }
}
