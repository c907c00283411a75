/*
 * For the et_final view, asks the parent not to intercept touches and withdraws that request on
 * ACTION_UP.
 */
package com.jalmevel.dining.reviews.feedback.snippets.viewholder;

import android.view.MotionEvent;
import android.view.View;

import ticketnew.android.ui.R;

public final class InterceptTouchListener
        implements View.OnTouchListener {

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int initialValue = FeedbackReviewInputViewHolder.initialValue;
        if (view.getId() == R.id.et_final) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
            // 1 is ACTION_UP
            if ((motionEvent.getAction() & 255) == 1) {
                view.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        // Returning false leaves the event unconsumed, so the view still handles the touch itself.
        return false;
    }
}
