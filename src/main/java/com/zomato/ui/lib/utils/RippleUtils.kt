package com.zomato.ui.lib.utils

import android.content.res.ColorStateList
import android.graphics.drawable.RippleDrawable
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** Adds and removes a pressed-state ripple over a view's background. */
object RippleUtils {
    /** Wraps the view's background in a ripple of the colour resource [rippleColor]. */
    @JvmStatic
    fun addRipple(view: View?, @ColorRes rippleColor: Int) {
        view ?: return
        val current = view.background
        if (current is RippleDrawable) return
        val color = ContextCompat.getColor(view.context, rippleColor)
        view.background = RippleDrawable(ColorStateList.valueOf(color), current, null)
    }

    /** Puts back the background the ripple wrapped. */
    @JvmStatic
    fun removeRipple(view: View?) {
        val ripple = view?.background as? RippleDrawable ?: return
        view.background = if (ripple.numberOfLayers > 0) ripple.getDrawable(0) else null
    }
}
