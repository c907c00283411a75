@file:JvmName("ViewUtilsExt3")

package com.zomato.ui.atomiclib.utils

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.DimenRes
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData

// Extension forms of the ViewUtils2 helpers, under the names their callers import.

fun TextView?.bindText(data: ZTextData?) = ViewUtils2.setTextData(this, data)

fun TextView?.setToTextView(data: ZTextData?) = ViewUtils2.setTextData(this, data)

fun TextView?.setToIconTextView(data: ZIconData?) = ViewUtils2.setIconData(this, data)

/** Start and end margins from the dimension resource horizontal. */
fun View?.applySpacing(@DimenRes horizontal: Int) = ViewUtils2.setMarginRes(this, start = horizontal, end = horizontal)

/**
 * Margins from dimension resources: horizontal sets start and end, and start, top, end and bottom
 * set their own side; a null id keeps that side.
 */
fun View?.setDimenMargins(
    @DimenRes horizontal: Int? = null,
    @DimenRes start: Int? = null,
    @DimenRes top: Int? = null,
    @DimenRes end: Int? = null,
    @DimenRes bottom: Int? = null,
) = ViewUtils2.setMarginRes(this, start ?: horizontal, top, end ?: horizontal, bottom)

fun View?.setAccessibilityContentDescription(text: CharSequence?) {
    this?.contentDescription = text
}

fun Int.getDimensionPixelOffset(context: Context? = null): Int = ViewUtils2.getDimensionPixelOffset(this, context)

/** Pixels for this size in dp. */
fun Number.toDp(): Int = ViewUtils2.dpToPx(this)

fun Number?.toDoubleValue(): Double? = this?.toDouble()

fun View?.setRoundedRectBackground(bgColor: Int?, cornerRadius: Number, color: Int? = null, borderWidth: Int? = null, dashWidth: Float? = null) =
    ViewUtils2.setRoundedRectBackground(this, bgColor, FloatArray(8) { cornerRadius.toFloat() }, color, borderWidth, dashWidth)

fun View?.setRoundedRectBackground(bgColor: Int?, cornerRadii: FloatArray?, borderColor: Int? = null, borderWidth: Int? = null, dashWidth: Float? = null, dashGap: Float? = null) =
    ViewUtils2.setRoundedRectBackground(this, bgColor, cornerRadii, borderColor, borderWidth, dashWidth, dashGap)

/** Long clicks go to onLongClick, clicks to onClick. */
fun View?.setClickListeners(onLongClick: ((View) -> Unit)?, onClick: ((View) -> Unit)?) {
    this ?: return
    setOnLongClickListener(onLongClick?.let { l -> View.OnLongClickListener { v -> l(v); true } })
    setOnClickListener(onClick?.let { c -> View.OnClickListener { v -> c(v) } })
}

/** Clicks run clickAction while trackingDataProvider gives the data the click is tracked with (non-null). */
fun View?.setClickListeners(clickAction: () -> Unit, trackingDataProvider: () -> Any?) =
    ViewUtils2.setClickListeners(this, trackingDataProvider, clickAction)

/**
 * The lines this text breaks into when laid out at width pixels with paint; with no positive
 * width the text is one line.
 */
fun String.splitTextIntoLines(width: Float, paint: android.text.TextPaint): List<String> {
    if (width <= 0f || isEmpty()) return listOf(this)
    val layout = android.text.StaticLayout.Builder.obtain(this, 0, length, paint, width.toInt()).build()
    return (0 until layout.lineCount).map { substring(layout.getLineStart(it), layout.getLineEnd(it)) }
}

/**
 * text with the icon-font glyphs iconStart before it and iconEnd after it (a blank code is left
 * out; with isIconAlignedEnd both go after the text), separated by a space when isIconSpacing.
 * iconColors and iconSizes (pixels) hold one entry per icon present, start first; a missing entry
 * takes iconColor and textSize.
 */
