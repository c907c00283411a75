/*
 * Null-safe visibility setters callable as statics from Java; a null view is ignored, and the four
 * extra names each just call hide or show.
 */
package com.zomato.ui.atomiclib.utils

import android.view.View

/**
 * Visibility shortcuts: hide means GONE, show means VISIBLE.
 */
object ViewVisibilityUtils {
    @JvmStatic
    fun hide(view: View?) {
        view?.visibility = View.GONE
    }

    @JvmStatic
    fun show(view: View?) {
        view?.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hideView(view: View?) = hide(view)

    @JvmStatic
    fun showView(view: View?) = show(view)

    @JvmStatic
    fun makeGone(view: View?) = hide(view)

    @JvmStatic
    fun makeVisible(view: View?) = show(view)
}
