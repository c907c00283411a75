/*
 * Wraps an OnClickListener so that each click first records a UiTrackingEvent through
 * AtomicInitConfig and then forwards the click. Tracking is skipped when the event is null, when
 * the event disables click tracking, or when AtomicContextHolder has no provider. The wrapped
 * listener runs in all of these cases.
 */
package com.zomato.ui.atomiclib.utils;

import android.view.View;

import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig;
import com.zomato.ui.atomiclib.init.AtomicContextHolder;
import com.zomato.ui.atomiclib.init.providers.TrackingProvider;
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent;

public final class TrackingClickListener implements View.OnClickListener {
    public final UiTrackingEvent trackingEvent;

    public final View.OnClickListener listener;

    public final View view;

    public TrackingClickListener(View.OnClickListener onClickListener, View view, UiTrackingEvent uiTrackingEvent) {
        this.trackingEvent = uiTrackingEvent;
        this.listener = onClickListener;
        this.view = view;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        UiTrackingEvent uiTrackingEvent = this.trackingEvent;
        if (uiTrackingEvent != null && !uiTrackingEvent.disableClickTracking()) {
            AtomicInitConfig a;
            if (AtomicContextHolder.INSTANCE.getProvider() != null) {
                a = AtomicInitConfig.INSTANCE;
            } else {
                a = null;
            }
            if (a != null) {
                TrackingProvider.TrackingProviderDefaults.trackEvent(a, uiTrackingEvent, null, 14);
            }
        }
        // Forwards the view given at construction, not the clicked view it; the two differ if this
        // listener is attached to some other view.
        this.listener.onClick(this.view);
    }
}
