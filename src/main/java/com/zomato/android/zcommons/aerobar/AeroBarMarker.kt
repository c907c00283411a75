package com.zomato.android.zcommons.aerobar

/**
 * Marker type with no members.
 */
interface AeroBarMarker
