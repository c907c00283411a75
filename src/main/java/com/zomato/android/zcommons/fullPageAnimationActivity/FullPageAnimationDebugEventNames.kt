package com.zomato.android.zcommons.fullPageAnimationActivity

import com.library.zomato.jumbo2.tables.AppDebugEventsTracking

/** Debug events the full-page animation screen reports; each sends its name in lower case. */
enum class FullPageAnimationDebugEventNames : AppDebugEventsTracking.EventName2 {
    FULL_PAGE_ANIMATION_ACTIVITY_STARTED,
    FULL_PAGE_ANIMATION_ACTIVITY_ERROR_WHILE_LOADING_LOTTIE,
    FULL_PAGE_ANIMATION_ACTIVITY_LOTTIE_LOAD_FAILED,
    FULL_PAGE_ANIMATION_ACTIVITY_DISMISSED_USING_PAGEID,
    FULL_PAGE_ANIMATION_ACTIVITY_DESTROYED;

    override val eventName: String
        get() = name.lowercase()
}
