package com.zomato.ui.atomiclib.utils

import android.view.View
import android.widget.TextView
import com.zomato.ui.atomiclib.atom.ZTextView
import ticketnew.android.ui.R

/**
 * Clips the view to a rounded outline of radius pixels. When a background or stroke colour is
 * given the view also gets a rounded background of bgColor with a half-dp stroke of strokeColor
 * (the default border width of the cards that call this).
 */
fun View.setRoundedOutline(radius: Number, bgColor: Int?, strokeColor: Int?) {
    ViewUtils2.setCornerRadius(this, radius)
    if (bgColor != null || strokeColor != null) {
        val strokeWidth = strokeColor?.let { resources.getDimensionPixelOffset(R.dimen.dimen_point_five) }
        ViewUtils2.setRoundedBackground(this, bgColor, radius.toFloat(), strokeColor, strokeWidth)
    }
}

/**
 * Shows text in iconTextColor (and textViewType on a ZTextView) with iconCount copies of the icon
 * glyph iconText before it when isPrefix, else after it, through buildTextWithIcons: the glyphs take
 * iconColor (or the text colour) at iconSize pixels, a space apart from the text when iconPadding is set.
 */
fun TextView.setTextWithIcon(
    isPrefix: Boolean,
    iconText: String,
    text: String,
    iconSize: Float,
    iconTextColor: Int,
    iconPadding: Float,
    iconColor: Int?,
    iconCount: Int,
    textViewType: Int?,
) {
    textViewType?.let { (this as? ZTextView)?.setTextViewType(it) }
    setTextColor(iconTextColor)
    val color = iconColor ?: iconTextColor
    this.text = context.buildTextWithIcons(
        text, color, null, iconText.repeat(iconCount.coerceAtLeast(1)), iconSize, iconPadding > 0,
        intArrayOf(color), floatArrayOf(iconSize), !isPrefix,
    )
}
