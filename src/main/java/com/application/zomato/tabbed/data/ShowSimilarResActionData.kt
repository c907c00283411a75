/*
 * Extends ApiCallActionData with a secondary click action, session show-count bounds and a
 * bounce-back flag, all read by Gson from JSON.
 */
package com.application.zomato.tabbed.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData

/**
 * Each field is nullable with a null default, and the two counts are stored exactly as sent, with
 * no check that the minimum is below the maximum.
 */
data class ShowSimilarResActionData(

    @SerializedName("secondary_click_action")
    @Expose
    val secondaryClickAction: ActionItemData? = null,

    @SerializedName("min_session_show_count")
    @Expose
    val minSessionShowCount: Int? = null,

    @SerializedName("is_rail_type_bounce_back")
    @Expose
    val isRailTypeBounceBack: Boolean? = null,

    @SerializedName("max_session_show_count")
    @Expose
    val maxSessionShowCount: Int? = null

) : ApiCallActionData()
