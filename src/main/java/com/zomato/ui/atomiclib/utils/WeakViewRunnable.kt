package com.zomato.ui.atomiclib.utils

import java.lang.ref.WeakReference

/**
 * Holds the target weakly so a pending post does not keep it alive; once it is collected, running
 * does nothing.
 */
open class WeakViewRunnable<T : Action>(val viewWeakRef: WeakReference<T>) : Runnable {
    override fun run() {
        viewWeakRef.get()?.let { run(it) }
    }

    /** Runs on the target while it is still alive. */
    open fun run(view: T) {
        view.execute()
    }
}
