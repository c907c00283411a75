/*
 * Gson model for the offer wall response, holding status, message, postback params, search bar,
 * snippet results, header, page config and a promo-details flag. Every field is nullable with a
 * null default, so absent JSON keys stay null. As a result, shouldFetchPromoDetails has three
 * states: true, false or missing.
 */
package com.zomato.cartkit.genericOfferWall.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.snippets.SnippetResponseData

data class DiningOfferWallResponse(
    @Expose @SerializedName("status") val status: String? = null,
    @Expose @SerializedName("message") val message: String? = null,
    @Expose @SerializedName("postback_params") val postBackParams: String? = null,
    @Expose @SerializedName("search_bar") val promoSearchBar: PromoSearchBarData? = null,
    @Expose @SerializedName("results") val items: List<SnippetResponseData>? = null,
    @Expose @SerializedName("header") val headerData: DiningOfferWallHeaderData? = null,
    @Expose @SerializedName("page_config") val pageConfig: PageUIConfig? = null,
    @Expose @SerializedName("should_fetch_promo_details") val shouldFetchPromoDetails: Boolean? = null
) : BaseTrackingData()
