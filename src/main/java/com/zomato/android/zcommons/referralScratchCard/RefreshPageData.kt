package com.zomato.android.zcommons.referralScratchCard

import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import java.io.Serializable

/** Tells the open pages to refresh: which refresh it is ([page], e.g. "refresh_event_card_scratched") and the action behind it. */
data class RefreshPageData(
    val page: String?,
    val actionData: ApiCallActionData? = null,
) : Serializable
