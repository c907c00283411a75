package com.zomato.android.zcommons.bookmark

/**
 * Marker interface with no members; the only use shown is as the type that BookmarkInteraction
 * registers.
 */
interface BookmarkCallback
