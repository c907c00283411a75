/*
 * Gson-mapped, Serializable pair of a snippet type string and untyped content, both defaulting to
 * null.
 */
package com.zomato.chatsdk.utils.helpers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BuilderSnippetPayloadMap(
    @SerializedName("type") @Expose val snippetType: String? = null,
    @SerializedName("content") @Expose val content: Any? = null,
) : Serializable
