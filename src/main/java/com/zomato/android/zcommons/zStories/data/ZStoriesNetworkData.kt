/*
 * Reads one story page from JSON in two steps: the "type" string picks the page data class, then
 * Gson's deserialization context reads the "data" object as that class. The class-level
 * JsonAdapter sends every read of this class through the nested Deserializer, so the
 * SerializedName on storyPageData plays no part when reading.
 */
package com.zomato.android.zcommons.zStories.data

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.lang.reflect.Type

/**
 * One story page as sent: its type ("type_1" ... "type_8") and the page data of that type
 * (ZStoryType1Data ... ZStoryType8Data), read by [Deserializer]; an unknown type gives no page data.
 */
@JsonAdapter(ZStoriesNetworkData.Deserializer::class)
class ZStoriesNetworkData(
    @SerializedName("type") @Expose val type: String? = null,
    @SerializedName("data") @Expose val storyPageData: Serializable? = null,
) : Serializable {

    class Deserializer : JsonDeserializer<ZStoriesNetworkData> {
        override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): ZStoriesNetworkData {
            val jsonObject = json?.asJsonObject
            // A missing "type", or one that is an object or array, becomes null and falls to the
            // else branch below.
            val type = jsonObject?.get("type")?.takeIf { it.isJsonPrimitive }?.asString
            val pageClass: Class<out Serializable>? = when (type) {
                "type_1" -> ZStoryType1Data::class.java
                "type_2" -> ZStoryType2Data::class.java
                "type_3" -> ZStoryType3Data::class.java
                "type_4" -> ZStoryType4Data::class.java
                "type_5" -> ZStoryType5Data::class.java
                "type_6" -> ZStoryType6Data::class.java
                "type_7" -> ZStoryType7Data::class.java
                "type_8" -> ZStoryType8Data::class.java
                else -> null
            }
            // With no matching class, "data" is never read, so the page keeps its type but no page
            // data, and a cast such as as? ZStoryType2Data gives null.
            val pageData: Serializable? = pageClass?.let { context?.deserialize(jsonObject?.get("data"), it) }
            return ZStoriesNetworkData(type, pageData)
        }
    }
}
