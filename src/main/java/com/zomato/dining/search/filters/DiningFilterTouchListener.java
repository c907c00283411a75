/*
 * Touch listener that stops the parent from intercepting the gesture while a finger is down or
 * moving, and lets it intercept again once the finger lifts.
 */
package com.zomato.dining.search.filters;

import android.view.MotionEvent;
import android.view.View;

public final class DiningFilterTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        DiningFilterFragment.Companion fragmentFactory = DiningFilterFragment.Companion;
        int action = motionEvent.getAction();
        boolean handled = false;
        // Parent may not intercept while pressed or moving; released on ACTION_UP.
        if (action != 0) {
            // Raw MotionEvent codes are used: 0 is ACTION_DOWN, 1 ACTION_UP, 2 ACTION_MOVE; down
            // and move return false, while up and any other action, such as cancel, return true
            // without changing the flag.
            if (action != 1) {
                if (action == 2) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    return handled;
                }
            } else {
                view.getParent().requestDisallowInterceptTouchEvent(false);
            }
            handled = true;
        } else {
            view.getParent().requestDisallowInterceptTouchEvent(true);
        }
        return handled;
    }
}
