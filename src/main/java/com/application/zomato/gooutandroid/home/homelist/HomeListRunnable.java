package com.application.zomato.gooutandroid.home.homelist;

import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class HomeListRunnable implements Runnable {
    public final Object target;
    public final int type;

    public HomeListRunnable(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Type 0 expects a FrameLayout target. Any other value expects a SideSheetBehavior.c_2
        // target, and a wrong type throws ClassCastException.
        switch (this.type) {
            case 0:
                HomeListFragment.Companion companion = HomeListFragment.Companion;
                ((FrameLayout) this.target).setVisibility(0);
                return;
            default:
                SideSheetBehavior.c_2 settlingTracker = (SideSheetBehavior.c_2) this.target;
                // The flag b is cleared before the checks, so a later post can be made again.
                settlingTracker.b = false;
                ViewDragHelper viewDragHelper = settlingTracker.this$0.i;
                // When the drag helper exists and h() is true, a(...) is called with the stored
                // value; otherwise H(...) runs only when h equals 2.
                if (viewDragHelper != null && viewDragHelper.h()) {
                    settlingTracker.a(settlingTracker.a);
                    return;
                } else if (settlingTracker.this$0.h == 2) {
                    settlingTracker.this$0.H(settlingTracker.a);
                    return;
                } else {
                    return;
                }
        }
    }
}
