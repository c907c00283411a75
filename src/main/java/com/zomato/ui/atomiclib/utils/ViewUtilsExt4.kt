@file:JvmName("ViewUtilsExt4")

package com.zomato.ui.atomiclib.utils

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.view.View
import android.widget.TextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.MarginConfigData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.TextSizeData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData

// Receiver forms of the ViewUtils2 background, spacing and text helpers, under the names their
// callers import from this package. Radii and widths are pixels.

/**
 * Wraps the current background in a ripple clipped to a rounded rectangle of cornerRadius: the
 * ripple shows pressedColor while pressed and rippleColor otherwise (focus, hover).
 */
fun View?.applyRipple(cornerRadius: Float, pressedColor: Int, rippleColor: Int) {
    this ?: return
    val colors = ColorStateList(
        arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf()),
        intArrayOf(pressedColor, rippleColor),
    )
    val mask = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        this.cornerRadius = cornerRadius
        setColor(Color.WHITE)
    }
    background = RippleDrawable(colors, background, mask)
}

/** A rounded rectangle of bgColor with a stroke of strokeColor and strokeWidth. */
fun View?.updateRoundRectBackground(bgColor: Int?, cornerRadius: Number, strokeColor: Int?, strokeWidth: Number?) =
    ViewUtils2.setBorder(this, bgColor, cornerRadius, strokeColor, strokeWidth)

/** The selected-state background: bgColor with a border of borderColor, rounded by radius. */
fun View?.setSelectionBackground(bgColor: Int?, radius: Number, borderColor: Int?, borderWidth: Number?) =
    ViewUtils2.setBorder(this, bgColor, radius, borderColor, borderWidth)

fun View?.setBackgroundWithBorder(bgColor: Int?, radius: Number, borderColor: Int?, borderWidth: Number?) =
    ViewUtils2.setBorder(this, bgColor, radius, borderColor, borderWidth)

fun View?.setDrawableShape(solidColor: Int?, cornerRadius: Number, strokeColor: Int?, strokeWidth: Number?) =
    ViewUtils2.setBorder(this, solidColor, cornerRadius, strokeColor, strokeWidth)

fun View?.setCornerRadiusAndBgColor(backgroundColor: Int?, cornerRadius: Number, strokeColor: Int?, strokeWidth: Number?) =
    ViewUtils2.setBorder(this, backgroundColor, cornerRadius, strokeColor, strokeWidth)

fun View?.applyStrokedRoundedBg(bgColor: Int?, cornerRadius: Number, strokeColor: Int?, strokeWidth: Number?) =
    ViewUtils2.setBorder(this, bgColor, cornerRadius, strokeColor, strokeWidth)

fun View?.applyRoundedStrokeBackground(bgColor: Int?, cornerRadius: Number, strokeColor: Int?, strokeWidth: Number?) =
    ViewUtils2.setBorder(this, bgColor, cornerRadius, strokeColor, strokeWidth)

fun View?.applyStroke(bgColor: Int?, cornerRadius: Number, strokeColor: Int?, strokeWidth: Number?) =
    ViewUtils2.setBorder(this, bgColor, cornerRadius, strokeColor, strokeWidth)

/** Same with the stroke width before its colour. */
fun View?.setBackgroundWithShape(bgColor: Int?, cornerRadius: Number, strokeWidth: Number?, strokeColor: Int?) =
    ViewUtils2.setBorder(this, bgColor, cornerRadius, strokeColor, strokeWidth)

