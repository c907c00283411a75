/*
 * Callbacks a story view raises when it is dismissed, when it finishes, and when it is paused or
 * resumed.
 */
package com.zomato.android.zcommons.zStories

interface StoryEventListener {
    fun onDismiss()
    fun onStoryFinished()
    fun onPauseStateChanged(isPaused: Boolean)
}
