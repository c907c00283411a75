/*
 * Pads the pill rail's RecyclerView so that its content starts or ends clear of a given PillView,
 * using that pill's measured width. Because it reads getMeasuredWidth, it is meant to run after
 * the pill has been measured, for example when posted to a view's queue. The flag picks the side,
 * and both sides get the same top and bottom padding.
 */
package com.zomato.android.zcommons.filters.pills.view;

import android.view.View;

import com.zomato.ui.atomiclib.init.AtomicContextHolder;

import ticketnew.android.ui.R;

public final class PillPaddingRunnable implements Runnable {
    /**
     * True pads the left edge of the rail and false pads the right edge, because setPadding takes
     * left, top, right, bottom.
     */
    public final boolean padStart;
    public final com.zomato.android.zcommons.filters.pills.view.HorizontalPillView horizontalPillView;
    public final com.zomato.android.zcommons.filters.pills.view.PillView pillView;

    public PillPaddingRunnable(boolean padStart, com.zomato.android.zcommons.filters.pills.view.HorizontalPillView horizontalPillView, com.zomato.android.zcommons.filters.pills.view.PillView pillView) {
        this.padStart = padStart;
        this.horizontalPillView = horizontalPillView;
        this.pillView = pillView;
    }

    @Override
    public final void run() {
        boolean padStart = this.padStart;
        com.zomato.android.zcommons.filters.pills.view.HorizontalPillView horizontalPillView = this.horizontalPillView;
        View view = this.pillView;
        // Leave room for the pinned pill on the leading or trailing side of the rail
        if (padStart) {
            View view2 = horizontalPillView.getSingleRailRecyclerView();
            if (view2 != null) {
                // Left padding is the pill width minus the micro spacing. For example, a 120px
                // pill with 4px micro spacing gives 116px. Top and bottom both get size_3, and the
                // right side gets none.
                view2.setPadding(view.getMeasuredWidth() - com.zomato.ui.atomiclib.init.AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_micro), com.zomato.ui.atomiclib.init.AtomicContextHolder.getDimenOffset(R.dimen.size_3), 0, com.zomato.ui.atomiclib.init.AtomicContextHolder.getDimenOffset(R.dimen.size_3));
                return;
            }
            return;
        }
        View view3 = horizontalPillView.getSingleRailRecyclerView();
        if (view3 != null) {
            // Mirror case: right padding is the pill width minus the micro spacing, left is zero,
            // and top and bottom again get size_3.
            view3.setPadding(0, com.zomato.ui.atomiclib.init.AtomicContextHolder.getDimenOffset(R.dimen.size_3), view.getMeasuredWidth() - com.zomato.ui.atomiclib.init.AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_micro), com.zomato.ui.atomiclib.init.AtomicContextHolder.getDimenOffset(R.dimen.size_3));
        }
    }
}
