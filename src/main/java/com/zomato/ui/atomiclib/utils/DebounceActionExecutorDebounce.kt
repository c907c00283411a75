/*
 * Waits delayMillis, then runs action; cancellation during the wait skips it.
 */
package com.zomato.ui.atomiclib.utils

import kotlinx.coroutines.delay

internal suspend fun DebounceActionExecutor.debounceAndRun(action: () -> Unit) {
    delay(delayMillis)
    action()
}
