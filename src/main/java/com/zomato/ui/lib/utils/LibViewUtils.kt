package com.zomato.ui.lib.utils

import android.graphics.drawable.GradientDrawable
import android.view.View
import com.zomato.ui.atomiclib.data.GradientColorData

/** Size, offset and background helpers of the UI library's views. */
object LibViewUtils {
    @JvmStatic
    fun setViewHeight(view: View?, height: Int) = GradientUtils.setViewHeight(view, height)

    @JvmStatic
    fun setLayoutHeight(view: View?, height: Int) = GradientUtils.setViewHeight(view, height)

    @JvmStatic
    fun setFixedHeight(view: View?, height: Int) = GradientUtils.setViewHeight(view, height)

    @JvmStatic
    fun hideView(view: View?) {
        view?.visibility = View.GONE
    }

    /** Moves the view vertically by [offset] px from its laid-out position. */
    @JvmStatic
    fun updateOffset(view: View?, offset: Int) = ViewUtils2.setOffset(view, offset)

    @JvmStatic
    fun setGradientBackground(view: View?, gradient: GradientColorData?, radii: FloatArray, borderColor: Int?, borderWidth: Int?) =
        GradientUtils.paint(view, gradient, null, null, radii, borderColor, borderWidth)
}
