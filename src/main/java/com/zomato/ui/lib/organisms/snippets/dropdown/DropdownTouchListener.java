/*
 * Serves two touch roles, chosen by mode. Mode 0 treats target as a DropdownSnippet and stops the
 * parent of the snippet's rootView from intercepting touches while a gesture lasts. Any other mode
 * treats target as a VideoPlayerViewModel and feeds every event to its gesture detector. Target is
 * cast by mode without a check, so the two constructor arguments must agree.
 */
package com.zomato.ui.lib.organisms.snippets.dropdown;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.core.view.GestureDetectorCompat;

import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.VideoPlayerViewModel;

public final class DropdownTouchListener implements android.view.View.OnTouchListener {
    public final int mode;
    public final Object target;

    public DropdownTouchListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                DropdownSnippet snippet = (DropdownSnippet) obj;
                // Keep the parent from intercepting touches until the gesture ends
                View view2 = snippet.rootView;
                if (view2 != null) {
                    ViewParent parent = view2.getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                }
                // Lifts the block on the action matched here, so the parent can intercept later
                // gestures; the disallow request above is still sent first on every event.
                if (motionEvent.getAction() == 1) {
                    View view3 = snippet.rootView;
                    if (view3 != null) {
                        ViewParent parent = view3.getParent();
                        if (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
                // Returning false lets the touched view keep processing the event itself.
                return false;
            default:
                GestureDetectorCompat gestureDetector = ((VideoPlayerViewModel) obj).getGestureDetector();
                if (gestureDetector != null) {
                    gestureDetector.onTouchEvent(motionEvent);
                }
                // True consumes every event, even when the gesture detector is null.
                return true;
        }
    }
}
