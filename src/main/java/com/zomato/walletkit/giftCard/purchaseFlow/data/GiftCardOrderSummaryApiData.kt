package com.zomato.walletkit.giftCard.purchaseFlow.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/** Response of the gift card order summary page, polled until the order settles. */
data class GiftCardOrderSummaryApiData(
    @Expose @SerializedName("status") val status: String? = null,
    @Expose @SerializedName("results") val results: List<SnippetResponseData>? = null,
    @Expose @SerializedName("bottom_button") val bottomButton: ButtonData? = null,
    @Expose @SerializedName("polling_data") val pollingData: PollingData? = null
) : Serializable {

    /** Seconds to wait before the next poll, and how many polls the server still allows. */
    data class PollingData(
        @Expose @SerializedName("interval") val interval: Int? = null,
        @Expose @SerializedName("retry_count") val retryCount: Int? = null
    ) : Serializable
}
