/*
 * Links focus on a view of the QR scan screen to the fragment's bottom sheet: gaining focus
 * expands the sheet and then toggles the soft keyboard, while losing focus collapses it. The
 * listener keeps only the fragment and reads the sheet behavior and activity from it on every
 * call, so nothing is cached between focus changes.
 */
package com.zomato.android.zcommons.qrscan.view;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zomato.android.zcommons.utils.KeyboardUtil;

public final class QRScanFocusListener implements View.OnFocusChangeListener {

    public final QRScanFragment fragment;

    public QRScanFocusListener(QRScanFragment qRScanFragment) {
        this.fragment = qRScanFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        QRScanFragment.Companion companion = QRScanFragment.Companion;
        QRScanFragment qRScanFragment = this.fragment;
        if (z) {
            BottomSheetBehavior<FrameLayout> bottomSheetBehavior = qRScanFragment.getBottomSheetBehavior();
            // A missing behavior is skipped, so focus events that arrive before the sheet exists
            // change nothing.
            if (bottomSheetBehavior != null) {
                // 3 = expanded
                bottomSheetBehavior.setState(3);
            }
            Activity activity = qRScanFragment.getActivity();
            // A finishing or destroyed activity is treated like no activity, which skips the
            // keyboard step.
            Activity activity2 = (activity != null && (!activity.isFinishing() & !activity.isDestroyed())) ? activity : null;
            if (activity2 != null) {
                KeyboardUtil.Companion.getClass();
                if (activity2.getCurrentFocus() != null) {
                    Object systemService = activity2.getSystemService("input_method");
                    InputMethodManager inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
                    if (inputMethodManager != null) {
                        // toggleSoftInput flips the keyboard's current state rather than forcing
                        // it open, and it runs only while some view in the window holds focus.
                        inputMethodManager.toggleSoftInput(0, 0);
                    }
                }
            }
        } else {
            BottomSheetBehavior<FrameLayout> bottomSheetBehavior2 = qRScanFragment.getBottomSheetBehavior();
            if (bottomSheetBehavior2 != null) {
                // 4 = collapsed
                bottomSheetBehavior2.setState(4);
            }
        }
    }
}
