/*
 * Holds an id, a post body and a url, all nullable strings that Gson fills from the matching JSON
 * keys.
 */
package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BasicApiResponseData(
    @Expose
    @SerializedName("id")
    val id: String? = null,

    @Expose
    @SerializedName("post_body")
    val postBody: String? = null,

    @Expose
    @SerializedName("url")
    val url: String? = null
) : Serializable
