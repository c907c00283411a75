/*
 * Shows sticky copies of list items in a vertical LinearLayout overlay, keyed by adapter position.
 * attachStickyView either reuses a hidden view from detachedViews or builds a new view holder
 * through the adapter, pads it from the item's spacing data and adds it to the layout. It then
 * asks StickyViewProvider to rebind that position. detachStickyView hides the view, parks it in
 * detachedViews and notifies the adapter. Each method moves a position from one map to the other,
 * so a position sits in only one of them, and the container's alpha is 0 whenever nothing is
 * attached.
 */
package com.application.edition.commons.utils.sticky

import android.view.View
import android.widget.LinearLayout
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.eduikit.base.SpacingProvider
import com.application.zomato.eduikit.custom.StickScrollListener
import com.application.zomato.eduikit.filters.DTFilterData
import com.application.zomato.eduikit.snippetbg.SnippetBgImageData
import com.application.zomato.eduikit.tabsnippet.type1.DTTabSnippetDataType1
import com.application.zomato.eduikit.tabsnippet.type1.TabLayoutSnippetDataType1
import com.application.zomato.eduikit.tabsnippet.type1.TabLayoutSnippetScrollableDataType1
import com.application.zomato.eduikit.utils.intOrZero
import com.application.zomato.eduikit.viewpager.PagerCarouselData
import com.zomato.ui.atomiclib.utils.setViewSpacing

class StickyContainer(
    val layout: LinearLayout?,
    val viewProvider: StickyViewProvider,
    listener: StickyHelper.StickyListener,
) {
    /**
     * Positions currently shown in the overlay; detachedViews holds views already created for a
     * position but set to GONE, kept as children of the layout for reuse.
     */
    val attachedViews = mutableMapOf<Int, View>()
    val detachedViews = mutableMapOf<Int, View>()

    init {
        // Sticky views are stacked top to bottom in attach order.
        layout?.orientation = LinearLayout.VERTICAL
    }

    /**
     * Does nothing without a layout or when the position is already attached; scrollY is handed to
     * views that implement StickScrollListener.
     */
    fun attachStickyView(position: Int, scrollY: Int) {
        val layout = layout ?: return
        if (attachedViews.containsKey(position)) return

        val view = detachedViews[position]
        // Removing the parked view here keeps a position out of detachedViews once it is attached
        // again.
        detachedViews.remove(position)

        view?.visibility = View.VISIBLE

        val finalView =
            view ?: run {
                // The new holder is recorded in viewProvider.viewHolders so that rebindStickyView
                // and updateStickyConfig can find it by position.
                val viewHolder = viewProvider.adapter.createViewHolder(layout, viewProvider.adapter.getItemViewType(position))
                viewProvider.viewHolders[position] = viewHolder
                viewHolder.itemView.layoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                    )
                val data = viewProvider.adapter.getItem(position)
                // Items that are not a SpacingProvider get zero padding on every side; for
                // example, outer top 8 plus inner top 4 gives paddingTop 12.
                val stickySpacingProvider = data as? SpacingProvider
                // Full-width snippets get no horizontal spacing
                val shouldSkipPadding =
                    stickySpacingProvider is PagerCarouselData ||
                        stickySpacingProvider is DTFilterData ||
                        stickySpacingProvider is TabLayoutSnippetDataType1 ||
                        stickySpacingProvider is TabLayoutSnippetScrollableDataType1 ||
                        stickySpacingProvider is SnippetBgImageData ||
                        stickySpacingProvider is DTTabSnippetDataType1

                val paddingTop =
                    stickySpacingProvider?.outerSpacing?.top.intOrZero() +
                        stickySpacingProvider?.innerSpacing?.top.intOrZero()

                // Full-width types lose only start and end spacing; top and bottom still apply.
                val paddingStart =
                    if (shouldSkipPadding) {
                        0
                    } else {
                        stickySpacingProvider?.outerSpacing?.start.intOrZero() +
                            stickySpacingProvider?.innerSpacing?.start.intOrZero()
                    }

                val paddingEnd =
                    if (shouldSkipPadding) {
                        0
                    } else {
                        stickySpacingProvider?.outerSpacing?.end.intOrZero() +
                            stickySpacingProvider?.innerSpacing?.end.intOrZero()
                    }

                val paddingBottom =
                    stickySpacingProvider?.outerSpacing?.bottom.intOrZero() +
                        stickySpacingProvider?.innerSpacing?.bottom.intOrZero()

                setViewSpacing(
                    viewHolder.itemView,
                    paddingStart,
                    paddingTop,
                    paddingEnd,
                    paddingBottom,
                )

                // Only newly created views are added, because reused views are still children of
                // the layout.
                layout.addView(viewHolder.itemView)
                viewHolder.itemView
            }
        // Runs for both reused and new views, so the scroll offset is refreshed on every attach.
        if (finalView is StickScrollListener) {
            finalView.setStickScrollY(scrollY)
        }

        // During a layout pass that is not yet settled, rebinding is deferred to the next layout
        // change; in every other case it happens at once.
        if (layout.isInLayout) {
            if (layout.isLaidOut && !layout.isLayoutRequested) {
                viewProvider.rebindStickyView(position)
            } else {
                // Rebind once the pending layout pass has completed
                layout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removing the listener first makes it fire once, so later layout changes
                        // don't rebind this position again.
                        v.removeOnLayoutChangeListener(this)
                        viewProvider.rebindStickyView(position)
                    }
                })
            }
        } else {
            viewProvider.rebindStickyView(position)
        }

        attachedViews[position] = finalView
        updateAlpha()
    }

    /**
     * Hides the container through opacity rather than visibility, based only on whether any
     * position is attached.
     */
    private fun updateAlpha() {
        layout ?: return
        if (attachedViews.isEmpty()) {
            layout.alpha = 0f
        } else {
            layout.alpha = 1f
        }
    }

    /**
     * Called once the views and both maps are cleared: drops the holders made for them and hides
     * the now empty container.
     */
    fun reset() {
        viewProvider.viewHolders.clear()
        updateAlpha()
    }

    /**
     * Does nothing unless the position is attached.
     */
    fun detachStickyView(position: Int) {
        layout ?: return
        if (!attachedViews.containsKey(position)) return

        // Copies the overlay view's current sticky config into the adapter item before the list
        // row is refreshed below.
        viewProvider.updateStickyConfig(position)

        val view = attachedViews[position]
        attachedViews.remove(position)
        if (view != null) {
            detachedViews[position] = view
            // GONE makes the view take no space while it stays in the layout for a later attach.
            view.visibility = View.GONE
            try {
                viewProvider.adapter.notifyItemChanged(position)
            } catch (e: Exception) {
                // A failed notification is logged, and the view still ends up detached and hidden.
                CrashLogger.logException(e)
            }
        }

        updateAlpha()
    }
}