/** Per-corner radii (8 values) with an optional dashed stroke. */
fun View?.setCustomBackground(
    bgColor: Int?,
    cornerRadii: FloatArray?,
    strokeColor: Int?,
    strokeWidth: Int?,
    dashWidth: Float? = null,
    dashGap: Float? = null,
) = ViewUtils2.setRoundedBackground(this, bgColor, cornerRadii, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setBackgroundStyle(
    bgColor: Int?,
    cornerRadii: FloatArray?,
    borderColor: Int?,
    borderWidth: Int?,
    dashWidth: Float? = null,
    dashGap: Float? = null,
) = ViewUtils2.setRoundedBackground(this, bgColor, cornerRadii, borderColor, borderWidth, dashWidth, dashGap)

/** One radius with an optional dashed border. */
fun View?.setBorderAndBackground(bgColor: Int?, cornerRadius: Number, borderColor: Int?, borderWidth: Int?, dashWidth: Float? = null, dashGap: Float? = null) =
    ViewUtils2.setRoundedBackground(this, bgColor, FloatArray(8) { cornerRadius.toFloat() }, borderColor, borderWidth, dashWidth, dashGap)

/** The stroked rounded background, and paddingHorizontal / paddingVertical inside it. */
fun View?.setRoundedStrokeBackground(
    bgColor: Int?,
    cornerRadius: Number,
    strokeColor: Int?,
    strokeWidth: Int?,
    paddingHorizontal: Number,
    paddingVertical: Number,
) {
    this ?: return
    ViewUtils2.setRoundedBackground(this, bgColor, cornerRadius.toFloat(), strokeColor, strokeWidth)
    val h = paddingHorizontal.toInt()
    val v = paddingVertical.toInt()
    setPaddingRelative(h, v, h, v)
}

/** A circle of color behind view, with a border of borderColor and borderWidth. */
fun setOvalBackground(color: Int, view: View?, borderColor: Int?, borderWidth: Int?) {
    view ?: return
    view.background = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setColor(color)
        if (borderColor != null && (borderWidth ?: 0) > 0) setStroke(borderWidth ?: 0, borderColor)
    }
}

fun setRoundedCornerBackground(radius: Number, color: Int?, view: View?) = ViewUtils2.setRoundedCornerBackground(radius, color, view)

fun View?.setBackgroundRadius(radius: Float) = ViewUtils2.setBackgroundRadius(this, radius)

/** Elevation with the spot shadow of shadowColor and the ambient one of ambientShadow. */
fun View?.setElevationWithShadow(elevation: Number, shadowColor: Int? = null, ambientShadow: Int? = null) =
    ViewUtils2.setElevationWithShadow(this, elevation, ambientShadow, shadowColor)

/** Relative paddings; a null side keeps its padding. */
fun View?.setPaddings(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) =
    ViewUtils2.setPaddingValues(this, start, top, end, bottom)

fun View?.setPaddingValues(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) =
    ViewUtils2.setPaddingValues(this, start, top, end, bottom)

fun View?.setGradient(gradient: GradientColorData?, orientation: GradientDrawable.Orientation? = null) =
    ViewUtils2.setGradient(this, gradient, orientation)

fun View?.setGradientData(gradient: GradientColorData?) = ViewUtils2.setGradientBackground(this, gradient)

/**
 * The gradient's colours when it has two or more, else a plain bgColor (defaultColor when it does
 * not resolve), rounded by cornerRadius, with a border of borderColor when borderWidth is set.
 */
fun View?.setBackgroundFromData(
    bgColor: ColorData?,
    gradient: GradientColorData?,
    cornerRadius: Float,
    defaultColor: Int,
    borderWidth: Int?,
    borderColor: Int?,
) {
    this ?: return
    val colors = gradient?.getColorInts(context)
    val drawable = if (gradient != null && colors != null && colors.size > 1) {
        GradientDrawable(gradient.resolveOrientation(), colors)
    } else {
        GradientDrawable().apply {
            setColor(ViewUtils2.getColorFromData(context, bgColor) ?: colors?.firstOrNull() ?: defaultColor)
        }
    }
    drawable.cornerRadius = cornerRadius
    if (borderColor != null && (borderWidth ?: 0) > 0) drawable.setStroke(borderWidth ?: 0, borderColor)
    background = drawable
}

fun TextView?.setZData(data: ZTextData?) = ViewUtils2.setTextData(this, data)

/** Sets the text, hiding the view when there is none. */
fun TextView?.setTextAndManageVisibility(data: ZTextData?) = ViewUtils2.setTextData(this, data, View.GONE)

fun TextView?.bindTextOrHide(data: TextData?) = ViewUtils2.setTextData(this, data, View.GONE)

/** Sets the text; with hideIfEmpty an empty text hides the view, else it stays visible. */
fun TextView?.renderText(data: ZTextData?, hideIfEmpty: Boolean = false) {
    this ?: return
    if (!hideIfEmpty) text = null
    ViewUtils2.setTextData(this, data, if (hideIfEmpty) View.GONE else View.VISIBLE)
}

fun TextView?.renderTextNullable(data: ZTextData?) = ViewUtils2.setTextData(this, data, View.GONE)

fun TextView?.setIconFontData(data: ZIconData?) = ViewUtils2.setIconData(this, data)

fun TextView?.bindZIconData(data: ZIconData?) = ViewUtils2.setIconData(this, data)

