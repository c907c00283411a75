/*
 * Polls payment status. Each round builds a request from the fixed params, the cart fetcher's init
 * map, the retry count and interval stored from the previous reply, the cart ID and the current
 * location, then posts it. After each reply it records that reply's retry count and delay, and it
 * keeps polling only while the status stays pending.
 */
package com.zomato.cartkit.genericcartV2

import com.zomato.android.zcommons.init.getTag
import com.zomato.android.zcommons.search.LocationPostBodyBuilder
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.polling.LifecycleAwarePoller
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import payments.zomato.paymentkit.basePaymentHelper.PaymentStatusResponse

class PaymentStatusPoller(
  private val requestParams: HashMap<String, String>,
  private val paymentHelper: GenericCartPaymentHelperImpl,
  private val retryCountRef: Ref.ObjectRef<Int?>,
  private val pollIntervalRef: Ref.ObjectRef<Int?>
) : LifecycleAwarePoller() {
  override suspend fun doWork(): Any? {
    val filledRequestParams = HashMap<String, Any?>()
    filledRequestParams.putAll(requestParams)
    // Init-map entries override fixed params that share a key.
    with(paymentHelper.cart) {
      fetcher.initModel?.map?.let {
        filledRequestParams.putAll(it)
      }
    }
    val retryCount = retryCountRef.element
    retryCount?.let {
      filledRequestParams["retry_count"] = retryCount
    }
    val delay = pollIntervalRef.element
    delay?.let {
      filledRequestParams["poll_interval"] = delay
    }
    paymentHelper.cart.cartId?.let {
      filledRequestParams["cart_id"] = it
    }
    filledRequestParams["location"] = BaseGsonParser.toJson(
      LocationPostBodyBuilder.buildLocationPostBody(),
      getTag(paymentHelper.tag)
    )
    val fetcher = paymentHelper.cart.fetcher
    // A null init model fails the round here instead of polling without its entries.
    if (fetcher.initModel == null) throw Exception("init model is null")
    return fetcher.fetchPaymentStatus(HashMap(filledRequestParams))
  }

  override fun getPollingDelay(data: Any?): Long {
    // The reply's delay is in seconds: a delay of 5 waits 5000 ms, and a missing delay polls again
    // at once.
    val intervalSeconds = ((data as PaymentStatusResponse?)?.delay)?.toLong() ?: 0L
    return TimeUnit.SECONDS.toMillis(intervalSeconds)
  }

  override fun shouldContinuePolling(data: Any?): Boolean {
    val response = data as PaymentStatusResponse?
    retryCountRef.element = response?.retryCount
    pollIntervalRef.element = response?.delay
    // A missing or zero retryCount also ends polling; for example, pending with retryCount 0
    // stops.
    return response?.status == "pending" &&
        (response.retryCount ?: 0) > 0
  }
}
