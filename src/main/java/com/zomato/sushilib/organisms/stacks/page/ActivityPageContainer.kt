package com.zomato.sushilib.organisms.stacks.page

import android.app.Activity
import android.graphics.Rect

/** Ties an activity to the [ActivityPageLayout] its content is shown in. */
class ActivityPageContainer(
    val activity: Activity,
    val activityPageLayout: ActivityPageLayout
) {
    /** Sets the rect the page collapses into and expands out of. */
    fun updateBounds(bounds: Rect) {
        activityPageLayout.collapsedBounds = Rect(bounds)
    }
}
