package com.zomato.ui.atomiclib.utils

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

// Inset outline whose bottom edge extends by the radius, so only the top corners show rounded
class OffsetRoundRectOutlineProvider(private val inset: Int, private val radius: Float) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        // Example: inset 4, radius 10 on 100x40 gives (4,4)-(96,46), pushing the bottom corners
        // below the view.
        outline.setRoundRect(
            inset,
            inset,
            view.width - inset,
            (view.height + radius - inset).toInt(),
            radius
        )
    }
}
