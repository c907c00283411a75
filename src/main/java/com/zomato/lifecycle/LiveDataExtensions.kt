package com.zomato.lifecycle

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import java.lang.ref.WeakReference
import java.util.WeakHashMap

// Remembers the wrapper registered for each observer so it can be removed later
val observerMap = WeakHashMap<Observer<*>, WeakReference<Observer<*>>>()

fun <T, S> MediatorLiveData<T>.addSourceObserver(source: LiveData<S>, onChanged: Observer<in S>) {
    this.addSource(source) { onChanged.onChanged(it) }
}

/** The same, in the form that names the mediator first. */
@JvmName("addSourceObserverTo")
fun <T, S> addSourceObserver(mediator: MediatorLiveData<T>, source: LiveData<S>, onChanged: Observer<in S>) =
    mediator.addSourceObserver(source, onChanged)

/**
 * observeForever keeps the wrapper registered until removeWeakObserver is called; nothing ties it
 * to a lifecycle.
 */
fun <T> LiveData<T>.observeWeakly(observer: Observer<in T>) {
    val wrapper = Observer<T> { observer.onChanged(it) }
    // Keys are weak, so an entry vanishes once the observer is unreachable, after which removal
    // can no longer find the wrapper.
    observerMap[observer] = WeakReference(wrapper)
    this.observeForever(wrapper)
}

fun <T> LiveData<T>.observeWithOwner(owner: LifecycleOwner, observer: Observer<in T>) {
    this.observe(owner) { observer.onChanged(it) }
}

/** The same, in the form that names the live data first. */
@JvmName("observeWithOwnerOf")
fun <T> observeWithOwner(liveData: LiveData<T>, owner: LifecycleOwner, observer: Observer<in T>) =
    liveData.observeWithOwner(owner, observer)

@Suppress("UNCHECKED_CAST")
fun <T> LiveData<T>.removeWeakObserver(observer: Observer<in T>) {
    // Does nothing if the observer was never registered or its wrapper was already collected.
    val wrapper = observerMap[observer]
    wrapper?.get()?.let { this.removeObserver(it as Observer<in T>) }
}

/** Observes this live data for as long as [owner] is alive. */
fun <T> LiveData<T>.observeTyped(owner: LifecycleOwner, observer: Observer<in T>) {
    this.observe(owner, observer)
}

/** The same, under the name most screens call it by. */
fun <T> LiveData<T>.observeLiveData(owner: LifecycleOwner, observer: Observer<in T>) = observeTyped(owner, observer)

/** Observes while [owner] is alive; the observer is removed with the owner, so no call outlives it. */
fun <T> LiveData<T>.observeSafely(owner: LifecycleOwner, observer: Observer<in T>) {
    this.observe(owner, observer)
}
