/*
 * Moves and resizes the child view as the AppBarLayout it depends on scrolls, blending its
 * position and size between the measured bounds of two other views in the same CoordinatorLayout.
 * onLayoutChild sets collapseOffset from the app bar's scroll range. Each later app-bar change
 * runs onDependentViewChanged, which re-measures both views relative to the parent and
 * interpolates the child between them. If either view is missing, the last bounds are reused.
 */
package com.application.edition.commons.hubs.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.application.edition.commons.SnippetAttrs
import com.google.android.material.appbar.AppBarLayout
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import ticketnew.android.ui.R

class HubsSearchBarBehavior : CoordinatorLayout.Behavior<View> {

    /**
     * Each bounds array holds x, y, width and height in that order, with x and y measured in the
     * CoordinatorLayout parent's frame.
     */
    private var startBounds: IntArray = IntArray(BOUNDS_COUNT)
    private var endBounds: IntArray = IntArray(BOUNDS_COUNT)
    private var startId: Int = 0
    private var endId: Int = 0
    private var appBarId: Int = 0
    /**
     * Pixels the app bar must scroll before the child starts to move; recomputed on every
     * onLayoutChild pass.
     */
    private var collapseOffset: Float = 0f

    companion object {
        private const val BOUNDS_COUNT = 4
    }

    constructor() : super()

    constructor(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {

            val a = context.obtainStyledAttributes(attrs, SnippetAttrs.attrIds)

            // Positions follow the order of SnippetAttrs.attrIds: index 2 is the start view, 1 the
            // end view and 0 the app bar.
            startId = a.getResourceId(2, 0)
            endId = a.getResourceId(1, 0)
            appBarId = a.getResourceId(0, 0)
            // The overall container id is read but not used
            a.getResourceId(3, 0)

            a.recycle()
        }
    }

    constructor(startId: Int, endId: Int, appBarId: Int, overallContainerId: Int) : super() {
        this.startId = startId
        this.endId = endId
        this.appBarId = appBarId
    }

    /**
     * Only an AppBarLayout sibling causes onDependentViewChanged to run for this child.
     */
    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        return dependency is AppBarLayout
    }

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: View,
        dependency: View
    ): Boolean {
        val startView = parent.findViewById<View?>(startId)
        val endView = parent.findViewById<View?>(endId)
        if (startView != null && endView != null) {
            // Fresh zeroed arrays are needed on each pass because the loops below add into them;
            // reusing the old arrays would stack offsets across calls.
            startBounds = IntArray(BOUNDS_COUNT)
            endBounds = IntArray(BOUNDS_COUNT)
            // Init bounds [w,h]
            startBounds[2] += startView.width
            startBounds[3] += startView.height
            endBounds[2] += endView.width
            endBounds[3] += endView.height

            var dummyView: View = startView
            // Sums each ancestor's x and y, which include translation, until the parent is
            // reached, turning local coordinates into parent coordinates.
            while (dummyView != parent) {
                // start x,y
                startBounds[0] += dummyView.x.toInt()
                startBounds[1] += dummyView.y.toInt()
                dummyView = dummyView.parent as View
            }

            dummyView = endView
            while (dummyView != parent) {
                endBounds[0] += dummyView.x.toInt()
                endBounds[1] += dummyView.y.toInt()
                dummyView = (dummyView.parent as? View) ?: break
            }
        }
        (dependency as? AppBarLayout)?.let { appBarLayout ->
            (child.layoutParams as? CoordinatorLayout.LayoutParams)?.let { params ->
                val totalScrollRange = appBarLayout.totalScrollRange.toFloat()
                // Equal values would make the divisor below zero, so the child is left where it
                // is.
                if (totalScrollRange == collapseOffset) return true
                // With a scroll range of 300, collapseOffset 200 and app bar y of -250, fraction
                // is (250 - 200) / 100 = 0.5, and the default decelerate curve 1 - (1 - 0.5)^2
                // gives t = 0.75.
                val fraction =
                    ((-appBarLayout.y - collapseOffset) / (totalScrollRange - collapseOffset)).coerceIn(0f, 1f)
                val t = DecelerateInterpolator().getInterpolation(fraction)
                // Interpolate from the end bounds towards the start bounds as the app bar collapses
                val baseY = endBounds[1].toFloat() + ((-appBarLayout.y - collapseOffset).coerceAtLeast(0f))
                val dX = endBounds[0] + ((startBounds[0] - endBounds[0]) * t).toInt()
                val dY = baseY + ((startBounds[1].toFloat() - baseY) * t).toInt()
                val dW = endBounds[2] + ((startBounds[2] - endBounds[2]) * t).toInt()
                val dH = endBounds[3] + ((startBounds[3] - endBounds[3]) * t).toInt()
                params.width = dW
                params.height = dH
                // Assigning layoutParams again requests a layout so the new width and height take
                // effect.
                child.layoutParams = params

                child.x = dX.toFloat()
                child.y = dY

            }

        }
        // True tells CoordinatorLayout the child's size or position changed.
        return true
    }

    override fun onLayoutChild(
        parent: CoordinatorLayout,
        child: View,
        layoutDirection: Int
    ): Boolean {
        val appBarLayout = parent.findViewById<AppBarLayout>(appBarId)
        // For a scroll range of 300 px and dimensions of 44 px and 16 px, collapseOffset is 240
        // px.
        collapseOffset = appBarLayout!!.totalScrollRange.toFloat() - AtomicContextHolder.getDimenOffset(R.dimen.size_44) - AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_extra)
        // False lets CoordinatorLayout lay the child out as usual; this pass only refreshes
        // collapseOffset.
        return false
    }
}
