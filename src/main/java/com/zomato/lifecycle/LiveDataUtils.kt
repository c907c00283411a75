package com.zomato.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

object LiveDataUtils {
    /** Observes [liveData] for as long as [owner] is alive. */
    @JvmStatic
    fun <T> observe(liveData: LiveData<T>, owner: LifecycleOwner, observer: TypedObserver<in T>) {
        liveData.observe(owner) { observer.onChanged(it) }
    }
}
