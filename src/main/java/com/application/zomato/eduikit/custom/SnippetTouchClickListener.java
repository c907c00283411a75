/*
 * Detects a tap on a SingleSnippetLayout and sends a click-tracking event for it. On finger down
 * it stores the touch position and time on the layout. On finger up it treats the gesture as a tap
 * if the finger stayed within touch slop, lifted before the long-press timeout, and the view has
 * click listeners. It never consumes the event, so normal click handling still runs.
 */
package com.application.zomato.eduikit.custom;

import android.view.MotionEvent;
import android.view.View;

import com.zomato.ui.atomiclib.init.AtomicContextHolder;
import com.zomato.ui.atomiclib.init.providers.TrackingProvider;
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData;
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData;
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig;

public final class SnippetTouchClickListener implements View.OnTouchListener {
    public final SingleSnippetLayout layout;

    public SnippetTouchClickListener(SingleSnippetLayout singleSnippetLayout) {
        this.layout = singleSnippetLayout;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int defaultValue = SingleSnippetLayout.defaultValue;
        // 0 is ACTION_DOWN and 1 is ACTION_UP; move, cancel and pointer actions are ignored.
        int actionMasked = motionEvent.getActionMasked();
        SingleSnippetLayout singleSnippetLayout = this.layout;
        if (actionMasked != 0) {
            if (actionMasked == 1) {
                // Distance is checked per axis. For example, down at (10,10) and up at (14,12)
                // with a slop of 8 gives 4 and 2, both under 8, so the gesture counts as a tap.
                float abs = Math.abs(motionEvent.getX() - singleSnippetLayout.getLastTouchX());
                float abs2 = Math.abs(motionEvent.getY() - singleSnippetLayout.getLastTouchY());
                long currentTimeMillis = System.currentTimeMillis() - singleSnippetLayout.getTouchDownTime();
                float f = singleSnippetLayout.touchSlop;
                // The comparisons are strict, so movement equal to the slop, or a press that lasts
                // exactly the timeout, is not tracked.
                if (abs < f && abs2 < f && currentTimeMillis < singleSnippetLayout.longPressTimeout && view.hasOnClickListeners()) {
                    AtomicInitConfig atomicInitConfig = null;
                    // Tracking is skipped unless AtomicContextHolder.logger is set, because
                    // atomicInitConfig then stays null.
                    if (AtomicContextHolder.logger != null) {
                        atomicInitConfig = AtomicInitConfig.INSTANCE;
                    }
                    if (atomicInitConfig != null) {
                        UniversalRvData universalRvData = singleSnippetLayout.currentData;
                        // The bound data is attached only when it is a BaseTrackingData; otherwise
                        // the click is tracked with null data.
                        TrackingProvider.TrackingProviderDefaults.trackClick(atomicInitConfig, universalRvData instanceof BaseTrackingData ? (BaseTrackingData) universalRvData : null, null, 14);
                    }
                }
            }
        } else {
            singleSnippetLayout.setLastTouchX(motionEvent.getX());
            singleSnippetLayout.setLastTouchY(motionEvent.getY());
            singleSnippetLayout.setTouchDownTime(System.currentTimeMillis());
        }
        // Returning false leaves the event unconsumed, so the view's own click and long-press
        // handling still run.
        return false;
    }
}
