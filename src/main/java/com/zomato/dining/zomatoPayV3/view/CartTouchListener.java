/*
 * Marks every touch on the view as consumed by returning true, so the view's own touch handling
 * never runs.
 */
package com.zomato.dining.zomatoPayV3.view;

import android.view.MotionEvent;
import android.view.View;

public final class CartTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ZomatoPayV3CartFragment.Companion companion = ZomatoPayV3CartFragment.Companion;
        return true;
    }
}
