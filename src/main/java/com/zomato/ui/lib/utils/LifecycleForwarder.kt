/*
 * Passes the resume, pause, start, stop and destroy events of any lifecycle it observes to one
 * handler kept in a shared companion field. Every forwarder instance reports to that same handler.
 */
package com.zomato.ui.lib.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.zomato.ui.atomiclib.utils.LifecycleEventHandler
import java.lang.ref.WeakReference

class LifecycleForwarder: LifecycleObserver {
    companion object{
        /**
         * Held weakly, so the handler can still be collected. Events are dropped while the field
         * or its referent is null.
         */
        @JvmField
        var listener: WeakReference<LifecycleEventHandler>? = null
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        listener?.get()?.onResume()
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        listener?.get()?.onPause()
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        listener?.get()?.onStart()
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        listener?.get()?.onStop()
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        listener?.get()?.onDestroy()
    }
}
