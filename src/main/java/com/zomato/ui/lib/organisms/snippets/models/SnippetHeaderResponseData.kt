/*
 * Pairs a header type string with an untyped data payload, both nullable.
 */
package com.zomato.ui.lib.organisms.snippets.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/*
 DTO
*/
data class SnippetHeaderResponseData(
    @Expose
    @SerializedName("type")
    val type: String? = null,

    val data: Any? = null
) : Serializable {
    companion object {
        /**
         * TYPE equals the JSON key of the type field.
         */
        const val TYPE = "type"
    }
}
