/*
 * Touch listener that consumes move events and lets every other action pass through.
 */
package com.zomato.chatsdk.chatuikit.snippets;

import android.view.MotionEvent;
import android.view.View;

public final class MoveActionTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return motionEvent.getAction() == 2;
    }
}
