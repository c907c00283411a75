package com.zomato.ui.atomiclib.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ReplacementSpan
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
 * glyph iconText before it when isPrefix, else after it. The glyphs take iconColor (or the text
 * colour) at iconSize pixels and stand iconPadding pixels apart from the text.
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
    val builder = SpannableStringBuilder()
    val flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    fun appendIcons() {
        if (iconText.isEmpty()) return
        val start = builder.length
        builder.append(iconText.repeat(iconCount.coerceAtLeast(1)))
        val end = builder.length
        builder.setSpan(TextIconSupportUtils.IconTypefaceSpan(FontWrapper.getTypeface(FontWrapper.Fonts.IconFont)), start, end, flags)
        builder.setSpan(ForegroundColorSpan(iconColor ?: iconTextColor), start, end, flags)
        builder.setSpan(AbsoluteSizeSpan(iconSize.toInt()), start, end, flags)
    }
    fun appendPadding() {
        if (iconText.isEmpty()) return
        val start = builder.length
        builder.append(" ")
        builder.setSpan(FixedWidthSpan(iconPadding.toInt()), start, builder.length, flags)
    }
    if (isPrefix) {
        appendIcons()
        appendPadding()
        builder.append(text)
    } else {
        builder.append(text)
        appendPadding()
        appendIcons()
    }
    this.text = builder
}

/** A blank of a fixed pixel width inside text. */
private class FixedWidthSpan(private val width: Int) : ReplacementSpan() {
    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int = width

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) = Unit
}
