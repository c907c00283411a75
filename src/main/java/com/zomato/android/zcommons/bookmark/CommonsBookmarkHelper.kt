package com.zomato.android.zcommons.bookmark

/**
 * Bookmark interaction of the commons kit's screens: callbacks go to the app-wide [BookmarkManager]
 * (the same register ZStoryFragmentType3 uses).
 */
class CommonsBookmarkHelper : BookmarkInteraction {

    override fun addCallback(callback: BookmarkCallback) {
        BookmarkManager.addCallback(callback)
    }

    override fun removeCallback(callback: BookmarkCallback) {
        BookmarkManager.removeCallback(callback)
    }
}
