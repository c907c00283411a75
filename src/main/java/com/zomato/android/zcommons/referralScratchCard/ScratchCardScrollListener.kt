/*
 * Shows the fragment's header view once the list scrolls past a stored position and hides it
 * otherwise. It does nothing until scrollPositionLiveData holds a value.
 */
package com.zomato.android.zcommons.referralScratchCard

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class ScratchCardScrollListener(val fragment: ReferralScratchCardFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        fragment.scrollPositionLiveData.value?.let {
            val layoutManager = recyclerView.layoutManager as? SpanLayoutConfigGridLayoutManager
            // A layout manager that is not a SpanLayoutConfigGridLayoutManager yields 0, which
            // keeps the header hidden for any non-negative threshold.
            val visibleItemPosition = layoutManager?.findFirstVisibleItemPosition() ?: 0
            // With a threshold of 2, first visible position 3 shows the header, while position 2
            // or less hides it.
            if (visibleItemPosition > it) {
                fragment.headerView?.visibility = View.VISIBLE
            } else {
                fragment.headerView?.visibility = View.GONE
            }
        }
    }
}
