/*
 * Handles the asynchronous payment-token response that PaymentTokenManager.requestToken enqueues,
 * and writes the results into that manager's shared state. On success it updates the cached token
 * and its expiry data, then runs the launch action. On error it only logs an event, so the launch
 * action does not run.
 */
package com.zomato.library.paymentskit.utils

import com.quavaren.snippetregistrykt.protos.PaymentsTokenResponse
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.JumboEventFactory
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.network.retrofit.APICallback
import retrofit2.Call
import retrofit2.Response

internal class PaymentTokenCallback(
    private val tokenSource: String,
    private val postFetchAction: PaymentLaunchAction
) : APICallback<PaymentsTokenResponse>() {

    override fun onSuccess(
        call: Call<PaymentsTokenResponse>,
        response: Response<PaymentsTokenResponse>
    ) {
        PaymentTokenManager.trackEvent("payments_token_call_success", tokenSource)
        val token = response.body()?.token
        // Skips a null token; the cached value is replaced only when a new token arrives, and the
        // launch action runs for any non-null token.
        if (token != null) {
            if (token != PaymentTokenManager.token) {
                PaymentTokenManager.token = token
                PaymentTokenManager.trackEvent("payments_token_saved", tokenSource)
            }
            postFetchAction.invoke()
        }
        // The expiry is applied even when the token was null, and it resets the fetch time on
        // every response that carries it. For example, expires_in 3600 becomes a TTL of 3,600,000
        // ms.
        response.body()?.expires_in?.let {
            PaymentTokenManager.tokenTtlMillis = it.toLong() * 1000
            PaymentTokenManager.lastFetchTimeMillis = System.currentTimeMillis()
        }
    }

    override fun onError(call: Call<PaymentsTokenResponse>, t: Throwable) {
        val builder = JumboEventFactory.builder()
        builder.eventName = "PaymentTokenError"
        // A throwable without a message is logged with an empty value rather than null.
        builder.eventValue = t.message ?: ""
        builder.userId = BasePreferencesManager.getUserId().toString()
        Jumbo.trackEventRecord(builder.build())
    }
}
