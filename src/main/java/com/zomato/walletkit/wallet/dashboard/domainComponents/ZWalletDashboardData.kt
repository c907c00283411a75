package com.zomato.walletkit.wallet.dashboard.domainComponents

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.action.HeaderData
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/** One page of the wallet dashboard: its header, snippets, and whether (and with what) a next page is fetched. */
data class ZWalletDashboardData(
    @Expose @SerializedName("header") val header: HeaderData? = null,
    @Expose @SerializedName("results") val results: List<SnippetResponseData>? = null,
    @Expose @SerializedName("has_more") val hasMore: Boolean? = null,
    @Expose @SerializedName("postback_params") val postbackParams: String? = null
) : Serializable
