/*
 * Polling callback that only casts a successful response to the order summary type and does
 * nothing on failure.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.viewModel

import com.zomato.commons.polling.LifecycleAwarePoller
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCardOrderSummaryApiData

class OrderSummaryPollCallback : LifecycleAwarePoller.PollingCallback {
    override fun onSuccess(response: Any?) {
        response as GiftCardOrderSummaryApiData?
    }

    override fun onFailure(e: java.lang.Exception?) {
    }
}
