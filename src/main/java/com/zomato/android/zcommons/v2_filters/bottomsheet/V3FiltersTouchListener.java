package com.zomato.android.zcommons.v2_filters.bottomsheet;

import android.view.MotionEvent;
import android.view.View;

import androidx.media3.exoplayer.source.N;

public final class V3FiltersTouchListener implements View.OnTouchListener {

    public final V3FiltersBottomSheetFragment fragment;

    public V3FiltersTouchListener(V3FiltersBottomSheetFragment v3FiltersBottomSheetFragment) {
        this.fragment = v3FiltersBottomSheetFragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        int initialValue = V3FiltersBottomSheetFragment.INITIAL_VALUE;
        // Action codes: 0 down, 1 up, 2 move. Down and move keep the parent from intercepting; up
        // gives control back.
        switch (event.getAction()) {
            case 0:
                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            case 1:
                v.getParent().requestDisallowInterceptTouchEvent(false);
                return false;
            case 2:
                V3FiltersBottomSheetFragment v3FiltersBottomSheetFragment = this.fragment;
                if (!v3FiltersBottomSheetFragment.isHapticEnabled()) {
                    // While haptics are off, each move event posts another task delayed by 300 ms,
                    // so a long drag queues many tasks.
                    v3FiltersBottomSheetFragment.getScrollHandler().postDelayed(new N(v3FiltersBottomSheetFragment, 5), 300L);
                }
                // Keep the parent from intercepting while the finger moves inside this view.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            case 3:
                // Cancel gives control back to the parent and lets the view reset its state.
                v.getParent().requestDisallowInterceptTouchEvent(false);
                return false;
            default:
                // Other actions are consumed without releasing the parent's hold.
                return true;
        }
    }
}
