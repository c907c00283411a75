/*
 * Only MessageBody and its subtypes get the wrapped adapter; every other type gets Gson's next
 * adapter unchanged. A body is parsed to a JSON tree once, built by that adapter, and then its
 * content's data is read a second time from the same tree. Writing is passed straight through.
 */
package com.zomato.chatsdk.chatcorekit.network.deserializers

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.zomato.chatsdk.chatcorekit.network.response.AudioMessageData
import com.zomato.chatsdk.chatcorekit.network.response.DocumentMessageData
import com.zomato.chatsdk.chatcorekit.network.response.EmailMessageData
import com.zomato.chatsdk.chatcorekit.network.response.ImageMessageData
import com.zomato.chatsdk.chatcorekit.network.response.LocationMessageData
import com.zomato.chatsdk.chatcorekit.network.response.MessageBody
import com.zomato.chatsdk.chatcorekit.network.response.SeparatorMessageData
import com.zomato.chatsdk.chatcorekit.network.response.SystemMessageTextData
import com.zomato.chatsdk.chatcorekit.network.response.TextMessageData
import com.zomato.chatsdk.chatcorekit.network.response.UnSupportedBubbleType
import com.zomato.chatsdk.chatcorekit.network.response.VideoMessageData

/**
 * Reads a MessageBody as usual, then parses its content's "data" into the class its contentType
 * names, with the same Gson; a content type this version does not know gives UnSupportedBubbleType.
 */
class MessageContentTypeAdapterFactory : TypeAdapterFactory {

    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T> {
        // getDelegateAdapter skips this factory, so the wrapper's own calls never come back here.
        val delegate = gson.getDelegateAdapter(this, type)
        if (!MessageBody::class.java.isAssignableFrom(type.rawType)) return delegate
        return object : TypeAdapter<T>() {
            override fun write(out: JsonWriter, value: T?) = delegate.write(out, value)

            @Suppress("UNCHECKED_CAST")
            override fun read(reader: JsonReader): T? {
                // The whole body is read into a tree first, because the stream can be read only
                // once and data is needed twice.
                val json = JsonParser.parseReader(reader)
                // A JSON null, or a result that is not a MessageBody, gives null.
                val body = delegate.fromJsonTree(json) as? MessageBody ?: return null
                // With no content, the body is returned as the delegate built it.
                val content = body.content ?: return body as T
                val data = json.asJsonObject.getAsJsonObject("content").get("data")
                val contentClass = contentClass(body.contentType)
                // For example, contentType "image" reads data as ImageMessageData; an unknown or
                // missing contentType gives UnSupportedBubbleType whatever data holds.
                val typed: Any? = if (contentClass != null) gson.fromJson<Any?>(data, contentClass) else UnSupportedBubbleType()
                // copy leaves the delegate's body as it was and returns a new body carrying the
                // typed data.
                return body.copy(content = content.copy(data = typed)) as T
            }
        }
    }

    /**
     * Matching is exact and case-sensitive, so "Text" gives null.
     */
    private fun contentClass(contentType: String?): Class<*>? = when (contentType) {
        "text" -> TextMessageData::class.java
        "image" -> ImageMessageData::class.java
        "video" -> VideoMessageData::class.java
        "audio" -> AudioMessageData::class.java
        "document" -> DocumentMessageData::class.java
        "email" -> EmailMessageData::class.java
        "location" -> LocationMessageData::class.java
        "system" -> SystemMessageTextData::class.java
        "separator" -> SeparatorMessageData::class.java
        else -> null
    }
}
