// Stand-in for firebase-firestore's util.BackgroundQueue (not served here): an executor that runs each
// task on a background thread and lets the caller wait for all of them through the permits in [a].
package com.google.firebase.firestore.util

import androidx.camera.view.w
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.Semaphore

class BackgroundQueue : Executor {
    /** One permit is released per finished task. */
    @JvmField
    val a = Semaphore(0)
    private var started = 0

    override fun execute(task: Runnable) {
        synchronized(this) { started++ }
        POOL.execute(w(4, this, task))
    }

    /** Blocks until every task started so far has finished. */
    fun drain() {
        val count = synchronized(this) { started.also { started = 0 } }
        a.acquire(count)
    }

    private companion object {
        val POOL: Executor = Executors.newCachedThreadPool()
    }
}
