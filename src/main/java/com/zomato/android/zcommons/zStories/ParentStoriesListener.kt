package com.zomato.android.zcommons.zStories

import com.zomato.android.zcommons.zStories.data.SwipeUpContainerData

/**
 * What a ZStoriesParentFragment forwards to its host (its parent fragment, else its activity):
 * the loaded stories, paging, loading, pause and swipe state, and the story index it asks back.
 */
interface ParentStoriesListener {
    fun onStoryDataLoaded(data: ZStoryTypePiggybackData?)
    fun setCurrentIndex(index: Int)
    fun setLoading(isLoading: Boolean)
    fun onSwipeUpProgress(swipeUpContainerData: SwipeUpContainerData, id: Int, progress: Float)
    fun setStoriesPaused(isPaused: Boolean)
    fun setSwipeEnabled(isEnabled: Boolean)
    fun getStoryIndex(): Int?

    /** Moves to the next story set when [forward], else to the previous one. */
    fun moveToAdjacentStory(forward: Boolean)

    /** Moves to the story set at [position]. */
    fun scrollToPosition(position: Int)
}
