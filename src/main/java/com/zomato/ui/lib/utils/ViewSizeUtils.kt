/*
 * Both members pass the view and height unchanged to GradientUtils.setViewHeight, giving Java
 * callers two names for one call.
 */
package com.zomato.ui.lib.utils

import android.view.View

/** Sets a view's layout height. */
object ViewSizeUtils {
    @JvmStatic
    fun setHeight(view: View?, height: Int) = GradientUtils.setViewHeight(view, height)

    @JvmStatic
    fun setViewHeight(view: View?, height: Int) = GradientUtils.setViewHeight(view, height)
}
