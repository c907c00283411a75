/*
 * One touch listener serves two uses, picked by kind. Kind 0 hides the keyboard for the target
 * fragment's activity. Any other kind treats the target as a TextBoxSnippet and stops its view's
 * parent from intercepting touches until ACTION_UP. Both paths return false, so the event is never
 * consumed here.
 */
package com.quavaren.locationsearch;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import com.zomato.commons.helpers.KeyboardHelper;
import com.zomato.ui.lib.organisms.snippets.textbox.TextBoxSnippet;

public final class LocationTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public LocationTouchListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        Object obj = this.target;
        // The kind decides how target is cast. Pairing a kind with the wrong target type throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                SearchLocationFragment.Companion companion = SearchLocationFragment.Companion;
                KeyboardHelper.hideKeyboard(((SearchLocationFragment) obj).getActivity());
                return false;

            default:
                TextBoxSnippet snippet = (TextBoxSnippet) obj;
                View view = snippet.getInflatedView();
                if (view != null) {
                    ViewParent parent = view.getParent();
                    if (parent != null) {
                        // This is requested on every event, including the first down, so a
                        // scrolling parent cannot take over the gesture mid-touch.
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                }
                // 1 is MotionEvent.ACTION_UP: let the parent intercept touches again.
                if (event.getAction() == 1) {
                    View view2 = snippet.getInflatedView();
                    if (view2 != null) {
                        ViewParent parent2 = view2.getParent();
                        if (parent2 != null) {
                            parent2.requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }

                return false;
        }
    }
}
