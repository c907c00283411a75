package com.zomato.dining.trBookingFlowV2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.action.TrExpandedStateHeaderData
import java.io.Serializable

/**
 * The booking page header in its two states: the expanded header over the page, and the
 * toolbar header shown once it collapses.
 */
data class TrHeaderDataV2(
    @SerializedName("expanded_state") @Expose val expandedStateData: TrExpandedStateHeaderData? = null,
    @SerializedName("collapsed_state") @Expose val collapsedStateData: TrHeaderData? = null,
) : Serializable
