package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/**
 * "update_snippet" action: replaces the snippet with id [id] by [data]. When the action carries no
 * new snippet, the client fills [rvItemData] with the item to rebind instead.
 */
class UpdateSnippetActionData(
    @SerializedName("id") @Expose val id: String? = null,
    @SerializedName("snippet") @Expose val data: SnippetResponseData? = null
) : Serializable {

    /** The list item to rebind when [data] is null. */
    var rvItemData: UniversalRvData? = null
}
