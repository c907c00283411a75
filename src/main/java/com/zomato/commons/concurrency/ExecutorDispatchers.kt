/*
 * Wraps the mainExecutor, ioExecutor and backgroundExecutor of HorizontalButtonListener as three
 * coroutine scopes, and scope returns the same background-executor scope as dispatcher.
 */
package com.zomato.commons.concurrency

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher

object ExecutorDispatchers {
    val P_main: CoroutineScope =
        CoroutineScope(HorizontalButtonListener.mainExecutor.asCoroutineDispatcher())

    val P_IO: CoroutineScope =
        CoroutineScope(HorizontalButtonListener.ioExecutor.asCoroutineDispatcher())

    val dispatcher: CoroutineScope =
        CoroutineScope(HorizontalButtonListener.backgroundExecutor.asCoroutineDispatcher())

    /** Other name of [dispatcher]. */
    val scope: CoroutineScope
        get() = dispatcher
}
