package com.zomato.ui.atomiclib.utils

import android.view.View
import android.view.ViewGroup
import androidx.annotation.DimenRes
import androidx.core.content.res.ResourcesCompat

/**
 * Sizes a list item so that a number of items (fractions allowed, e.g. 1.5) fill the width of
 * the container; a null container width means the screen width. height is a layout height
 * (pixels, or ViewGroup.LayoutParams.MATCH_PARENT / WRAP_CONTENT).
 */
object ItemWidthUtils {

    @JvmStatic
    fun setWidthForVisibleCards(view: View?, visibleCards: Float, containerWidth: Int?, height: Int) {
        view ?: return
        val cards = visibleCards.takeIf { it > 0f } ?: 1f
        val width = containerWidth?.takeIf { it > 0 } ?: ViewUtils2.getScreenWidth(view.context)
        val params = view.layoutParams ?: ViewGroup.LayoutParams(0, height)
        params.width = (width / cards).toInt()
        params.height = height
        view.layoutParams = params
    }

    /** As setWidthForVisibleCards, with the item count read from a float dimension resource (1 when it cannot be read). */
    @JvmStatic
    fun setWidthForItemsPerScreen(view: View?, @DimenRes itemsPerScreenRes: Int, containerWidth: Int?, height: Int) {
        view ?: return
        val perScreen = runCatching { ResourcesCompat.getFloat(view.resources, itemsPerScreenRes) }.getOrDefault(1f)
        setWidthForVisibleCards(view, perScreen, containerWidth, height)
    }
}
