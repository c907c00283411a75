/*
 * Touch listener for a text view that dims the text color while pressed and restores it on
 * release, move or cancel, firing the click on release. The shown color is captured at the first
 * press and a flag records that the view is dimmed, so repeated down events keep dimming from the
 * captured color rather than an already dimmed one, and restoring happens at most once per press.
 */
package com.zomato.ui.atomiclib.atom;

import android.view.MotionEvent;
import android.view.View;

import com.zomato.ui.atomiclib.utils.ViewUtils2;
import com.zomato.ui.atomiclib.utils.ViewUtilsSnippetHelpersKt;

public final class ZIconFontTextViewTouchListener implements View.OnTouchListener {
    public final ZIconFontTextView textView;
    /**
     * Color captured at the press; it is only meaningful while dimmed is true.
     */
    private int originalColour;
    private boolean dimmed;

    public ZIconFontTextViewTouchListener(ZIconFontTextView textView) {
        super();
        this.textView = textView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int currentColour = ZIconFontTextView.DEFAULT_VALUE;
        if (view != null) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Remembers the shown color before dimming, so the restore steps
                    // return the original color.
                    if (!dimmed) {
                        originalColour = textView.getCurrentTextColor();
                        dimmed = true;
                    }
                    currentColour = ViewUtilsSnippetHelpersKt.adjustColor(ViewUtils2.INSTANCE, 1.0F, originalColour, 0.7f);
                    textView.setTextColor(currentColour);
                    break;

                case MotionEvent.ACTION_UP:
                    restoreColour();
                    view.performClick();
                    break;

                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_MOVE:
                    // Any move event ends the pressed look, so a finger that moves restores the
                    // color before release.
                    restoreColour();
                    break;
            }
        }
        // Returning true consumes every event, null-view ones included, so the view's own click
        // handling never runs and the up branch calls performClick itself.
        return true;
    }

    /**
     * Does nothing unless dimmed, so a move after the color is already restored, or an up after a
     * cancel, leaves the current color untouched.
     */
    private void restoreColour() {
        if (dimmed) {
            textView.setTextColor(originalColour);
            dimmed = false;
        }
    }
}
