/*
 * Coroutine exception handler that takes uncaught exceptions from coroutines in its context and
 * does nothing with them, registered under the key it is given.
 */
package com.zomato.cartkit.genericOfferWall.view

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ExceptionHandler(key: CoroutineExceptionHandler.Key)
  : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
  override fun handleException(context: CoroutineContext, exception: Throwable) {
    // Exceptions are deliberately ignored
  }
}
