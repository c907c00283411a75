package com.zomato.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

object LifecycleUtils {
    /** Observes [liveData] for as long as [owner] is alive. */
    @JvmStatic
    fun <T> observe(liveData: LiveData<T>, owner: LifecycleOwner, observer: Observer<in T>) {
        liveData.observe(owner, observer)
    }
}

/**
 * Adds [source] to this mediator, replacing any earlier registration of the same source, so adding
 * it again with another callback doesn't throw.
 */
fun <T, S> MediatorLiveData<T>.addSourceSafely(source: LiveData<S>, onChanged: (S) -> Unit) {
    removeSource(source)
    addSource(source) { onChanged(it) }
}
