/*
 * Smoothly scrolls the form bottom sheet's recycler view to a stored adapter position when run,
 * but only while the sheet is still added and its activity is alive.
 */
package com.zomato.android.zcommons.genericformbottomsheet;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

public final class SafeScrollToPositionTask implements Runnable {
    /**
     * Adapter position given to the layout manager; this class does not check it against the item
     * count.
     */
    public final int position;
    public final GenericFormBottomSheet sheet;

    public SafeScrollToPositionTask(GenericFormBottomSheet genericFormBottomSheet, int position) {
        this.sheet = genericFormBottomSheet;
        this.position = position;
    }

    @Override // java.lang.Runnable
    public final void run() {
        GenericFormBottomSheet.Companion companion = GenericFormBottomSheet.Companion;
        GenericFormBottomSheet genericFormBottomSheet = this.sheet;
        // Each guard ends quietly, so a task that runs after the sheet is removed or its activity
        // is finishing or destroyed does nothing.
        if (genericFormBottomSheet != null) {
            Fragment fragment = genericFormBottomSheet.isAdded() ? genericFormBottomSheet : null;
            if (fragment != null) {
                Activity activity = fragment.getActivity();
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    int scrollPosition = this.position;
                    RecyclerView.LayoutManager layoutManager = genericFormBottomSheet.getRecyclerView().getLayoutManager();
                    if (layoutManager != null) {
                        // The layout manager carries out the smooth scroll; it is skipped when
                        // none is set.
                        layoutManager.smoothScrollToPosition(genericFormBottomSheet.getRecyclerView(), null, scrollPosition);
                    }
                }
            }
        }
    }
}