fun Context.buildTextWithIcons(
    text: CharSequence,
    iconColor: Int,
    iconEnd: String?,
    iconStart: String?,
    textSize: Float,
    isIconSpacing: Boolean,
    iconColors: IntArray,
    iconSizes: FloatArray,
    isIconAlignedEnd: Boolean,
): CharSequence {
    val builder = android.text.SpannableStringBuilder()
    val iconFont = FontWrapper.getTypeface(FontWrapper.Fonts.IconFont)
    val space = if (isIconSpacing) " " else ""
    var iconIndex = 0
    fun appendIcon(code: String) {
        val start = builder.length
        builder.append(code)
        val end = builder.length
        val flags = android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        builder.setSpan(TextIconSupportUtils.IconTypefaceSpan(iconFont), start, end, flags)
        builder.setSpan(android.text.style.ForegroundColorSpan(iconColors.getOrNull(iconIndex) ?: iconColor), start, end, flags)
        builder.setSpan(android.text.style.AbsoluteSizeSpan((iconSizes.getOrNull(iconIndex) ?: textSize).toInt()), start, end, flags)
        iconIndex++
    }
    val startCode = iconStart?.takeIf { it.isNotBlank() }
    val endCode = iconEnd?.takeIf { it.isNotBlank() }
    if (startCode != null && !isIconAlignedEnd) {
        appendIcon(startCode)
        builder.append(space)
    }
    builder.append(text)
    if (startCode != null && isIconAlignedEnd) {
        builder.append(space)
        appendIcon(startCode)
    }
    if (endCode != null) {
        builder.append(space)
        appendIcon(endCode)
    }
    return builder
}

fun TextView?.setTextDataWithOptions(data: com.zomato.ui.atomiclib.data.text.TextData?) =
    ViewUtils2.setTextData(this, data?.let { ZTextData.createFromTextData(textData = it) })

fun setViewPadding(view: View?, left: Int?, top: Int?, right: Int?, bottom: Int?) = ViewUtils2.setViewPadding(view, left, top, right, bottom)

fun com.zomato.ui.atomiclib.molecules.ZStepper?.setStepperData(data: com.zomato.ui.atomiclib.data.stepper.ZStepperData?) =
    ViewUtils2.setStepperData(this, data)

fun setRoundedBackground(view: View?, bgColor: Int?, cornerRadius: Number, borderColor: Int? = null, borderWidth: Int? = null) =
    ViewUtils2.setRoundedBackground(view, bgColor, cornerRadius.toFloat(), borderColor, borderWidth)

/** Radius-first form, as ViewUtils2's: radius, colour, then the view. */
fun setRoundedBackground(cornerRadius: Number, bgColor: Int?, view: View?) =
    ViewUtils2.setRoundedBackground(view, bgColor, cornerRadius.toFloat())

/**
 * Colour-first form for round icon backgrounds: ZStoryFragmentType3 calls it as
 * (colour, volumeIcon, null, null) where ZStoryFragmentType4 calls ViewUtils.setCircularBackground
 * with the same arguments, so it is that oval background.
 */
fun setRoundedBackground(color: Int, view: View?, extra1: Any?, extra2: Any?) =
    ViewUtils2.setCircularBackground(color, view, extra1, extra2)

/** Padding of padding pixels on every side. */
fun applyPadding(padding: Number, @Suppress("UNUSED_PARAMETER") mask: Int, view: View?) =
    ViewUtils2.setPadding(view, padding.toInt(), padding.toInt(), padding.toInt(), padding.toInt())

fun setupClickListeners(view: View?, supplier: () -> Any?, onClick: () -> Unit) = ViewUtils2.setClickListeners(view, supplier, onClick)

/** Start and end margins from dimension resources; a null id keeps that side. */
fun View?.setSpacing(@DimenRes marginsStart: Int? = null, @DimenRes marginsEnd: Int? = null) =
    ViewUtils2.setMarginRes(this, start = marginsStart, end = marginsEnd)

/** Start and end padding of padding pixels. */
fun View?.pad(padding: Int, @Suppress("UNUSED_PARAMETER") mask: Int) = ViewUtils2.setPadding(this, start = padding, end = padding)

/** Padding in pixels; a null side keeps its current padding. */
fun View?.setContainerPadding(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) =
    ViewUtils2.setPadding(this, start, top, end, bottom)

fun View?.setRadiiBackgroundColor(bgColor: Int?, cornerRadii: FloatArray?) = ViewUtils2.setRoundedRectBackground(this, bgColor, cornerRadii)

fun View?.updateRadiiBackground(bgColor: Int?, cornerRadii: FloatArray?, borderColor: Int?, borderWidth: Int?, dashWidth: Float? = null, dashGap: Float? = null) =
    ViewUtils2.setRoundedRectBackground(this, bgColor, cornerRadii, borderColor, borderWidth, dashWidth, dashGap)

/** Clicks are tracked with the data that supplier gives, then onClick runs. */
fun View?.setClickListenerWithTracking(supplier: () -> Any?, onClick: () -> Unit) = ViewUtils2.setClickListeners(this, supplier, onClick)

fun View?.setOnClickAction(supplier: () -> Any?, onClick: () -> Unit) = ViewUtils2.setClickListeners(this, supplier, onClick)

