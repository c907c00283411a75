// Stand-in for a firebase-firestore util class (not served here): runs a task on a background thread
// while holding one of the permits in [b], so [a] tasks at most run at once.
package com.google.firebase.firestore.util

import androidx.camera.camera2.internal.o
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.Semaphore

class c_2(@JvmField val a: Int) : Executor {
    @JvmField
    val b = Semaphore(a)

    override fun execute(task: Runnable) {
        if (b.tryAcquire()) {
            POOL.execute(o(6, this, task))
        } else {
            task.run()
        }
    }

    private companion object {
        val POOL: Executor = Executors.newCachedThreadPool()
    }
}
