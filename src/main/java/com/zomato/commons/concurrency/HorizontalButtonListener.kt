package com.zomato.commons.concurrency

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** The executors behind ExecutorDispatchers: the main thread, I/O work, and other background work. */
object HorizontalButtonListener {
    val mainExecutor: Executor = Executor { Handler(Looper.getMainLooper()).post(it) }

    val ioExecutor: ExecutorService = Executors.newCachedThreadPool()

    val backgroundExecutor: ExecutorService =
        Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors().coerceAtLeast(2))
}
