package com.zomato.android.zcommons.aerobar

/**
 * Aerobar role with a single member: the click hook its implementers (OcrTaskListener) override.
 */
interface AeroBarMarker {
    fun handleAeroBarClick()
}
