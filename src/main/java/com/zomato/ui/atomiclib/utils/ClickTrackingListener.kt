/*
 * Wraps a click listener with debouncing and click tracking. The delay goes to the base class,
 * which calls onDebouncedClick; that builds the tracking event through trackingProvider at click
 * time, logs it when allowed, then always forwards the click to delegate.
 */
package com.zomato.ui.atomiclib.utils

import android.view.View
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent

class ClickTrackingListener(
    delay: Long,
    private val trackingProvider: () -> UiTrackingEvent?,
    private val delegate: View.OnClickListener
) :
    DebouncedOnClickListener(delay) {

    override fun onDebouncedClick(view: View) {
        val trackingEvent = trackingProvider()
        // Logging is skipped for a null event, for an event that disables click tracking, or when
        // no analytics logger is set.
        if (trackingEvent != null && !trackingEvent.disableClickTracking()) {
            val provider = if (AtomicContextHolder.analyticsLogger != null) AtomicInitConfig else null
            provider?.createSimpleClickEvent(
                trackingEvent
            )
        }
        delegate.onClick(view)
    }
}
