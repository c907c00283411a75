/*
 * Handles a dismiss event for the full-page animation screen: after a 200 ms wait it compares the
 * event's DismissActionItemData page ID with the activity's animation page ID and, on a match,
 * builds a debug event and finishes the given activity on the main thread.
 */
package com.zomato.android.zcommons.fullPageAnimationActivity

import android.app.Activity
import com.library.zomato.jumbo2.tables.AppDebugEventsTracking
import com.zomato.commons.events.Event
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.lib.data.action.DismissActionItemData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun dismissAfterDelay(event: Event, activity: FullPageAnimationActivity, dismissActivity: Activity) {
    delay(200L)
    val data = event.data as? DismissActionItemData
    // Other payload types or page IDs are ignored, and a null pageID on the activity never
    // matches.
    if (data != null && activity.animationData?.pageID?.equals(data.pageId) == true) {
        withContext(Dispatchers.Main) {
            AppDebugEventsTracking.newDefaultBuilder().apply {
                eventName = FullPageAnimationDebugEventNames.FULL_PAGE_ANIMATION_ACTIVITY_DISMISSED_USING_PAGEID
            }.build()
            ViewUtils3.finishActivity(dismissActivity)
        }
    }
}
