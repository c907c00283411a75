package com.zomato.ui.atomiclib.utils

import java.lang.ref.WeakReference

/**
 * Holds the target weakly so a pending post does not keep it alive; once it is collected, running
 * does nothing.
 */
class WeakViewRunnable<T : Action>(val viewWeakRef: WeakReference<T>) : Runnable {
    override fun run() {
        viewWeakRef.get()?.execute()
    }
}
