package com.zomato.commons.concurrency

import java.util.concurrent.ExecutorService

/** The shared background executor, under the name some callers use. */
object BackgroundExecutor {
    @JvmStatic
    val executor: ExecutorService
        get() = HorizontalButtonListener.backgroundExecutor
}
