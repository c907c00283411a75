package com.zomato.walletkit.giftCard.purchaseFlow.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Paging of a gift card list page: the URL its next page is fetched from, absent on the last page. */
data class GiftCardPagingData(
    @Expose @SerializedName("next_page") val nextPage: NextPage? = null
) : Serializable {

    data class NextPage(
        @Expose @SerializedName("url") val url: String? = null
    ) : Serializable
}
