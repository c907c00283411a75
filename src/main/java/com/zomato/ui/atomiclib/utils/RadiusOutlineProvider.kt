package com.zomato.ui.atomiclib.utils

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

// Outline extends past the right and bottom edges by the radius
class RadiusOutlineProvider(private val radius: Float) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        // Example: a 100x40 view with radius 8 gives a 108x48 outline, so right and bottom corners
        // fall outside the view.
        outline.setRoundRect(0, 0, view.width + radius.toInt(), view.height + radius.toInt(), radius)
    }
}
