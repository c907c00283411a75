package com.zomato.android.zcommons.zStories

import com.zomato.android.zcommons.zStories.data.AudioControlSettings
import com.zomato.android.zcommons.zStories.data.ZStoriesNetworkData
import com.zomato.android.zcommons.zStories.data.ZStoriesTopContainer
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/**
 * What a story set's pages are handed: the set's id, its pages, the page to start at and the settings shared by
 * the pages.
 */
class ZStoryTypePiggybackData(
    val parentStoryId: String,
    val stories: List<ZStoriesNetworkData>?,
    val disableAutoDismiss: Boolean,
    val progressBgColor: ColorData?,
    val progressColor: ColorData?,
    val activeIndex: Int?,
    val trackingDataProvider: Serializable?,
    val shouldShowAnimationSettings: Boolean?,
    val topContainer: ZStoriesTopContainer?,
    val shouldUseCommonStory: Boolean? = null,
    val audioControlSettings: AudioControlSettings? = null,
) : Serializable
