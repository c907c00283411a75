package com.zomato.ui.atomiclib.utils

import android.content.Context
import android.graphics.Outline
import androidx.core.text.HtmlCompat
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.TextView
import androidx.annotation.DimenRes
import com.zomato.ui.atomiclib.atom.ShimmerDrawable
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import ticketnew.android.ui.R

// Kit helpers for outlines, view state, shimmers, sizes and text that callers import from this
// package as top-level functions. Sizes are pixels.

/**
 * Clips view to an outline: a rounded rect of radius when given, else its background's shape;
 * elevation, when given, is set too so the outline casts its shadow.
 */
fun applyOutline(view: View?, radius: Float?, elevation: Float?) {
    view ?: return
    view.outlineProvider = if (radius != null) {
        object : ViewOutlineProvider() {
            override fun getOutline(v: View, outline: Outline) {
                outline.setRoundRect(0, 0, v.width, v.height, radius)
            }
        }
    } else {
        ViewOutlineProvider.BACKGROUND
    }
    elevation?.let { view.elevation = it }
    view.clipToOutline = true
}

/** Puts view back in its default drawing state: opaque, unscaled, unmoved and unrotated. */
fun applyViewDefaults(view: View?) {
    view ?: return
    view.alpha = 1f
    view.scaleX = 1f
    view.scaleY = 1f
    view.translationX = 0f
    view.translationY = 0f
    view.rotation = 0f
}

/** A view inside a layout whose background is a shimmer, with that shimmer. */
class ShimmerDrawableHolder(val view: View, val shimmerDrawable: ShimmerDrawable)

/** Every view in container (itself included) whose background is a [ShimmerDrawable]. */
fun findShimmerLayouts(container: ViewGroup): List<ShimmerDrawableHolder> {
    val found = ArrayList<ShimmerDrawableHolder>()
    fun collect(view: View) {
        (view.background as? ShimmerDrawable)?.let { found.add(ShimmerDrawableHolder(view, it)) }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
    }
    collect(container)
    return found
}

/** The corner radius dimension of a button of the given size ("small", "medium", "large"). */
@DimenRes
fun getButtonCornerRadiusDimen(size: String?): Int = when (size) {
    "small" -> R.dimen.corner_radius_small
    "large" -> R.dimen.corner_radius_base
    else -> R.dimen.corner_radius
}

/**
 * Rounds view's corners to cornerRadius inside a border of borderWidth: the view is clipped to a
 * rounded rect inset by the border, so the border drawn around it stays visible.
 */
fun getCornerRadius(cornerRadius: Float, borderWidth: Int, view: View?) {
    view ?: return
    view.outlineProvider = InsetRoundRectOutlineProvider(borderWidth, cornerRadius)
    view.clipToOutline = true
}

/** The tallest a bottom sheet may be: the screen height less the status bar. */
fun getMaxBottomSheetHeight(): Int {
    val context = AtomicContextHolder.getContext()
    val resources = context.resources
    val statusBarId = resources.getIdentifier("status_bar_height", "dimen", "android")
    val statusBarHeight = if (statusBarId > 0) resources.getDimensionPixelSize(statusBarId) else 0
    return ViewUtils2.getScreenHeight(context) - statusBarHeight
}

/**
 * text in textColor followed by the icon-font glyph iconCode; the icon takes iconColor (else
 * textColor) and, when given, iconSize. textSize, when given, sizes the text.
 */
fun getSuffixIconText(
    context: Context?,
    text: String?,
    textColor: Int,
    iconCode: String,
    iconColor: Int?,
    iconSize: Int?,
    textSize: Int?,
): CharSequence {
    val builder = SpannableStringBuilder(text.orEmpty())
    val textEnd = builder.length
    builder.setSpan(ForegroundColorSpan(textColor), 0, textEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    textSize?.let { builder.setSpan(AbsoluteSizeSpan(it), 0, textEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    if (textEnd > 0) builder.append(" ")
    val iconStart = builder.length
    builder.append(iconCode)
    val iconEnd = builder.length
    builder.setSpan(TextIconSupportUtils.IconTypefaceSpan(FontWrapper.getTypeface(FontWrapper.Fonts.IconFont)), iconStart, iconEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    builder.setSpan(ForegroundColorSpan(iconColor ?: textColor), iconStart, iconEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    iconSize?.let { builder.setSpan(AbsoluteSizeSpan(it), iconStart, iconEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    return builder
}

/** Height of one line of text shown in the kit's text view, with padding above and below it. */
fun getTextViewHeight(text: TextData?, padding: Int): Int {
    val textView: TextView = ZTextView(AtomicContextHolder.getContext())
    ViewUtils2.setTextData(textView, text, View.VISIBLE)
    textView.maxLines = 1
    val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    textView.measure(unspecified, unspecified)
    return textView.measuredHeight + 2 * padding
}

/**
 * The text with its spans: text that is already a T keeps its spans, text holding HTML tags is
 * parsed into spans, and any other text is returned as it is.
 */
inline fun <reified T : Spanned> CharSequence?.processSpansIfNeeded(): CharSequence? {
    this ?: return null
    if (this is T) return this
    val raw = toString()
    return if (raw.contains('<') && raw.contains('>')) HtmlCompat.fromHtml(raw, HtmlCompat.FROM_HTML_MODE_LEGACY) else this
}
