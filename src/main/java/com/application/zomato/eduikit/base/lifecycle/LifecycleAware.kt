/*
 * Contract for objects that attach to and detach from a possibly null Lifecycle.
 */
package com.application.zomato.eduikit.base.lifecycle

import androidx.lifecycle.Lifecycle

interface LifecycleAware {
    fun attachLifecycle(lifecycle: Lifecycle?)
    fun detachLifecycle(lifecycle: Lifecycle?)
}
