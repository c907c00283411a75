package com.zomato.ui.lib.organisms.snippets.imagetext.v2type34

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Clips the snippet's image inside the card's border stroke: the outline is inset by [strokeWidth]
 * pixels on every side and its corners are rounded with [cornerRadius] pixels, the card's radius.
 */
class ImageOutlineProvider(
    private val strokeWidth: Int,
    private val cornerRadius: Float,
) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(
            strokeWidth,
            strokeWidth,
            view.width - strokeWidth,
            view.height - strokeWidth,
            cornerRadius,
        )
    }
}
