package com.zomato.ui.lib.organisms.snippets.promo.cards.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The server's answer to a promo's payment info request: a status ("success" or not), the message
 * to show when it failed, and the payment info that decides whether payment selection starts.
 */
class PromoPaymentInfoResponse(
    @Expose @SerializedName("status") val status: String? = null,
    @Expose @SerializedName("message") val message: String? = null,
    @Expose @SerializedName("payment_info") val paymentInfo: PaymentInfo? = null,
) : Serializable {

    /** The payment SDK's payload for the promo and whether payment selection should start. */
    class PaymentInfo(
        @Expose @SerializedName("payment_sdk_data") val paymentSdkData: String? = null,
        @Expose @SerializedName("should_start_payment_selection") val shouldStartPaymentSelection: Boolean? = null,
    ) : Serializable
}
