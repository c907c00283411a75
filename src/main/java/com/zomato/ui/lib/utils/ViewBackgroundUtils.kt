package com.zomato.ui.lib.utils

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** Background helpers for plain views. */
object ViewBackgroundUtils {

    /** A rounded background of the colour resource [colorRes]; [radius] is in px. */
    @JvmStatic
    fun setRoundedBackground(view: View?, @ColorRes colorRes: Int, radius: Float) {
        view ?: return
        view.background = GradientDrawable().apply {
            cornerRadius = radius
            setColor(ContextCompat.getColor(view.context, colorRes))
        }
    }
}
