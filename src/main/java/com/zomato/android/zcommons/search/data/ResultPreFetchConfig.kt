/*
 * Holds Gson-parsed settings for prefetching search results: a disable flag, a time-to-live,
 * neighbour-tab prefetch counts for edge and middle tabs, forced prefetch ids and a fallback click
 * action.
 */
package com.zomato.android.zcommons.search.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

/**
 * Every field is nullable, so readers must handle a missing key; the ttl and both counts default
 * to 0 rather than null.
 */
data class ResultPreFetchConfig(
    @Expose
    @SerializedName("should_disable_prefetching")
    val shouldDisablePrefetching: Boolean? = null,

    @Expose
    @SerializedName("ttl")
    val resultTtl: Long? = 0L,

    @Expose
    @SerializedName("edge_tab_next_prefetch_count")
    val edgeTabPrefetchCount: Int? = 0,

    @Expose
    @SerializedName("mid_tab_prev_next_prefetch_count")
    val midTabPrefetchCount: Int? = 0,

    @Expose
    @SerializedName("force_prefetch_ids")
    val forcedPreFetchIds: List<String>? = null,

    @Expose
    @SerializedName("fallback_click_action")
    val fallbackClickAction: ActionItemData? = null,

) : BaseTrackingData()
