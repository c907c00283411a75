package com.zomato.android.zcommons.zStories

import com.zomato.android.zcommons.zStories.data.ZStoryPiggybackData
import java.io.Serializable

/** The story sets the stories screen pages through, and the set it opens at. */
class ZStoriesPiggybackWrapper(
    val storieCollectionDataList: ArrayList<ZStoryPiggybackData>? = null,
    var currentIndex: Int = 0,
) : Serializable
