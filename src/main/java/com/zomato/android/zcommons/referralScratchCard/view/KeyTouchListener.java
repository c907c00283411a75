/*
 * A touch listener that holds a key-event callback and branches on kind. Kind 0 forwards the touch
 * to the scratch-card activity's onTouchEvent and returns its result. Any other kind tells an
 * instructions snippet that its record button was touched.
 */
package com.zomato.android.zcommons.referralScratchCard.view;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.zomato.ui.lib.organisms.snippets.instructions.v4.InstructionsV4Snippet;

public final class KeyTouchListener implements View.OnTouchListener {
    public final int kind;
    public final KeyEvent.Callback target;

    public KeyTouchListener(KeyEvent.Callback callback, int i) {
        this.kind = i;
        this.target = callback;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        KeyEvent.Callback callback = this.target;
        switch (kind) {
            case 0:
                return ((DetailedScratchCardActivity) callback).onTouchEvent(motionEvent);
            default:
                int i = InstructionsV4Snippet.instructionsTag;
                ((InstructionsV4Snippet) callback).onRecordButtonTouched();
                // Returning false leaves the event unconsumed, so the view's own touch handling
                // still runs.
                return false;
        }
    }
}
