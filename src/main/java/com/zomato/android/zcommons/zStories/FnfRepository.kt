package com.zomato.android.zcommons.zStories

import com.zomato.android.zcommons.zStories.data.ZStoryPiggybackData

/**
 * Supplies ZStoriesLegacyPagerAdapter with the story sets it pages through: how many there are and
 * the one at a position.
 */
interface FnfRepository {
    fun getStoriesCount(): Int
    fun getPiggybackData(position: Int): ZStoryPiggybackData?
}
