/*
 * Touch listener that turns each release (ACTION_UP, action 1) into a performClick call and always
 * returns true, consuming every touch event it receives.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type76;

import android.view.MotionEvent;
import android.view.View;

public final class TouchClickListener implements View.OnTouchListener {

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        int marker = ImageTextSnippetType76View.staticMarker;
        if (view != null && motionEvent.getAction() == 1) {
            view.performClick();
        }
        return true;
    }
}
