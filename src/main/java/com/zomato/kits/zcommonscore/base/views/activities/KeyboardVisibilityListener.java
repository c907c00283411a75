/*
 * Detects whether the soft keyboard is showing by comparing the window's visible frame with the
 * screen height on each global layout pass. The result is reported to a callback. A report is made
 * on every pass, so the callback may receive the same opened or closed state many times in a row.
 */
package com.zomato.kits.zcommonscore.base.views.activities;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.zomato.kits.zcommonscore.base.interfaces.BackPressCallback;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final BackPressCallback listener;
    public final View rootView;

    public KeyboardVisibilityListener(View view, BackPressCallback backPressCallback) {
        this.rootView = view;
        this.listener = backPressCallback;
    }

    @Override
    public final void onGlobalLayout() {
        int baseHeight = BaseCommonsActivity.baseHeight;
        Rect rect = new Rect();
        View view = this.rootView;
        view.getWindowVisibleDisplayFrame(rect);
        int heightPixels = view.getContext().getResources().getDisplayMetrics().heightPixels;
        // This is the part of the screen not covered by the visible frame. For example, a
        // 2000-pixel screen with a 1400-pixel frame hides 600 pixels, which is above the 300-pixel
        // threshold, so the keyboard counts as open.
        double hiddenHeight = (double)(heightPixels - rect.height());
        BackPressCallback callback = this.listener;
        // The keyboard counts as open when it hides more than 15% of the screen height.
        if (hiddenHeight > ((double)heightPixels) * 0.15d) {
            callback.onKeyboardOpened();
        } else {
            callback.onKeyboardClosed();
        }
    }
}
