package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Removes the snippets [snippetIds] from the tab [tabId] of a tab snippet. */
data class RemoveOrUpdateTabSnippetItemActionData(
    @SerializedName("tab_id") @Expose val tabId: String? = null,
    @SerializedName("snippet_ids") @Expose val snippetIds: List<String>? = null
) : Serializable
