package com.zomato.android.zcommons.zStories.data

import java.io.Serializable

/** The pages of a story feed handed to its fragment; "vertical" feeds scroll as a list. */
class ZVibesList(
    val vibesList: List<ZStoriesNetworkData>?,
    val orientation: String? = null,
) : Serializable
