package com.zomato.android.zcommons.zStories

import android.view.View
import kotlinx.coroutines.delay

/**
 * Must be called from a coroutine; the view is hidden only after the 200 ms delay finishes, so
 * cancelling the coroutine first leaves the placeholder visible.
 */
suspend fun ZStoryFragmentType3.hideFirstFrame() {
    // Keep the placeholder over the video briefly before hiding it
    delay(200L)
    // Nothing happens when bgImage is null.
    bgImage?.visibility = View.GONE
}
