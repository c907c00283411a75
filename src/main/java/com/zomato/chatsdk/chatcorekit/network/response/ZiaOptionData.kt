package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.JsonAdapter
import com.zomato.chatsdk.chatcorekit.network.deserializers.ZiaOptionTypeDeserializer
import com.zomato.ui.atomiclib.snippets.SnippetConfig
import java.io.Serializable

/**
 * One option of a bot item list, read by ZiaOptionTypeDeserializer: its type, id and value id,
 * the content parsed for its type, and how its snippet sits in the list.
 */
@JsonAdapter(ZiaOptionTypeDeserializer::class)
data class ZiaOptionData(
    val type: String?,
    val id: Long?,
    val valueType: String?,
    val content: Any?,
    val snippetConfig: SnippetConfig?
) : Serializable
