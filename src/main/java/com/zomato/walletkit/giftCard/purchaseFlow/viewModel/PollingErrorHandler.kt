package com.zomato.walletkit.giftCard.purchaseFlow.viewModel

import kotlin.Unit

/**
 * Forwards any polling error to the poller's onError, whatever the throwable.
 */
class PollingErrorHandler(private val viewModel: OrderStatusPoller) : Function1<Throwable?, Unit> {

    override fun invoke(it: Throwable?) {
        viewModel.onError()
    }
}
