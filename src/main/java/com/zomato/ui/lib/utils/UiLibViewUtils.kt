package com.zomato.ui.lib.utils

import android.view.View

/** Visibility helpers for screens built on the UI library. */
object UiLibViewUtils {
    @JvmStatic
    fun hideView(view: View?) {
        view?.visibility = View.GONE
    }
}
