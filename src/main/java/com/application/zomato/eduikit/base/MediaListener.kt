package com.application.zomato.eduikit.base

/**
 * Callback to report playback state.
 */
interface MediaListener {
    /**
     * Called when playback starts and when it ends.
     */
    fun onMediaStarted()
    fun onMediaEnded()
}
