/*
 * Smooth-scrolls the details fragment's videoRecycler to a position and snaps the target to the
 * start edge, adding the size_20 dimension to the computed distance. When the scroll stops, it
 * flags the view model's scroll as completed.
 */
package com.application.edition.commons.details.ui

import android.content.ContextWrapper
import android.graphics.PointF
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import ticketnew.android.ui.R

class DetailsSmoothScroller(
    val detailsFragment: GenericDetailsFragment,
    context: ContextWrapper
) : LinearSmoothScroller(context) {
    override fun computeScrollVectorForPosition(position: Int): PointF? {
        // Returns null when the binding is gone or the layout manager is not a
        // SpanLayoutConfigGridLayoutManager.
        val lm = detailsFragment.binding?.videoRecycler?.layoutManager as? SpanLayoutConfigGridLayoutManager
        return lm?.computeScrollVectorForPosition(position)
    }

    override fun calculateDyToMakeVisible(view: View, snapPreference: Int): Int {
        val offset = detailsFragment.context?.let {
            ViewUtils2.getDimenPx(R.dimen.size_20, it)
        } ?: 0

        // The offset is added on top of the snapped delta; without a context it is 0 and the plain
        // snap is used.
        return super.calculateDyToMakeVisible(view, snapPreference) + offset
    }

    override fun onStop() {
        // SmoothScroller calls onStop however the scroll ends, so the flag is also set after an
        // interrupted scroll.
        detailsFragment.viewModel.scrollCompleted = true
    }

    // Snap the target to the start
    override fun getVerticalSnapPreference(): Int {
        return -1
    }
}
