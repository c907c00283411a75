package com.zomato.dining.zomatoPayV3.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import payments.zomato.paymentkit.basePaymentHelper.PaymentSuccessData

/**
 * The body of ZomatoPayV3Api.getTransactionStatus (cashless/transaction_status): one poll of the
 * payment's state; "pending" is polled again after [delay] seconds while [retryCount] stays above zero.
 */
data class ZomatoPayV3PaymentStatusResponseWrapper(
    @SerializedName("status") @Expose val status: String? = null,
    @SerializedName("delay") @Expose val delay: Int? = null,
    @SerializedName("retry_count") @Expose val retryCount: Int? = null,
) : PaymentSuccessData
