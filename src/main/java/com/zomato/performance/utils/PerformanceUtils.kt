package com.zomato.performance.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.delay

private suspend fun LifecycleOwner.runAsyncLoop(
    isPeriodic: Boolean,
    block: suspend () -> Unit,
    delayInSecs: Long
) {
    // One-shot mode runs the block once regardless of lifecycle state.
    if (!isPeriodic) {
        block()
    } else {
        // Endless sequence: runs the block every delayInSecs while the owner is resumed
        generateSequence { }.forEach {
            // Skips the block while not resumed but keeps looping; the delay still applies.
            if (this@runAsyncLoop.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                block()
            }
            // Seconds converted to milliseconds, e.g. 30 becomes 30000.
            delay(delayInSecs * 1000)
        }
    }
}
