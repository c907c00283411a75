package com.application.edition.commons.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

inline fun <T> LifecycleOwner.collectWhenStarted(
    crossinline onCollect: suspend (T) -> Unit, flow: Flow<T>
) {
    lifecycleScope.launch {
        // Collection stops when the owner drops below STARTED and starts over from the flow when
        // it is started again.
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Null emissions never reach onCollect.
            flow.collect { it?.let { value -> onCollect(value) } }
        }
    }
}

/** Collects this flow while [owner] is at least started; see [collectWhenStarted]. */
fun <T> Flow<T>.observeWhenStarted(owner: LifecycleOwner, onCollect: suspend (T) -> Unit) =
    owner.collectWhenStarted(onCollect, this)

/** The same as [observeWhenStarted], under the name most screens call it by. */
fun <T> Flow<T>.collectWhenStarted(owner: LifecycleOwner, onCollect: suspend (T) -> Unit) =
    owner.collectWhenStarted(onCollect, this)

/** The same, in the form that names the flow first and the collector last. */
fun <T> LifecycleOwner.collectWhenStarted(flow: Flow<T>, onCollect: suspend (T) -> Unit) =
    collectWhenStarted(onCollect, flow)
