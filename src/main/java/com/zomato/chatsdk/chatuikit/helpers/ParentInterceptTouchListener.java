/*
 * Touch listener that stops the parent from intercepting touches while a gesture runs and lets it
 * intercept again once the finger lifts.
 */
package com.zomato.chatsdk.chatuikit.helpers;

import android.view.MotionEvent;
import android.view.View;

public final class ParentInterceptTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        view.getParent().requestDisallowInterceptTouchEvent(true);
        // Masking with 255 strips the pointer index bits, so the action can be compared with 1,
        // the up action.
        if ((motionEvent.getAction() & 255) == 1) {
            view.getParent().requestDisallowInterceptTouchEvent(false);
        }
        // Returning false leaves the event to the view's own handling.
        return false;
    }
}
