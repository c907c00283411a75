/*
 * Gson model of a bookmark response whose fields are all nullable. It is Serializable so it can
 * travel in a Bundle.
 */
package com.zomato.android.zcommons.bookmark.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

data class BookmarkResponseData(
    @SerializedName("bookmark_id")
    @Expose
    val bookmarkId: String?,
    @SerializedName("entity_id")
    @Expose
    val entityId: String?,
    @SerializedName("success_action_list")
    @Expose
    val successActionList: List<ActionItemData>? = null
) : Serializable {
    /**
     * Declared in the body, so tag is left out of equals, hashCode, toString and copy.
     */
    var tag: String? = null
}
