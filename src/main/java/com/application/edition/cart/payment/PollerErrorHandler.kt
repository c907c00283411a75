/*
 * Stops the held poller on every invocation, ignoring the cause, which may be null.
 */
package com.application.edition.cart.payment

import com.zomato.commons.polling.LifecycleAwarePoller

class PollerErrorHandler(@JvmField val poller: LifecycleAwarePoller) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        poller.stop()
    }
}
