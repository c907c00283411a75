package com.library.zomato.jumbo2.structure

import android.os.Handler
import android.os.HandlerThread

/**
 * A started background thread with a handler on its looper; posted tasks run one at a time, in
 * order.
 */
open class WorkerThread(name: String) : HandlerThread(name) {
    @JvmField
    val handler: Handler

    init {
        start()
        handler = Handler(looper)
    }

    fun post(task: Runnable) {
        handler.post(task)
    }
}
