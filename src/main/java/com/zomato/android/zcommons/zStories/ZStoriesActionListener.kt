/*
 * Callbacks a stories screen invokes to dismiss, move between stories or retry.
 */
package com.zomato.android.zcommons.zStories

interface ZStoriesActionListener {
    fun onDismiss()
    fun onNextStory()
    fun onPreviousStory()
    fun onRetry()
}
