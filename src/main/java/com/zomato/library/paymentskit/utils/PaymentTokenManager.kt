/*
 * Holds the process-wide payment-token state (token, TTL, last fetch time) and the ways to fill
 * it. requestToken fetches asynchronously and lets PaymentTokenCallback update the state.
 * fetchTokenBlocking fetches on the calling thread and updates the state itself. fetchToken hands
 * a FetchTokenTask to the background executor. All paths report progress through trackEvent.
 */
package com.zomato.library.paymentskit.utils

import com.application.edition.network.createService
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.JumboEventFactory
import com.zomato.commons.concurrency.BackgroundExecutor
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.network.NetworkConfigHolder
import com.zomato.library.paymentskit.interfaces.PaymentTokenApi
import payments.zomato.paymentkit.tracking.PaymentTracker
import android.content.Context
import java.lang.ref.WeakReference

internal object PaymentTokenManager {

    val enabled: Boolean = true

    /**
     * Built once, when the object is first accessed, and shared by both request paths.
     */
    private val api: PaymentTokenApi = createService(PaymentTokenApi::class.java)
    private val tokenUrl: String = NetworkConfigHolder.accessor.getSecondaryUrl("EditionProto") + "gw/payments/in/get-sdk-token"
    

    /**
     * Starts empty. Only PaymentTokenCallback and fetchTokenBlocking assign it.
     */
    var token: String = ""
    var tokenTtlMillis: Long? = null
    var lastFetchTimeMillis: Long? = null

    fun fetchToken(weakRefContext: WeakReference<Context>,
                   postFetchTokenLambda: () -> Unit) {
        // arguments: source, universal shared prefs flag, context, country id, callback
        val executorTask = FetchTokenTask("default",
                                          false,
                                          weakRefContext,
                                          "1",
                                          postFetchTokenLambda)
        // Returns at once; the task runs later on the background executor.
        BackgroundExecutor.executor.execute(executorTask)
    }

    fun requestToken(
        source: String,
        postFetchAction: PaymentLaunchAction
    ) {
        val call = api.getPaymentToken(tokenUrl)
        trackEvent("payments_token_call_started", source)
        // The outcome, including the launch action, is handled only in PaymentTokenCallback.
        call.enqueue(PaymentTokenCallback(source, postFetchAction))

    }
    
    /**
     * Blocks on a synchronous Retrofit call, so it must not run on the main thread. It returns the
     * body's token, null when the response has no body or token, and empty when an exception was
     * thrown.
     */
    fun fetchTokenBlocking(): String? {
        var tempToken: String?
        try {
            trackEvent("payments_token_call_started")

            val call = api.getPaymentToken(tokenUrl)
            val response = call.execute()
            tempToken = response.body()?.token
            val expiresIn = response.body()?.expires_in
            trackEvent("payments_token_call_success")
            // Unlike the callback, this overwrites the cached token even when none came back,
            // storing it as empty.
            token = tempToken ?: ""

            // A missing expires_in clears the TTL here instead of leaving the old value.
            tokenTtlMillis = expiresIn?.toLong()?.times(1000)
            lastFetchTimeMillis = System.currentTimeMillis()
            PaymentTracker.track("payments_token_saved", 30, null, null, null, null)
        } catch (e: Exception) {
            val builder = JumboEventFactory.builder()
            builder.eventName = "PaymentSDKTokenError"
            builder.eventValue = e.message ?: ""
            builder.userId = BasePreferencesManager.getUserId().toString()
            Jumbo.trackEventRecord(builder.build())
            // On failure the cached token, TTL and fetch time keep their previous values.
            tempToken = ""
        }
        return tempToken
    }

    fun trackEvent(
        eventName: String,
        source: String? = null,
        eventValue2: String? = null,
        eventValue3: String? = null,
        eventValue4: String? = null,
        eventValue5: String? = null
    ) {
        val builder = JumboEventFactory.builder()
        builder.eventName = eventName
        // The source is logged as the event's primary value.
        builder.eventValue = source
        builder.eventValue2 = eventValue2
        builder.eventValue3 = eventValue3
        builder.eventValue4 = eventValue4
        builder.eventValue5 = eventValue5
        Jumbo.trackEventRecord(builder.build())
    }
    
}
