package com.zomato.dining.zomatoPayV3.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The body of ZomatoPayV3Api.makePayment (cashless/make_payment): the place-order answer the
 * payment handler hands to the payment flow (status, message, order id, payment hash and config).
 */
data class ZomatoPayPlaceOrderResponse(
    @SerializedName("status") @Expose val status: String? = null,
    @SerializedName("message") @Expose val message: String? = null,
    @SerializedName("order_id") @Expose val orderId: String? = null,
    @SerializedName("payment_hash") @Expose val paymentHash: String? = null,
    @SerializedName("payments_config_params") @Expose val paymentsConfigParams: String? = null,
) : Serializable
