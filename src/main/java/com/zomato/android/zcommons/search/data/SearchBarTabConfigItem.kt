/*
 * Parses a search bar tab config entry whose payload type depends on its identifier. @JsonAdapter
 * sends every parse through the nested deserializer, which reads the identifier string and picks a
 * target type for the delivery and dining identifiers. It then parses the member named by the
 * identifier into data. Any other identifier leaves data null.
 */
package com.zomato.android.zcommons.search.data

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.internal.c_2
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.utils.AdapterFactoryTypes
import java.io.Serializable
import java.lang.reflect.Type

@JsonAdapter(SearchBarTabConfigItem.SearchBarTabConfigItemJsonDeserializer::class)
data class SearchBarTabConfigItem(

    @Expose
    @SerializedName("identifier")
    val identifier: String? = null,

    val data: Any? = null
) : Serializable {
    class SearchBarTabConfigItemJsonDeserializer : JsonDeserializer<SearchBarTabConfigItem?> {
        /**
         * A non-object json makes asJsonObject throw, while a null json yields an item with null
         * identifier and data.
         */
        override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): SearchBarTabConfigItem? {
            val ded: JsonObject? = json?.asJsonObject
            val tabIdentifierJson = ded?.get(IDENTIFIER)
            // The communicator has to be set up before any parsing happens
            if (c_2.a == null) {
                throw UninitializedPropertyAccessException("lateinit property communicator has not been initialized")
            }
            val tabIdentifier = BaseGsonParser.getGson(AdapterFactoryTypes.APP, "Edition").fromJson(tabIdentifierJson, String::class.java)
            // Matching ignores case, so "Delivery" selects the type, but the payload is still
            // looked up under the key "Delivery".
            val dataXType: Type? = when (tabIdentifier?.lowercase()) {
                TAB_TYPE_DELIVERY, TAB_TYPE_DINING -> TabItemTypeToken().type
                else -> null
            }
            var dataObj : Any? = null
            dataXType?.let {
                // For example, {"identifier":"dining","dining":{...}} parses the dining object.
                val dataXJson = ded?.get(tabIdentifier)
                if (c_2.a == null) {
                    throw UninitializedPropertyAccessException("lateinit property communicator has not been initialized")
                }
                dataObj = BaseGsonParser.getGson(AdapterFactoryTypes.APP, "Edition").fromJson(dataXJson, it)
            }
            return SearchBarTabConfigItem(identifier = tabIdentifier, data = dataObj)
        }
    }
    companion object {
        const val IDENTIFIER = "identifier"
        const val TAB_TYPE_DELIVERY = "delivery"
        const val TAB_TYPE_DINING = "dining"
    }
}
