/*
 * Polls the gift-card order status through the purchase view model's repository until the server
 * stops asking for retries. The retry count lives in a Ref shared with the caller. Each poll sends
 * the last count back, and each result overwrites it before deciding whether to go on.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.viewModel

import com.zomato.commons.network.Resource
import com.zomato.commons.polling.LifecycleAwarePoller
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCardOrderSummaryApiData
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

class OrderStatusPoller(
    private val viewModel: PurchaseGiftVMImpl,
    private val orderId: String?,
    private val retryCountRef: Ref.ObjectRef<Int?>
) : LifecycleAwarePoller() {

    override fun getPollingDelay(state: Any?): Long {
        val item = state as GiftCardOrderSummaryApiData?
        val pollingIntervalSeconds = item?.pollingData?.interval ?: 0
        // The interval is in seconds: 5 gives 5000 ms, and a missing state or interval gives 0.
        return TimeUnit.SECONDS.toMillis(pollingIntervalSeconds.toLong())
    }

    override suspend fun doWork(): Any {
        return viewModel.repoPurchase.fetchOrderStatus(orderId, retryCountRef.element,
            viewModel.pagePath)
    }



    /**
     * Returns if polling should continue or not.
     * @param state data fetched in the current poll.
     * @return True if polling should be continued otherwise false. Default value is false.
     */
    override fun shouldContinuePolling(state: Any?): Boolean {
        val data = state as GiftCardOrderSummaryApiData?
        retryCountRef.element = data?.pollingData?.retryCount
        // Compared exactly, so case matters; setValue must run on the main thread.
        if (data?.status == "success") {
            viewModel.orderSummaryLiveData
                .setValue(Resource.ResourceFactory.success(data))
        }
        // A retry count of 3 keeps polling; 0, a negative count or null stops it.
        return (data?.pollingData
            ?.retryCount ?: 0) > 0
    }
}
