/*
 * Snaps a RecyclerView so the chosen item's leading edge meets the list's start padding, instead
 * of centering it as LinearSnapHelper does. findSnapView picks the first visible item if at least
 * half of it is still showing, and the next item otherwise. It picks nothing once the last item is
 * fully visible. calculateDistanceToFinalSnap then gives the scroll offset to that item, and both
 * methods share the two cached OrientationHelpers.
 */
package com.zomato.ui.atomiclib.utils.rv

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

class StartSnapHelper : LinearSnapHelper() {
    /**
     * Helpers are created lazily on first use and then reused while the layout manager stays the
     * same; a different layout manager gets a new helper.
     */
    var verticalHelper: OrientationHelper? = null
    var horizontalHelper: OrientationHelper? = null

    /**
     * Returns x and y. On an axis that scrolls, each is the view's decorated start minus the start
     * padding, e.g. a view starting at 40px with 16px padding gives 24; on an axis that does not
     * scroll, it is 0.
     */
    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        val out = IntArray(2)
        if (layoutManager.canScrollHorizontally()) {
            val helper = horizontalHelper?.takeIf { it.layoutManager === layoutManager } ?: OrientationHelper.createHorizontalHelper(layoutManager).also {
                horizontalHelper = it
            }
            out[0] = helper.getDecoratedStart(targetView) - helper.startAfterPadding
        } else {
            out[0] = 0
        }
        if (layoutManager.canScrollVertically()) {
            val helper = verticalHelper?.takeIf { it.layoutManager === layoutManager } ?: OrientationHelper.createVerticalHelper(layoutManager).also {
                verticalHelper = it
            }
            out[1] = helper.getDecoratedStart(targetView) - helper.startAfterPadding
        } else {
            out[1] = 0
        }
        return out
    }

    /**
     * Layout managers other than LinearLayoutManager keep LinearSnapHelper's own choice.
     */
    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        if (layoutManager is LinearLayoutManager) {
            return if (layoutManager.canScrollHorizontally()) {
                val helper = horizontalHelper?.takeIf { it.layoutManager === layoutManager } ?: OrientationHelper.createHorizontalHelper(layoutManager).also {
                    horizontalHelper = it
                }
                findStartSnapView(layoutManager, helper)
            } else {
                val helper = verticalHelper?.takeIf { it.layoutManager === layoutManager } ?: OrientationHelper.createVerticalHelper(layoutManager).also {
                    verticalHelper = it
                }
                findStartSnapView(layoutManager, helper)
            }
        }
        return super.findSnapView(layoutManager)
    }

    fun findStartSnapView(manager: RecyclerView.LayoutManager, helper: OrientationHelper): View? {
        if (manager is LinearLayoutManager) {
            val firstVisibleItem = (manager as LinearLayoutManager).findFirstVisibleItemPosition()
            // With the last item fully visible, no snap view is returned, so nothing pulls the
            // list back from its end.
            val isLastItem = (manager as LinearLayoutManager).findLastCompletelyVisibleItemPosition() ==
                    manager.itemCount - 1
            if (firstVisibleItem == RecyclerView.NO_POSITION || isLastItem) {
                return null
            } else {
                val child = (manager as LinearLayoutManager).findViewByPosition(firstVisibleItem)
                // The first item is kept while its decorated end is at least half its decorated
                // size and greater than zero, e.g. for a 300px item an end at 160 keeps it, while
                // an end at 100 moves to the next position.
                return if (helper.getDecoratedEnd(child) >= helper.getDecoratedMeasurement(child) / 2 && helper.getDecoratedEnd(child) > 0) {
                    child
                } else {
                    if ((manager as LinearLayoutManager).findLastCompletelyVisibleItemPosition() ==
                        manager.itemCount - 1
                    ) {
                        null
                    } else {
                        (manager as LinearLayoutManager).findViewByPosition(firstVisibleItem + 1)
                    }
                }
            }
        }
        return super.findSnapView(manager)
    }
}
