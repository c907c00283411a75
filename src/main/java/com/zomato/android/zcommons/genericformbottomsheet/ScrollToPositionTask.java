/*
 * Smoothly scrolls the form bottom sheet's recycler view to a stored position when run, without
 * the lifecycle checks that SafeScrollToPositionTask makes.
 */
package com.zomato.android.zcommons.genericformbottomsheet;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollToPositionTask implements Runnable {
    public final int position;
    public final GenericFormBottomSheet sheet;

    public ScrollToPositionTask(GenericFormBottomSheet genericFormBottomSheet, int position) {
        this.sheet = genericFormBottomSheet;
        this.position = position;
    }

    @Override // java.lang.Runnable
    public final void run() {
        GenericFormBottomSheet.Companion companion = GenericFormBottomSheet.Companion;
        GenericFormBottomSheet genericFormBottomSheet = this.sheet;
        // The sheet and its recycler view must exist when this runs; only a missing layout manager
        // is handled, by skipping the scroll.
        RecyclerView.LayoutManager layoutManager = genericFormBottomSheet.getRecyclerView().getLayoutManager();
        if (layoutManager != null) {
            layoutManager.smoothScrollToPosition(genericFormBottomSheet.getRecyclerView(), null, this.position);
        }
    }
}
