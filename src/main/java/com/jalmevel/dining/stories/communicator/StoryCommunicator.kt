/*
 * Contract between story pages and their host: the host supplies story data and count, and hears
 * when a story finishes or swipe-up progresses.
 */
package com.jalmevel.dining.stories.communicator

import com.zomato.android.zcommons.zStories.data.SwipeUpContainerData
import com.zomato.android.zcommons.zStories.data.ZStoryType4Data

interface StoryCommunicator {
    fun onStoryFinished()
    fun onSwipeProgress(
        data: SwipeUpContainerData,
        position: Int,
        progress: Float
    )

    fun isSwipeUpAllowed(): Boolean?

    fun getStoryData(position: Int): ZStoryType4Data?
    fun getStoryCount(): Int
}
