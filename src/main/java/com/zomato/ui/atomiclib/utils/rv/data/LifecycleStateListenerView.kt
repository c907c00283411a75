package com.zomato.ui.atomiclib.utils.rv.data

import androidx.lifecycle.Lifecycle

/**
 * A list row that reacts to the lifecycle of the screen showing it (e.g. pauses video below
 * RESUMED).
 */
interface LifecycleStateListenerView {
    fun onLifecycleStateChanged(lifeCycleState: Lifecycle.State) {}
}

/**
 * Marker for items whose rows want lifecycle payloads.
 */
interface LifecycleStateListenerData
