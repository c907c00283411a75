package com.zomato.ui.atomiclib.uitracking

/**
 * Marker for data that carries tracking records and can be handed to a TrackingProvider.
 */
interface UiTrackingEvent
