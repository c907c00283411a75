package com.zomato.walletkit.giftCard.purchaseFlow.viewModel

import kotlin.Unit

/**
 * Stops the poller on any polling error, whatever the throwable.
 */
class PollingErrorHandler(private val viewModel: OrderStatusPoller) : Function1<Throwable?, Unit> {

    override fun invoke(it: Throwable?) {
        viewModel.stop()
    }
}
