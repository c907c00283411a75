package com.zomato.ui.lib.utils

import android.view.View

/** Layout-param helpers. */
object ViewLayoutUtils {
    /** Sets the layout height to [height] (px or a LayoutParams constant). */
    @JvmStatic
    fun setHeight(view: View, height: Int) {
        val params = view.layoutParams ?: return
        params.height = height
        view.layoutParams = params
    }
}
