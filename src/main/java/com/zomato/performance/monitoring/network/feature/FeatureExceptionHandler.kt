/*
 * Coroutine exception handler that writes any uncaught exception from feature network usage
 * tracking to the PERFORMANCE_LOGS log tag.
 */
package com.zomato.performance.monitoring.network.feature

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Using CoroutineExceptionHandler as the element key lets coroutines find this handler in their
 * context.
 */
class FeatureExceptionHandler(private val tracker: FeatureNetworkUsageTracker) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Logger.e("PERFORMANCE_LOGS", "Failed to track feature network usage with exception: $exception")
    }
}
