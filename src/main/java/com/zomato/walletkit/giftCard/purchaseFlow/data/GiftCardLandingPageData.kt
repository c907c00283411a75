package com.zomato.walletkit.giftCard.purchaseFlow.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/** Response of the gift card landing page: the snippets it lists. */
data class GiftCardLandingPageData(
    @Expose @SerializedName("results") val results: List<SnippetResponseData>? = null
) : Serializable
