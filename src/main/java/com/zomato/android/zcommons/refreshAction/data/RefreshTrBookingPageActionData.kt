package com.zomato.android.zcommons.refreshAction.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import java.io.Serializable

/**
 * Refreshes the table booking page: the snippets whose ids are listed show a loader while the page reloads; a
 * piggy-backed request leaves the reload to the request that carries it.
 */
data class RefreshTrBookingPageActionData(
    @field:SerializedName("loader_indexes")
    @field:Expose
    val loaderIndexes: Set<String>? = null,
    @field:SerializedName("should_piggyback_request")
    @field:Expose
    val shouldPiggyBackRequest: Boolean? = null,
    @field:SerializedName("post_body")
    @field:Expose
    val postBody: String? = null,
) : ActionData, Serializable
