package com.zomato.walletkit.giftCard.balancePage.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/** Response of the gift card balance page: the status, an error message and the page itself. */
data class GiftCardBalanceApiData(
    @Expose @SerializedName("status") val status: String? = null,
    @Expose @SerializedName("message") val message: String? = null,
    @Expose @SerializedName("response") val response: GiftCardBalanceResponseData? = null,
    @Expose @SerializedName("error_snippet") val errorSnippetData: SnippetResponseData? = null
) : Serializable
