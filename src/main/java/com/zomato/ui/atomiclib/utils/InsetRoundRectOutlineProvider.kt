/*
 * Gives the view a shadow and clipping outline that is recomputed from its current width and
 * height on each call.
 */
package com.zomato.ui.atomiclib.utils

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

// Rounded outline inset on every side
class InsetRoundRectOutlineProvider(private val inset: Int, private val radius: Float) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        // For a 100 by 60 view with inset 4, the rectangle runs from (4,4) to (96,56).
        outline.setRoundRect(
            inset,
            inset,
            view.width - inset,
            view.height - inset,
            radius
        )
    }
}
