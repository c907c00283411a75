package com.application.zomato.gooutandroid.activity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The user's plan status after the app start nudge: only a payment the server reports as
 * successful lets the single activity go on to the app.
 */
data class NitroHandlePlanData(
    @SerializedName("payment_status")
    @Expose
    val paymentStatus: String? = null,
) : Serializable {

    fun isSuccessfulPayment(): Boolean = paymentStatus == PAYMENT_STATUS_SUCCESS

    companion object {
        const val PAYMENT_STATUS_SUCCESS = "success"
    }
}
