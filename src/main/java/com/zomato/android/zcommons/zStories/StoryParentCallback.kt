/*
 * Contract through which a story page reaches its host: dismissal, swipe and pause control, moving
 * between story sets, view tracking, and loading state. The suspend members read and write
 * per-story state in local storage. Because they are suspend functions, callers must invoke them
 * from a coroutine.
 */
package com.zomato.android.zcommons.zStories

import com.zomato.android.zcommons.zStories.data.SwipeUpContainerData
import com.zomato.android.zcommons.zStories.db.StoryEntity
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

interface StoryParentCallback {
    fun onDismiss()
    fun setSwipeEnabled(isSwipeEnabled: Boolean)
    fun setCurrentIndex(index: Int)
    fun setStoriesPaused(isPaused: Boolean)
    fun trackStoryView(trackingData: BaseTrackingData?, storyType: String?)
    fun onStoryChanged(index: Int)
    fun onPageFinished()
    fun hideStoryControls()
    fun getStoryIndex(): Int?
    fun getStoryType(): String?
    fun getStoryId(): String?
    fun onStoryStarted()
    fun setLoading(isLoading: Boolean)
    /**
     * Records the page reached within the story identified by storyId.
     */
    suspend fun updateStoryState(storyPageIndex: Int, storyId: String)
    suspend fun saveStoryToDb(storyId: String)

    suspend fun getStoryFromDb(storyId: String): StoryEntity?

    fun onSwipeUpProgress(swipeUpData: SwipeUpContainerData, progress: Int, pagePosition: Float)

    /** Moves to the next story set when [forward], else to the previous one. */
    fun moveToAdjacentStory(forward: Boolean)

    /** Moves to the story set at [position]. */
    fun scrollToPosition(position: Int)
}
