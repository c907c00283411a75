package com.zomato.dining.trBookingFlowV2

import com.zomato.ui.lib.data.action.TrExpandedStateHeaderData
import com.zomato.ui.lib.data.action.TrHeaderDataV3
import java.io.Serializable

/**
 * Opens the booking flow: the query params of the link that started it, sent with the page fetch,
 * and the headers to show before the page loads.
 */
data class TrBookingInitModel(
    val map: HashMap<String, String>? = null,
    val trExpandedStateHeaderData: TrExpandedStateHeaderData? = null,
    val trHeaderDataV3: TrHeaderDataV3? = null,
) : Serializable
