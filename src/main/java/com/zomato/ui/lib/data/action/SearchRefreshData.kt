package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Refreshes search results; [postBody] is sent with the refresh request. */
data class SearchRefreshData(
    @SerializedName("post_body") @Expose val postBody: String? = null,
    @SerializedName("applied_filters") @Expose val appliedFilters: List<String>? = null
) : Serializable
