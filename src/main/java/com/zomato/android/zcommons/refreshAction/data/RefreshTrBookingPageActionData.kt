package com.zomato.android.zcommons.refreshAction.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import java.io.Serializable

/**
 * Refreshes the table booking page with a post body for the page, tab and action it names; the snippets whose ids
 * are in [loaderIndexes] show a loader while the page reloads, and a piggy-backed request leaves the reload to the
 * request that carries it.
 */
data class RefreshTrBookingPageActionData(
    @field:SerializedName("post_body")
    @field:Expose
    val postBody: String? = null,
    @field:SerializedName("action_id")
    @field:Expose
    val actionId: String? = null,
    @field:SerializedName("tab_id")
    @field:Expose
    val tabId: String? = null,
    @field:SerializedName("page_id")
    @field:Expose
    val pageId: String? = null,
    @field:SerializedName("gig_page_deeplink")
    @field:Expose
    val gigPageDeeplinkActionData: DeeplinkActionData? = null,
    @field:SerializedName("show_toast")
    @field:Expose
    val showToast: Boolean? = null,
    @field:SerializedName("stepper_increment_count")
    @field:Expose
    val stepperIncrementCount: Int? = null,
    @field:SerializedName("loader_indexes")
    @field:Expose
    val loaderIndexes: Set<String>? = null,
    @field:SerializedName("should_piggyback_request")
    @field:Expose
    val shouldPiggyBackRequest: Boolean? = null,
) : ActionData, Serializable
