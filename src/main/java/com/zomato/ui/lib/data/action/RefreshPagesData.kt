/*
 * Gson builds this type through RefreshPagesJsonDeserializer, which fills the page type and a
 * payload whose class depends on it.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@JsonAdapter(RefreshPagesJsonDeserializer::class)
data class RefreshPagesData(
    @SerializedName(value = "type")
    @Expose
    val refreshPageType : String? = null,
    val refreshPageData : Any? = null
):Serializable {
    companion object {
        /**
         * JSON key for the page type, used during deserialization.
         */
        const val TYPE ="type"
    }
}
