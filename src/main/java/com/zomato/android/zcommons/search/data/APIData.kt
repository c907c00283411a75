/*
 * Holds one search API response as its type string plus a parsed payload, with Gson parsing routed
 * through APIDataDeserialiser by the JsonAdapter annotation.
 */
package com.zomato.android.zcommons.search.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@JsonAdapter(APIDataDeserialiser::class)
data class APIData (
    @SerializedName(APIData.TYPE)
    @Expose
    private val apiType: String? = null,
    private val data: Any? = null
) : Serializable {

    companion object {
        /**
         * Serves both as the serialized field name and as the JSON key the deserializer reads.
         */
        const val TYPE: String = "type"
    }

    fun getApiType(): String? {
        return apiType
    }

    fun getData(): Any? {
        return data
    }
}
