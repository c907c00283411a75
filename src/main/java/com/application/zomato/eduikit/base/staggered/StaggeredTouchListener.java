/*
 * Handles touches for two frame-layout views chosen by id. Id 0 marks a staggered view's sneak
 * peek as shown on touch, and any other id treats the target as a dropdown snippet and stops its
 * root's parent from intercepting touches while a gesture is under way. Both branches return
 * false, so the event is never consumed and the view's own touch handling still runs.
 */
package com.application.zomato.eduikit.base.staggered;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.zomato.ui.lib.organisms.snippets.dropdown.DropdownSnippet;

public final class StaggeredTouchListener implements View.OnTouchListener {
    public final int id;
    public final FrameLayout target;

    public StaggeredTouchListener(FrameLayout layout, int id) {
        this.id = id;
        this.target = layout;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.id) {
            case 0:
                ((DTHorizontalStaggeredView) this.target).sneakPeakShown = true;
                return false;
            default:
                DropdownSnippet dropdownSnippet = (DropdownSnippet) this.target;
                // Keep the parent from stealing the gesture until the finger is lifted
                View root = dropdownSnippet.rootView;
                if (root != null) {
                    ViewParent parent = root.getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                }
                // Action 1 is ACTION_UP. Only on that event is interception allowed again, after
                // the block above disallowed it for this same event.
                if (motionEvent.getAction() == 1) {
                    View releasedRoot = dropdownSnippet.rootView;
                    if (releasedRoot != null) {
                        ViewParent releasedParent = releasedRoot.getParent();
                        if (releasedParent != null) {
                            releasedParent.requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
                return false;
        }
    }
}
