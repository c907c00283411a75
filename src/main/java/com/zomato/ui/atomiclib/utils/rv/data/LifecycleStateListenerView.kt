package com.zomato.ui.atomiclib.utils.rv.data

import androidx.lifecycle.Lifecycle

/**
 * A list row that reacts to the lifecycle of the screen showing it (e.g. pauses video below
 * RESUMED).
 */
interface LifecycleStateListenerView {
    fun onLifecycleStateChanged(lifeCycleState: Lifecycle.State) {}

    /** The lifecycle event the screen just went through (e.g. ON_PAUSE pauses a video). */
    fun onLifecycleEventChanged(lifeCycleEvent: Lifecycle.Event) {}
}

/**
 * Marker for items whose rows want lifecycle payloads.
 */
interface LifecycleStateListenerData
