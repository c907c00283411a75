package com.zomato.walletkit.giftCard.purchaseFlow.repo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Body of the landing page request: the page's params (its init params and source) and the paging cursor. */
class GiftCardLandingPageRequest(
    postbackData: String? = null,
    params: Map<String, Any?>? = null
) : HashMap<String, Any?>(), Serializable {
    init {
        params?.let { putAll(it) }
        postbackData?.let { put("postback_data", it) }
    }
}

/** Body of the order summary request; a gift card id of 0 stands for none. */
data class GiftCardOrderDetailRequest(
    @Expose @SerializedName("order_id") val orderId: String? = null,
    @Expose @SerializedName("gift_card_id") val giftCardId: Int = 0,
    @Expose @SerializedName("source") val source: String? = null,
    /** The retry count the last status poll of the order returned; null outside polling. */
    @Expose @SerializedName("retry_count") val retryCount: Int? = null
) : Serializable
