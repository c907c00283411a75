package com.zomato.ui.lib.utils.rv.viewrenderer.base

import android.content.Context

/** Widths of horizontal-list cards as a share of the screen. */
object SnippetWidthHelper {
    /** [percent] per cent of the screen's width, in px. */
    @JvmStatic
    fun getWidthFromPercentage(percent: Int, context: Context?): Int {
        val screenWidth = (context?.resources ?: android.content.res.Resources.getSystem()).displayMetrics.widthPixels
        return screenWidth * percent / 100
    }
}
