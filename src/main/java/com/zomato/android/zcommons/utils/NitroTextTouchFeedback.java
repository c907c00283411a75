/*
 * Gives press feedback on a NitroTextView. The text dims to 65% opacity while pressed or moving
 * and returns to full opacity on release or cancel; release also fires the view's click.
 */
package com.zomato.android.zcommons.utils;

import android.view.MotionEvent;
import android.view.View;

import com.zomato.android.zcommons.legacyViews.NitroTextView;

public final class NitroTextTouchFeedback implements View.OnTouchListener {
    public final NitroTextView textView;

    public NitroTextTouchFeedback(NitroTextView nitroTextView) {
        this.textView = nitroTextView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (view != null) {
            int action = motionEvent.getAction();
            NitroTextView nitroTextView = this.textView;
            // Action codes: 0 is down, 1 is up, 2 is move and 3 is cancel. Every event is consumed
            // by returning true, so the click has to be raised here through performClick.
            if (action != 0) {
                if (action != 1) {
                    if (action == 2) {
                        nitroTextView.setAlpha(0.65f);
                    } else if (action == 3) {
                        nitroTextView.setAlpha(1.0f);
                    }
                    return true;
                }
                nitroTextView.setAlpha(1.0f);
                view.performClick();
                return true;
            }
            nitroTextView.setAlpha(0.65f);
        }
        return true;
    }
}
