package com.zomato.ui.lib.utils

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * Sizes a lottie view from its animation data: width and height (dp) when both are given, else the
 * two dimension resources.
 */
fun sizeLottieView(view: View?, data: AnimationData?, @DimenRes widthRes: Int, @DimenRes heightRes: Int) {
    view ?: return
    val res = view.resources
    val w = data?.width?.toIntOrNull()?.let { ViewUtils2.dpToPx(it) } ?: res.getDimensionPixelSize(widthRes)
    val h = data?.height?.toIntOrNull()?.let { ViewUtils2.dpToPx(it) } ?: res.getDimensionPixelSize(heightRes)
    val lp = view.layoutParams ?: return
    lp.width = w
    lp.height = h
    view.layoutParams = lp
}

/**
 * A transparent background with a rounded [strokeColor] outline; [radius] is in px. A null
 * colour or a zero width leaves only the rounded shape.
 */
fun setRoundedBorder(view: View?, radius: Number?, strokeColor: Int?, strokeWidth: Int) {
    view ?: return
    view.background = GradientDrawable().apply {
        cornerRadius = radius?.toFloat() ?: 0f
        setColor(Color.TRANSPARENT)
        if (strokeColor != null && strokeWidth > 0) setStroke(strokeWidth, strokeColor)
    }
}

/**
 * A rounded background of the colour resource [bgColorRes] that ripples when pressed; [radius] is
 * in px and [rippleColor] defaults to a translucent black.
 */
fun setRippleBackground(view: View?, @ColorRes bgColorRes: Int, radius: Number?, rippleColor: Int?) {
    view ?: return
    val fill = GradientDrawable().apply {
        cornerRadius = radius?.toFloat() ?: 0f
        setColor(ContextCompat.getColor(view.context, bgColorRes))
    }
    val mask = GradientDrawable().apply {
        cornerRadius = radius?.toFloat() ?: 0f
        setColor(Color.WHITE)
    }
    view.background = RippleDrawable(ColorStateList.valueOf(rippleColor ?: 0x33000000), fill, mask)
}

/** Removes the view's background. */
fun resetBackground(view: View?) {
    view?.background = null
}

/** Paints [gradient] as this view's background with per-corner [cornerRadii] (8 values, px). */
fun View.setGradientDrawable(
    gradient: GradientColorData?,
    cornerRadii: FloatArray?,
    orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT
) {
    val colors = gradient?.colors?.mapNotNull { ViewUtils2.getColorFromData(context, it) }.orEmpty()
    if (colors.isEmpty()) {
        background = null
        return
    }
    val array = if (colors.size == 1) intArrayOf(colors[0], colors[0]) else colors.toIntArray()
    background = GradientDrawable(orientation, array).apply {
        cornerRadii?.takeIf { it.size == 8 }?.let { this.cornerRadii = it }
    }
}

/** Paints [gradient] left to right as [view]'s background with per-corner [cornerRadii]. */
fun setGradientDrawableHorizontal(view: View?, gradient: GradientColorData?, cornerRadii: FloatArray?) {
    view?.setGradientDrawable(gradient, cornerRadii, GradientDrawable.Orientation.LEFT_RIGHT)
}

/**
 * Styles a card view from its container data: background colour, 1dp border colour and corner
 * radius (a dimension resource; the sushi base radius when missing). Null data leaves the view as it is.
 */
fun android.view.View.applyContainerData(data: com.zomato.ui.lib.data.progress.ZProgressCircleDataType1.CardDetailData?) {
    data ?: return
    val radiusRes = data.cornerRadius ?: ticketnew.android.ui.R.dimen.sushi_corner_radius
    background = GradientDrawable().apply {
        cornerRadius = resources.getDimension(radiusRes)
        setColor(ViewUtils2.getColorFromData(context, data.bgColor) ?: Color.TRANSPARENT)
        ViewUtils2.getColorFromData(context, data.borderColor)?.let { setStroke(ViewUtils2.dpToPx(1), it) }
    }
}
