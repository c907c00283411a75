package com.zomato.android.zcommons.zStories

/** The ids of the story sets watched to the end in this session. */
object StoryWatchRegistry {
    @JvmStatic
    val watchedIds: MutableSet<String> = HashSet()
}
