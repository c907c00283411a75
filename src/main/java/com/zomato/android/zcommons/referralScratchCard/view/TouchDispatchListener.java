/*
 * Kind 0 forwards touches to the scratch-card activity's onTouchEvent and returns its result. Any
 * other kind treats the target as multi-scroll snippet data and turns off auto-scroll as soon as
 * the user touches the view.
 */
package com.zomato.android.zcommons.referralScratchCard.view;

import android.view.MotionEvent;
import android.view.View;

import com.zomato.ui.lib.organisms.snippets.imagetext.multiCarouselTypes.MultiScrollViewSnippet;
import com.zomato.ui.lib.organisms.snippets.imagetext.multiCarouselTypes.ZMultiScrollViewRvData;

public final class TouchDispatchListener implements View.OnTouchListener {

    public final int kind;
    public final Object target;

    public TouchDispatchListener(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Object obj = this.target;
        switch (kind) {
            case 0:
                return ((DetailedScratchCardActivity) obj).onTouchEvent(motionEvent);
            default:
                int i = MultiScrollViewSnippet.multiScrollTag;
                ZMultiScrollViewRvData zMultiScrollViewRvData = (ZMultiScrollViewRvData) obj;
                // Every touch event, whether down, move or up, sets the flag to an explicit FALSE.
                // Nothing in this listener turns it back on.
                zMultiScrollViewRvData.setShouldAutoScroll(Boolean.FALSE);
                // The event is left unconsumed so the view can still scroll normally.
                return false;
        }
    }
}