/** The text type code of this font (size and weight). */
fun TextSizeData.getTextStyle(): Int = ViewUtils2.getTextViewType(this)

fun TextSizeData.convertToEnum(): Int = ViewUtils2.getTextViewType(this)

fun TextSizeData.getTypefaceFromFontFamily(@Suppress("UNUSED_PARAMETER") context: android.content.Context?): android.graphics.Typeface =
    ViewUtils2.getTypeface(this)

/** Clicks run onClick while dataProvider gives data; taps within the debounce interval count once. */
fun View?.onClickThrottled(dataProvider: () -> Any?, onClick: () -> Unit) {
    this?.setOnClickListener(object : DebouncedOnClickListener() {
        override fun onDebouncedClick(v: View) {
            if (dataProvider() != null) onClick()
        }
    })
}

fun View?.setActionClickListener(dataProvider: () -> Any?, onClick: () -> Unit) =
    ViewUtils2.setClickListeners(this, dataProvider, onClick)

private val attachListeners = java.util.WeakHashMap<View, View.OnAttachStateChangeListener>()

/** Runs onAttached each time the view is attached to a window; replaces the one set before. */
fun View?.setOnViewAttachedListener(onAttached: () -> Unit) {
    this ?: return
    attachListeners.remove(this)?.let { removeOnAttachStateChangeListener(it) }
    val listener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) = onAttached()
        override fun onViewDetachedFromWindow(v: View) {}
    }
    attachListeners[this] = listener
    addOnAttachStateChangeListener(listener)
}

/** The eight radii of corners, each rounded corner taking radius (pixels). */
fun getCornerRadii(corners: com.zomato.ui.atomiclib.data.CornerRadiusData?, radius: Number): FloatArray =
    ViewUtils2.cornerRadiusArray(corners, radius.toFloat())

/** Sets the layout width to height times aspectRatio (width over height). */
fun View?.updateWidthForAspectRatio(aspectRatio: Float, height: Float) {
    this ?: return
    val params = layoutParams ?: return
    params.width = (height * aspectRatio).toInt()
    layoutParams = params
}

/** Insets the view from its parent by the given pixels on each side (its margins). */
fun View?.setInsets(left: Int, top: Int, right: Int, bottom: Int) = ViewUtils2.setMargins(this, left, top, right, bottom)

/**
 * A new ZTag showing tagData (ZTag.bind, tinted defaultColorRes when the data has no colour), with the
 * margins and padding of config; each is a dimension id, 0 for none.
 */
fun createTagView(
    context: android.content.Context,
    tagData: com.zomato.ui.atomiclib.data.TagData?,
    config: com.zomato.ui.atomiclib.data.config.LayoutConfigData?,
    @androidx.annotation.ColorRes defaultColorRes: Int? = null,
): com.zomato.ui.atomiclib.atom.ZTag {
    val tag = com.zomato.ui.atomiclib.atom.ZTag(context)
    com.zomato.ui.atomiclib.atom.ZTag.bind(tag, tagData, defaultColorRes)
    fun px(res: Int) = if (res == 0) 0 else ViewUtils2.getDimenPx(res, context)
    val c = config ?: com.zomato.ui.atomiclib.data.config.LayoutConfigData.DEFAULT
    tag.layoutParams = android.view.ViewGroup.MarginLayoutParams(
        android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
        android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
    ).apply {
        marginStart = px(c.marginStart)
        marginEnd = px(c.marginEnd)
        topMargin = px(c.marginTop)
        bottomMargin = px(c.marginBottom)
    }
    tag.setPaddingRelative(px(c.paddingStart), px(c.paddingTop), px(c.paddingEnd), px(c.paddingBottom))
    return tag
}

fun getTagView(
    context: android.content.Context,
    tagData: com.zomato.ui.atomiclib.data.TagData?,
    config: com.zomato.ui.atomiclib.data.config.LayoutConfigData?,
    @androidx.annotation.ColorRes defaultColorRes: Int? = null,
): com.zomato.ui.atomiclib.atom.ZTag = createTagView(context, tagData, config, defaultColorRes)

/** The top margin from a dimension resource; the other sides are kept. */
@JvmName("setTopMarginResOf")
fun View?.setMargins(@androidx.annotation.DimenRes topMarginResId: Int) =
    ViewUtils2.setMarginsRes(this, top = topMarginResId)

