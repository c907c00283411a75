/*
 * Callback invoked with a Lifecycle.State when that state changes.
 */
package com.application.zomato.eduikit.base.lifecycle

import androidx.lifecycle.Lifecycle

interface LifecycleStateListener {
    fun onLifecycleStateChanged(lifecycleState: Lifecycle.State)
}
