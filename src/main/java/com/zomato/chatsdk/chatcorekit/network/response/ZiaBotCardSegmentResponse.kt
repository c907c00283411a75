/*
 * Describes one bot card segment as a type string plus untyped content, with its JSON key names
 * held as constants.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.zomato.chatsdk.chatcorekit.network.deserializers.ZiaCardJsonDeserializer

import java.io.Serializable

/**
 * JsonAdapter makes Gson parse this class with ZiaCardJsonDeserializer instead of by reflection,
 * so the concrete class of content is decided there.
 */
@JsonAdapter(ZiaCardJsonDeserializer::class)
data class ZiaBotCardSegmentResponse(
    @Expose @SerializedName(ZiaBotCardSegmentResponse.content) val content: Any?,
    @Expose @SerializedName(ZiaBotCardSegmentResponse.type) val type: String?): Serializable {
    /**
     * These constants supply the SerializedName keys, so each JSON key name is written once.
     */
    companion object {
        const val content = "content"
        const val type = "type"
    }
}
