package com.zomato.ui.lib.organisms.snippets.scratchcard

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable
import java.lang.reflect.Type

/**
 * The card a scratch card page shows once scratched: the snippet data of whatever card type the
 * server picked. The "snippet" is read like any snippet, its type picking the data class.
 */
data class ScratchSnippetData(
    @Expose @SerializedName("snippet") @JsonAdapter(SnippetDeserializer::class) val snippetData: Any? = null
) : Serializable {

    /** A card type the snippets parse as a list of items gives its one card. */
    class SnippetDeserializer : JsonDeserializer<Any?> {
        override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Any? {
            val data = context?.deserialize<SnippetResponseData?>(json, SnippetResponseData::class.java)?.snippetData
            return (data as? SnippetItemListResponse<*>)?.itemList?.firstOrNull() ?: data
        }
    }
}
