package com.zomato.ui.atomiclib.data.interfaces

/**
 * A view that can blur what it shows by the given radius, in px.
 */
interface BlurApplicable {
    fun applyBlur(blurRadius: Float)
}
