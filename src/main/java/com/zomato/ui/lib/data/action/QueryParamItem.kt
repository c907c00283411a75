/*
 * Nullable key/value pair read from JSON keys "key" and "value", and Serializable so it can be
 * passed whole.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class QueryParamItem(
    @SerializedName("key")
    @Expose
    val key: String? = null,

    @SerializedName("value")
    @Expose
    val value: String? = null
) :Serializable
