/*
 * Consumes every touch event on its view by returning true, so the view's own touch handling does
 * not run.
 */
package com.zomato.dining.dining360.view;

import android.view.MotionEvent;
import android.view.View;

public final class NoOpTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = Dining360Activity.INITIAL_INDEX;
        return true;
    }
}
