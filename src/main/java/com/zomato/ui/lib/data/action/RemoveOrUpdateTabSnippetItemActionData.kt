package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/**
 * Removes the snippets [snippetIds] from the tab [tabId] of a tab snippet; [updateSnippetData] is
 * put in the tab when its last child is removed.
 */
data class RemoveOrUpdateTabSnippetItemActionData(
    @SerializedName("tab_id") @Expose val tabId: String? = null,
    @SerializedName("snippet_ids") @Expose val snippetIds: List<String>? = null,
    @SerializedName("update_snippet_data") @Expose val updateSnippetData: SnippetResponseData? = null
) : Serializable