/** Clicks run onClick; long clicks run onLongClick, whose result says whether the long click was consumed. */
fun View?.setClickAndLongClickListeners(onClick: () -> Unit, onLongClick: () -> Boolean) {
    this ?: return
    setOnClickListener { onClick() }
    setOnLongClickListener { onLongClick() }
}

/**
 * Clicks that repeat within the debounce interval of the one before are dropped; every other click
 * runs clickInterceptor and then onClickListener.
 */
fun View?.setOnClickListenerWithRepitionInterceptor(clickInterceptor: () -> Unit, onClickListener: (View) -> Unit) {
    this?.setOnClickListener(object : DebouncedOnClickListener() {
        override fun onDebouncedClick(v: View) {
            clickInterceptor()
            onClickListener(v)
        }
    })
}

/**
 * Sizes view from data's width and height in dp; a missing height is defaultSizeRes and a missing
 * width is the height times aspectRatio (width / height).
 */
fun setImageSize(view: View?, data: com.zomato.ui.atomiclib.data.image.ImageData?, aspectRatio: Float, @DimenRes defaultSizeRes: Int) {
    view ?: return
    val height = data?.height?.let { ViewUtils2.dpToPx(it, view.context) } ?: ViewUtils2.getDimenPx(defaultSizeRes, view.context)
    val width = data?.width?.let { ViewUtils2.dpToPx(it, view.context) } ?: (height * aspectRatio).toInt()
    ViewUtils2.setViewSize(view, width, height)
}

/** setImageSize for the image of a ZImageData: its height (else defaultHeightRes) and width (else height times aspectRatio). */
fun android.widget.ImageView?.setSizeFromZImageData(data: com.zomato.ui.atomiclib.data.image.ZImageData?, aspectRatio: Float, @DimenRes defaultHeightRes: Int) =
    setImageSize(this, data?.imageData, aspectRatio, defaultHeightRes)

/** Pixels for this size in dp. */
val Number.dp: Int get() = ViewUtils2.dpToPx(this)

fun Int.resToDimensionPixelSize(context: Context? = null): Int = ViewUtils2.getDimenPx(this, context)

/** Margins from dimension resources, start first; a null id keeps that side. */
fun View?.setSpacingDimens(@DimenRes start: Int? = null, @DimenRes top: Int? = null, @DimenRes end: Int? = null, @DimenRes bottom: Int? = null) =
    ViewUtils2.setMarginRes(this, start, top, end, bottom)

/** Top and bottom padding of padding pixels. */
fun setPaddingTopBottom(padding: Number, @Suppress("UNUSED_PARAMETER") mask: Int, view: View?) =
    ViewUtils2.setPadding(view, top = padding.toInt(), bottom = padding.toInt())

fun setPaddingTopAndBottom(padding: Number, mask: Int, view: View?) = setPaddingTopBottom(padding, mask, view)

/** Fades view in (visible) or out to gone. */
fun setVisibilityAnimated(view: View, visible: Boolean) {
    view.animate().cancel()
    if (visible) {
        if (view.visibility != View.VISIBLE) view.alpha = 0f
        view.visibility = View.VISIBLE
        view.animate().alpha(1f).start()
    } else {
        view.animate().alpha(0f).withEndAction { view.visibility = View.GONE }.start()
    }
}

/** Colours the whole of this text with color; a color that does not resolve leaves it as it is. */
fun android.text.SpannableStringBuilder.applyColorSpan(context: Context?, color: com.zomato.ui.atomiclib.data.ColorData?) {
    val value = ViewUtils2.getColorFromData(context, color) ?: return
    setSpan(android.text.style.ForegroundColorSpan(value), 0, length, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/** Sizes and weights the whole of this text as font says; no font leaves it as it is. */
fun android.text.SpannableStringBuilder.applyFontSpan(@Suppress("UNUSED_PARAMETER") context: Context?, font: com.zomato.ui.atomiclib.data.text.TextSizeData?) {
    font ?: return
    setSpan(android.text.style.AbsoluteSizeSpan(ViewUtils2.getTextSize(font).toInt()), 0, length, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    setSpan(TextIconSupportUtils.IconTypefaceSpan(ViewUtils2.getTypeface(font)), 0, length, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/** Shows text (spans kept); null or empty text hides the view. */
fun TextView?.setSpannableText(text: CharSequence?) {
    this ?: return
    if (text.isNullOrEmpty()) {
        visibility = View.GONE
        return
    }
    this.text = text
    visibility = View.VISIBLE
}
