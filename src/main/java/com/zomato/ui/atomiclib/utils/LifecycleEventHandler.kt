package com.zomato.ui.atomiclib.utils

/**
 * A view told about the lifecycle of the screen that shows it.
 */
interface LifecycleEventHandler {
    fun onStart() {}
    fun onResume() {}
    fun onPause() {}
    fun onStop() {}
    fun onDestroy() {}
}
