package com.application.zomato.eduikit.utils

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.view.View
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * Sets a solid [color] backdrop with corners of [radius] px, drawn [inset] px inside the view's
 * bounds on every side (a radius at least half the size gives a circle).
 */
fun View.applyRoundedColorBackground(color: Int, radius: Int, inset: Int) {
    val shape = GradientDrawable().apply {
        setColor(color)
        cornerRadius = radius.toFloat()
    }
    background = InsetDrawable(shape, inset)
}

/**
 * Rounded backdrop with corners of [cornerRadius] px: [bgGradient] when it has colours, else
 * [bgColor].
 */
fun View.applyRoundedBackground(bgColor: ColorData?, bgGradient: GradientColorData?, cornerRadius: Float) =
    ViewUtils2.setBackgroundColorData(this, bgColor, bgGradient, cornerRadius)
