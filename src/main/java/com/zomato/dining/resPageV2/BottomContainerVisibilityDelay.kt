/*
 * Waits 350 ms, then clears the pending flag and shows the headers.
 */
package com.zomato.dining.resPageV2

import android.view.View
import kotlinx.coroutines.delay

internal suspend fun handleBottomContainerScrollingVisibilityWithDelay(fragment: ResPageV2Fragment) {
    delay(350L)
    fragment.hasPendingAction = false
    fragment.animateHeaders(View.VISIBLE)
}
