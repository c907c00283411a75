package com.zomato.sushilib.organisms.stacks.page

import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A page that opens out of a collapsed rect (the bounds it shrinks into) to fill its parent.
 * Only one page expands at a time: [pendingExpansion] holds the page whose expansion is still
 * running, and a new expansion waits until it clears.
 */
open class ExpandablePageLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** The rect the page collapses into; an empty rect means the page's own bottom edge. */
    var collapsedBounds: Rect = Rect()

    val orientationHelper: OrientationHelper = OrientationHelper()

    /** Tracks the screen orientation the page was laid out for. */
    inner class OrientationHelper {
        var orientation: Int = resources.configuration.orientation
            private set

        val isLandscape: Boolean
            get() = orientation == Configuration.ORIENTATION_LANDSCAPE

        /** Reads the orientation again and lays the page out anew when it has changed. */
        fun refresh() {
            val current = resources.configuration.orientation
            if (current != orientation) {
                orientation = current
                requestLayout()
            }
        }
    }

    /** Offset at which the page sits when collapsed into [collapsedBounds]. */
    protected fun collapsedOffset(): Float {
        val parentHeight = (parent as? android.view.View)?.height ?: height
        return if (collapsedBounds.isEmpty && collapsedBounds.top == 0) {
            parentHeight.toFloat()
        } else {
            collapsedBounds.top.toFloat()
        }
    }

    companion object {
        private const val EXPAND_DURATION_MS = 300L

        /** The page whose expansion is running, or null when none is. */
        @JvmStatic
        var pendingExpansion: ExpandablePageLayout? = null

        /**
         * Expands [page] from its collapsed offset to its full place; with [animate] false it is
         * put there at once.
         */
        @JvmStatic
        fun expandPage(page: ExpandablePageLayout, animate: Boolean) {
            page.animate().cancel()
            if (pendingExpansion === page) pendingExpansion = null
            if (!animate) {
                page.translationY = 0f
                page.alpha = 1f
                return
            }
            pendingExpansion = page
            page.translationY = page.collapsedOffset()
            page.animate()
                .translationY(0f)
                .alpha(1f)
                .setDuration(EXPAND_DURATION_MS)
                .withEndAction {
                    if (pendingExpansion === page) pendingExpansion = null
                }
                .start()
        }
    }
}
