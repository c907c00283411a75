package com.application.zomato.gooutandroid.init.atomic

import android.content.Context
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent

/**
 * The app's tracking provider as the UI kits reach it. The other names are the ones callers use
 * for the same provider.
 */
object AtomicInitConfig : AtomicTrackingProvider() {
    @JvmField val instance: AtomicInitConfig = this
    @JvmField val trackingProvider: AtomicInitConfig = this
    @JvmField val config: AtomicInitConfig = this
    @JvmField val safeInstance: AtomicInitConfig = this
    @JvmField val initProvider: AtomicInitConfig = this
    @JvmField val tracker: AtomicInitConfig = this
    @JvmField val tracking: AtomicInitConfig = this
    @JvmField val defaultConfig: AtomicInitConfig = this
    @JvmField val appContext: AtomicInitConfig = this
    @JvmField val analyticsCreator: AtomicInitConfig = this
    @JvmField val app: AtomicInitConfig = this
    @JvmField val oxygen: AtomicInitConfig = this
    @JvmField val clickTrackingEventName: AtomicInitConfig = this
    @JvmField val clientAnalyticsProvider: AtomicInitConfig = this
    @JvmField val analyticsConfig: AtomicInitConfig = this

    /** The application context, for the resource lookups made through this provider. */
    val context: Context
        get() = AtomicContextHolder.getContext()

    @JvmStatic
    fun getInstance(): AtomicInitConfig = this

    /** A debounced click on a view with [trackingEvent] (ClickTrackingListener): its tap lists are sent. */
    fun createSimpleClickEvent(trackingEvent: UiTrackingEvent) = track(trackingEvent, TAP, null)

    /** An alert pop-up was shown (AlertDialogUtils): the impression lists of [data] are sent. */
    fun createAlertPopUpImpressionEvent(data: AlertData) = track(data, IMPRESSION, null)
}
