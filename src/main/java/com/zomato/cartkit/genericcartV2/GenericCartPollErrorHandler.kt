/*
 * Stops the given poller whenever invoked, whatever the cause, including null.
 */
package com.zomato.cartkit.genericcartV2

class GenericCartPollErrorHandler(val poller: PaymentStatusPoller) : (Throwable?) -> Unit {
  override fun invoke(cause: Throwable?) {
    poller.stop()
  }
}
