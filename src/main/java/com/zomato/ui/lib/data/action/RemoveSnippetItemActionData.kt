package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * "remove_snippet" action: removes the snippets whose ids are [snippetIds]; [afterRemoveCallback],
 * set on the client, runs once they are removed.
 */
class RemoveSnippetItemActionData(
    @SerializedName("snippet_ids") @Expose val snippetIds: List<String>? = null
) : Serializable {

    @Transient
    var afterRemoveCallback: (() -> Any?)? = null
}
