/*
 * Routes every touch on the view to a static helper of the V2 scratch-card activity. The helper's
 * return value reports whether the event was consumed.
 */
package com.zomato.android.zcommons.referralScratchCard.view;

import android.view.MotionEvent;
import android.view.View;

public final class ScratchCardTouchListener implements View.OnTouchListener {
    public final DetailedScratchCardActivityV2 activity;

    public ScratchCardTouchListener(DetailedScratchCardActivityV2 detailedScratchCardActivityV2) {
        this.activity = detailedScratchCardActivityV2;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return DetailedScratchCardActivityV2.onTouchViaGestureFallback(this.activity, motionEvent);
    }
}
