/*
 * Pairs a sub-tab type with an untyped payload, and SubTabV2Deserializer reads the same TYPE key
 * to fill both.
 */
package com.library.zomato.ordering.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SubTabV2(@SerializedName(TYPE) @Expose val subTabType: String?, val data: Any?) : Serializable {
    companion object {
        const val TYPE = "type"
    }
}