/**
 * The field's input type under the names the text-field data uses ("number", "phone", "email",
 * "password", ...); setting it applies ViewUtils2.applyInputType to the edit text.
 */
var com.zomato.ui.atomiclib.molecules.ZTextInputField.inputType: String?
    get() {
        val type = editText.inputType
        return when (type and android.text.InputType.TYPE_MASK_CLASS) {
            android.text.InputType.TYPE_CLASS_NUMBER -> "number"
            android.text.InputType.TYPE_CLASS_PHONE -> "phone"
            else -> when (type and android.text.InputType.TYPE_MASK_VARIATION) {
                android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS -> "email"
                android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD -> "password"
                else -> "text"
            }
        }
    }
    set(value) = ViewUtils2.applyInputType(editText, value)

/**
 * Draws the image's border over the image: its width (dp) in its first colour, rounded by its
 * radius (dp) or else the view's corner radius. An image without a drawable border clears it.
 */
fun com.zomato.ui.atomiclib.atom.ZRoundedImageView?.applyImageBorder(imageData: com.zomato.ui.atomiclib.data.image.ImageData?) {
    this ?: return
    val border = imageData?.border
    val color = ViewUtils2.getColorFromData(context, border?.colors?.firstOrNull())
    val width = border?.width
    if (border == null || color == null || width == null || width <= 0f) {
        foreground = null
        return
    }
    val viewRadius = cornerRadius
    foreground = GradientDrawable().apply {
        cornerRadius = border.radius?.let { ViewUtils2.dpToPxFloat(it) } ?: viewRadius
        setStroke(ViewUtils2.dpToPx(width), color)
    }
}

/**
 * Strokes a gradient border over view's content on canvas: a borderWidth-px rounded rectangle
 * (cornerRadii, one x/y pair per corner) inset from the view's edges by margins (px). The
 * gradient runs across the view along the data's orientation; currentBorderGradient is reused
 * when given, and the gradient drawn with is returned for the next draw. Nothing is drawn, and
 * null returned, when the data resolves no colour.
 */
fun drawGradientBorders(
    view: View,
    canvas: android.graphics.Canvas,
    clipPath: android.graphics.Path,
    clipRect: android.graphics.Rect,
    borderPaint: android.graphics.Paint,
    borderGradientData: GradientColorData,
    currentBorderGradient: android.graphics.LinearGradient?,
    borderWidth: Int,
    cornerRadii: FloatArray,
    margins: MarginConfigData,
): android.graphics.LinearGradient? {
    val gradient = currentBorderGradient ?: run {
        val colorInts = borderGradientData.getColorInts(view.context)
        if (colorInts.isEmpty()) return null
        // A LinearGradient needs two colours; a single colour is doubled into a flat stroke.
        val colors = if (colorInts.size == 1) intArrayOf(colorInts[0], colorInts[0]) else colorInts
        val w = view.width.toFloat()
        val h = view.height.toFloat()
        val (x0, y0, x1, y1) = when (borderGradientData.resolveOrientation()) {
            GradientDrawable.Orientation.TOP_BOTTOM -> listOf(0f, 0f, 0f, h)
            GradientDrawable.Orientation.BOTTOM_TOP -> listOf(0f, h, 0f, 0f)
            GradientDrawable.Orientation.RIGHT_LEFT -> listOf(w, 0f, 0f, 0f)
            GradientDrawable.Orientation.TL_BR -> listOf(0f, 0f, w, h)
            GradientDrawable.Orientation.BR_TL -> listOf(w, h, 0f, 0f)
            GradientDrawable.Orientation.TR_BL -> listOf(w, 0f, 0f, h)
            GradientDrawable.Orientation.BL_TR -> listOf(0f, h, w, 0f)
            else -> listOf(0f, 0f, w, 0f)
        }
        android.graphics.LinearGradient(x0, y0, x1, y1, colors, null, android.graphics.Shader.TileMode.CLAMP)
    }
    clipRect.set(
        margins.start ?: 0,
        margins.top ?: 0,
        view.width - (margins.end ?: 0),
        view.height - (margins.bottom ?: 0),
    )
    clipPath.reset()
    clipPath.addRoundRect(android.graphics.RectF(clipRect), cornerRadii, android.graphics.Path.Direction.CW)
    borderPaint.shader = gradient
    borderPaint.strokeWidth = borderWidth.toFloat()
    canvas.drawPath(clipPath, borderPaint)
    return gradient
}
