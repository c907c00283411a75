/*
 * Stops the given poller whenever it is invoked; the error itself is ignored.
 */
package com.zomato.walletkit.wallet.cart

import com.zomato.commons.polling.LifecycleAwarePoller

class PollerErrorHandler(private val poller: LifecycleAwarePoller) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        poller.stop()
    }
}
