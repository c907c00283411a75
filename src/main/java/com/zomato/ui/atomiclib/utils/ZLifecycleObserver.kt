package com.zomato.ui.atomiclib.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference

/**
 * Hands the resume, pause and stop events of a screen's lifecycle to the views registered with
 * it. Views are held weakly, so a recycled view that is gone is dropped.
 */
class ZLifecycleObserver : DefaultLifecycleObserver {

    private val handlers = mutableListOf<WeakReference<LifecycleEventHandler>>()

    /** Observes lifecycle from now on. */
    fun bindLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
    }

    fun register(handler: LifecycleEventHandler) {
        handlers.removeAll { it.get() == null || it.get() === handler }
        handlers.add(WeakReference(handler))
    }

    fun setHandler(handler: LifecycleEventHandler) = register(handler)

    fun unregister(handler: LifecycleEventHandler) {
        handlers.removeAll { it.get() == null || it.get() === handler }
    }

    private fun each(block: (LifecycleEventHandler) -> Unit) {
        handlers.removeAll { it.get() == null }
        handlers.mapNotNull { it.get() }.forEach(block)
    }

    override fun onResume(owner: LifecycleOwner) = each { it.onResume() }

    override fun onPause(owner: LifecycleOwner) = each { it.onPause() }

    override fun onStop(owner: LifecycleOwner) = each { it.onStop() }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        handlers.clear()
    }
}
