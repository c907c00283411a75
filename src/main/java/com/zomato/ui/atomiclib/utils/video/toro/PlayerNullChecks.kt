package com.zomato.ui.atomiclib.utils.video.toro

import android.graphics.Rect
import android.view.View
import android.view.ViewParent

/**
 * Argument checks and visibility measures used by the video players.
 */
object PlayerNullChecks {

    @JvmStatic
    fun <T> checkNotNull(value: T?, message: String?): T = value ?: throw IllegalArgumentException(message)

    /** Like checkNotNull, for players that callers then use with !!. */
    @JvmStatic
    fun <T> checkPlayerNotNull(value: T?, message: String?): T? = checkNotNull(value, message)

    /**
     * Share (0 to 1) of the view's area that is visible inside parent's bounds; 0 when either is
     * missing or the view has no size.
     */
    @JvmStatic
    fun visibilityRatio(view: View?, parent: ViewParent?): Float {
        view ?: return 0f
        val parentView = parent as? View ?: return 0f
        if (view.width <= 0 || view.height <= 0) return 0f
        val rect = Rect()
        if (!view.getGlobalVisibleRect(rect)) return 0f
        val parentRect = Rect()
        if (!parentView.getGlobalVisibleRect(parentRect) || !rect.intersect(parentRect)) return 0f
        return rect.width().toFloat() * rect.height() / (view.width.toFloat() * view.height)
    }

    /** Same as visibilityRatio, with the parent's visible top moved down by offset pixels. */
    @JvmStatic
    fun getVisibleAreaRatio(view: View?, parent: View?, offset: Int): Float {
        view ?: return 0f
        parent ?: return 0f
        if (view.width <= 0 || view.height <= 0) return 0f
        val rect = Rect()
        if (!view.getGlobalVisibleRect(rect)) return 0f
        val parentRect = Rect()
        if (!parent.getGlobalVisibleRect(parentRect)) return 0f
        parentRect.top += offset
        if (!rect.intersect(parentRect)) return 0f
        return rect.width().toFloat() * rect.height() / (view.width.toFloat() * view.height)
    }

    /** Visible height of the view, in pixels, below the parent's top moved down by offset. */
    @JvmStatic
    fun getVisibleAreaOffset(view: View?, parent: View?, offset: Int): Int {
        view ?: return 0
        parent ?: return 0
        val rect = Rect()
        if (!view.getGlobalVisibleRect(rect)) return 0
        val parentRect = Rect()
        if (!parent.getGlobalVisibleRect(parentRect)) return 0
        parentRect.top += offset
        return if (rect.intersect(parentRect)) rect.height() else 0
    }
}
