package com.zomato.ui.atomiclib.utils.video.toro

import android.graphics.Rect
import android.view.View

/**
 * Share (0 to 1) of this view's width that is visible inside parent's bounds, e.g. a tab inside its
 * horizontally scrolling tab strip; 0 when the view has no width or is not shown.
 */
fun View.calculatePercentageHorizVisibility(parent: View?): Float {
    parent ?: return 0f
    if (width <= 0) return 0f
    val rect = Rect()
    if (!getGlobalVisibleRect(rect)) return 0f
    val parentRect = Rect()
    if (!parent.getGlobalVisibleRect(parentRect) || !rect.intersect(parentRect)) return 0f
    return rect.width().toFloat() / width
}
