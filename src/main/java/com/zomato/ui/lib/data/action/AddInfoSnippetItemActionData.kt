package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Inserts the prefetched info snippet [snippetId] into the page. */
data class AddInfoSnippetItemActionData(
    @SerializedName("snippet_id") @Expose val snippetId: String? = null
) : Serializable
