package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/**
 * "add_snippets" action: inserts [items] after the snippet [anchorSnippetID]; or, for filter
 * rails, shows the additional snippets that [railSnippetConfig] names.
 */
data class AddSnippetItemActionData(
    @SerializedName("snippet_id") @Expose val snippetId: String? = null,
    @SerializedName("snippet_ids") @Expose val snippetIds: List<String>? = null,
    @SerializedName("anchor_snippet_id") @Expose val anchorSnippetID: String? = null,
    @SerializedName("items") @Expose val items: List<SnippetResponseData>? = null,
    @SerializedName("rail_snippet_config") @Expose val railSnippetConfig: List<RailSnippetConfig>? = null
) : Serializable {

    /** The additional snippet [snippetId] and which of its items ([itemIds]) to show. */
    data class RailSnippetConfig(
        @SerializedName("snippet_id") @Expose val snippetId: String? = null,
        @SerializedName("item_ids") @Expose val itemIds: List<String>? = null
    ) : Serializable
}
