package com.zomato.ui.lib.utils

import android.view.View

/** Small helpers for editing a view's layout params in place. */
object LayoutParamsUtils {

    /** Sets the view's height in px and requests a layout; does nothing if it has no params yet. */
    @JvmStatic
    fun setHeight(view: View?, height: Int) {
        val params = view?.layoutParams ?: return
        params.height = height
        view.layoutParams = params
    }

    /** Sets the view's width in px and requests a layout; does nothing if it has no params yet. */
    @JvmStatic
    fun setWidth(view: View?, width: Int) {
        val params = view?.layoutParams ?: return
        params.width = width
        view.layoutParams = params
    }
}
