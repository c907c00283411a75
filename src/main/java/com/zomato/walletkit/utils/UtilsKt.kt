/*
 * Runs collection in the owner's lifecycleScope only while it is at least STARTED, cancelling it
 * below STARTED and starting anew each time STARTED is reached again.
 */
package com.zomato.walletkit.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

fun <T> Flow<T>.collectWithLifecycle(
    lifecycleOwner: LifecycleOwner,
    collector: suspend (T) -> Unit
) {
    lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collect { flowValue -> collector(flowValue) }
        }
    }
}

fun <T> StateFlow<T>.collectDistinctWithLifecycle(
    lifecycleOwner: LifecycleOwner,
    collector: suspend (T) -> Unit
) {
    lifecycleOwner.lifecycleScope.launch {
        // Lives outside repeatOnLifecycle so it survives restarts: a StateFlow replays its current
        // value to each new collection, so an unchanged value, say 5 again after a stop and start,
        // is skipped; a null first value is also skipped.
        var lastValue: T? = null

        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collect { flowValue ->
                if (lastValue != flowValue) {
                    lastValue = flowValue
                    collector(flowValue)
                }
            }
        }
    }
}
