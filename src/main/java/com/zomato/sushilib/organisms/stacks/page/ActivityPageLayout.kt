package com.zomato.sushilib.organisms.stacks.page

import android.content.Context
import android.util.AttributeSet

/** The expandable page that holds an activity's content inside an [ActivityPageContainer]. */
class ActivityPageLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ExpandablePageLayout(context, attrs, defStyleAttr) {

    /** True while the page is being dragged or settling. */
    var isSettling: Boolean = false
        private set

    /** Sizes the page to [width] by [height] pixels. */
    fun updateSize(width: Int, height: Int) {
        val params = layoutParams ?: return
        if (params.width != width || params.height != height) {
            params.width = width
            params.height = height
            layoutParams = params
        }
    }

    /** Settles the page to its resting place (no vertical offset) over [duration] ms. */
    fun runSettleAnimation(duration: Long) {
        isSettling = true
        animate().cancel()
        animate()
            .translationY(0f)
            .alpha(1f)
            .setDuration(duration)
            .withEndAction { isSettling = false }
            .start()
    }

    /** Leaves the page at rest: no running animation and no pending expansion of this page. */
    fun resetState() {
        animate().cancel()
        isSettling = false
        if (ExpandablePageLayout.pendingExpansion === this) ExpandablePageLayout.pendingExpansion = null
    }
}
