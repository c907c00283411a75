/*
 * Sets a view's height by handing it to GradientUtils.setViewHeight.
 */
package com.zomato.ui.lib.utils

import android.view.View

/** Layout-size helpers. */
object LayoutUtils {
    /**
     * JvmStatic lets Java call LayoutUtils.setHeight without going through INSTANCE.
     */
    @JvmStatic
    fun setHeight(view: View?, height: Int) = GradientUtils.setViewHeight(view, height)
}
