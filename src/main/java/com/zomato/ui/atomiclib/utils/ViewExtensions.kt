@file:JvmName("ViewExtensions")

package com.zomato.ui.atomiclib.utils

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.view.ViewCompat
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.ZDataMarker
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.lottie.LottieImageView
import com.zomato.ui.atomiclib.data.image.ScaleType
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData

// More top-level and extension forms of the ViewUtils2 helpers; each one forwards to ViewUtils2.

// ---------------- backgrounds ----------------

/** Rounded background of color (one radius or 8 corner radii) with a border of strokeColor. */
fun View.setBackgroundWithStroke(color: Int, radius: Number, strokeColor: Int, strokeWidth: Number) =
    ViewUtils2.setRoundedBackgroundWithBorder(this, color, radius, strokeColor, strokeWidth)

/** Colour-first form: square background of color with a border. */
fun setBackgroundWithStroke(color: Int, view: View?, strokeColor: Int?, strokeWidth: Number) =
    ViewUtils2.setRoundedBackgroundWithBorder(view, color, 0f, strokeColor, strokeWidth)

fun View.applyBackground(
    bgColor: Int,
    cornerRadius: Any?,
    borderColor: Int? = null,
    borderWidth: Number? = null,
    dashWidth: Float? = null,
    dashGap: Float? = null,
) = ViewUtils2.setBorderBackground(this, bgColor, cornerRadius, borderColor, borderWidth, dashGap, dashWidth)

/**
 * Background of backgroundColor with the one radius on all four corners and a border of borderColor,
 * borderSize pixels wide; a dashWidth dashes the border.
 */
fun View.applyFullCornerRadiusAndStroke(backgroundColor: Int, cornerRadius: Float, borderColor: Int, borderSize: Int, dashWidth: Float? = null) =
    ViewUtils2.setRoundedBackground(this, backgroundColor, cornerRadius, borderColor, borderSize, dashWidth)

/** Background of the gradient when it has colours, else of colorData; cornerRadius in pixels. */
fun View.applyBackground(colorData: ColorData?, gradient: GradientColorData?, cornerRadius: Float) {
    if (gradient != null && gradient.getColorInts(context).isNotEmpty()) {
        ViewUtils2.setGradientBackground(this, gradient, null, null, cornerRadius)
    } else {
        ViewUtils2.setRoundedBackground(this, ViewUtils2.getColorFromData(context, colorData), cornerRadius)
    }
}

@JvmName("setSolidBackgroundWithRadiiOf")
fun View?.setSolidBackgroundWithRadii(color: Int, radii: FloatArray?) = ViewUtils2.setRoundedBackground(this, color, radii)

fun setSolidBackgroundWithRadii(view: View?, color: Int, radii: FloatArray?) = ViewUtils2.setRoundedBackground(view, color, radii)

fun View?.setBackgroundWithRadii(color: Int?, radii: FloatArray?) = ViewUtils2.setRoundedBackground(this, color, radii)

fun View?.setBackgroundWithCornerRadii(color: Int?, radii: FloatArray?) = ViewUtils2.setRoundedBackground(this, color, radii)

/** Background of color on the corners that corners marks, radius pixels (or the corners' own radius). */
fun View?.setBackgroundWithCornerRadius(color: Int?, corners: CornerRadiusData?, radius: Number? = null) =
    ViewUtils2.setRoundedBackground(this, color, ViewUtils2.cornerRadiusArray(corners, radius?.toFloat()))

fun setBackgroundWithCornerRadius(radius: Number, color: Int?, view: View?) = ViewUtils2.setRoundedBackground(view, color, radius.toFloat())

/** Background of color on the corners that corners marks, with the radius of dimension radiusRes. */
fun View?.applyCornerBackground(color: Int, corners: CornerRadiusData?, @DimenRes radiusRes: Int? = null) {
    this ?: return
    val radius = radiusRes?.let { ViewUtils2.getDimension(it, context) }
    ViewUtils2.setRoundedBackground(this, color, ViewUtils2.cornerRadiusArray(corners, radius))
}

fun View?.setRoundedBackgroundWithBorder(
    color: Int?,
    cornerRadius: Any?,
    borderColor: Int? = null,
    borderWidth: Number? = null,
    @Suppress("UNUSED_PARAMETER") extra1: Any? = null,
    @Suppress("UNUSED_PARAMETER") extra2: Any? = null,
) = ViewUtils2.setRoundedBackgroundWithBorder(this, color, cornerRadius, borderColor, borderWidth)

fun setRoundedBackgroundWithBorder(
    linearLayout: View?,
    color: Int?,
    cornerRadius: Any?,
    borderColor: Int? = null,
    borderWidth: Number? = null,
) = ViewUtils2.setRoundedBackgroundWithBorder(linearLayout, color, cornerRadius, borderColor, borderWidth)

/**
 * Background of the gradient (or fillColor / colorData when it has no colours), rounded by
 * cornerRadius pixels (or per corner by cornerRadiusArray, 8 values, when given), with an optional border.
 */
fun View.setBackgroundWithGradient(
    fillColor: Int? = null,
    gradientData: GradientColorData? = null,
    cornerRadius: Float = 0f,
    strokeColor: Int? = null,
    strokeWidth: Number? = null,
    colorData: ColorData? = null,
    borderColor: Int? = null,
    cornerRadiusArray: FloatArray? = null,
) {
    val colors = gradientData?.getColorInts(context) ?: IntArray(0)
    val drawable = if (colors.size > 1) {
        GradientDrawable(ViewUtils2.getGradientOrientation(gradientData), colors)
    } else {
        GradientDrawable().apply {
            setColor(colors.firstOrNull() ?: fillColor ?: ViewUtils2.getColorFromData(context, colorData) ?: android.graphics.Color.TRANSPARENT)
        }
    }
    drawable.cornerRadius = cornerRadius
    cornerRadiusArray?.takeIf { it.size == 8 }?.let { drawable.cornerRadii = it }
    val stroke = strokeColor ?: borderColor
    val width = strokeWidth?.toInt() ?: if (borderColor != null) ViewUtils2.dpToPx(1, context) else 0
    if (stroke != null && width > 0) drawable.setStroke(width, stroke)
    background = drawable
}

fun View.setGradientBackground(
    gradientColorData: GradientColorData? = null,
    gradientOrientation: GradientDrawable.Orientation? = null,
    cornerRadius: Number? = null,
    data: GradientColorData? = null,
) = ViewUtils2.setGradientBackground(this, gradientColorData ?: data, null, gradientOrientation, cornerRadius)

/** Elevation of elevation pixels, with ambient and spot shadow colours when given. */
fun applyElevation(view: View?, elevation: Number, ambientColor: Int?, spotColor: Int?) {
    view ?: return
    view.elevation = elevation.toFloat()
    if (ambientColor != null && spotColor != null) ViewUtils2.setShadowColors(view, ambientColor, spotColor)
}

fun View.applyElevation(elevation: Number) {
    this.elevation = elevation.toFloat()
}

fun clipToRoundedOutline(radius: Number, mask: Int, view: View?) = ViewUtils2.setRoundedOutline(radius, mask, view)

fun clipToRoundedOutline(view: View?, radius: Number, @Suppress("UNUSED_PARAMETER") extra: Any?, @Suppress("UNUSED_PARAMETER") mask: Int) =
    ViewUtils2.setCornerRadius(view, radius)

fun setTopCornerRadius(radius: Number, mask: Int, view: View?) = ViewUtils2.roundTopCorners(radius, mask, view)

// ---------------- colours ----------------

fun Context.getParsedColor(colorData: ColorData?): Int? = ViewUtils2.getColorFromData(this, colorData)

fun Context.colorAsProperty(colorData: ColorData?): Int? = ViewUtils2.getColorFromData(this, colorData)

fun Context.safeColor(token: ZDataMarker?): Int = ViewUtils2.getColorFromToken(this, token)

@JvmName("resolveTokenColorExt")
fun Context.resolveTokenColor(token: ZDataMarker?): Int = ViewUtils2.getColorFromToken(this, token)

fun resolveTokenColor(context: Context?, token: ZDataMarker?): Int = ViewUtils2.getColorFromToken(context, token)

@JvmName("resolveColorTokenExt")
fun Context.resolveColorToken(token: ZDataMarker?): Int = ViewUtils2.getColorFromToken(this, token)

fun resolveColorToken(context: Context?, token: ZDataMarker?): Int = ViewUtils2.getColorFromToken(context, token)

/** The colour the theme attribute attr names. */
fun resolveThemeColor(attr: Int, context: Context): Int = ViewUtils2.getColorFromAttr(attr, context)

// ---------------- separators ----------------

@JvmName("bindSeparatorOf")
fun View?.bindSeparator(data: Any?, @ColorRes defaultColorRes: Int? = null) = ViewUtils2.setSeparatorData(this, data, defaultColorRes)

fun bindSeparator(view: View?, data: Any?, @ColorRes defaultColorRes: Int? = null) = ViewUtils2.setSeparatorData(view, data, defaultColorRes)

@JvmName("setSeparatorDataOf")
fun View?.setSeparatorData(data: Any?) = ViewUtils2.setSeparatorData(this, data)

fun setSeparatorData(view: View?, data: Any?) = ViewUtils2.setSeparatorData(view, data)

fun View?.applySeparatorType(data: Any?) = ViewUtils2.setSeparatorData(this, data)

/** The separator of data; color, when given, overrides the data's colour. */
fun View?.applySeparatorConfig(separator: Any?, color: Int? = null) {
    ViewUtils2.setSeparatorData(this, separator)
    if (this != null && separator != null && color != null) setBackgroundColor(color)
}

// ---------------- spacing ----------------

/** Margins from dimension resources; a null id keeps that side. */
fun View?.setMargin(
    @DimenRes start: Int? = null,
    @DimenRes top: Int? = null,
    @DimenRes end: Int? = null,
    @DimenRes bottom: Int? = null,
) = ViewUtils2.setMarginsRes(this, start, top, end, bottom)

/** Margin-first form: margin pixels on every side. */
fun setMargin(margin: Number, mask: Int, view: View?) = ViewUtils2.setViewMargins(margin.toInt(), mask, view)

fun View?.setMarginsPx(startMargin: Int? = null, topMargin: Int? = null, endMargin: Int? = null, bottomMargin: Int? = null) =
    ViewUtils2.setMargins(this, startMargin, topMargin, endMargin, bottomMargin)

fun View?.updateMarginsMasked(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) =
    ViewUtils2.setMargins(this, start, top, end, bottom)

fun View?.setPaddingFromConfig(config: LayoutConfigData?) = ViewUtils2.applyPaddingConfig(this, config)

fun View?.setPaddingFromResourcesOrDefault(
    @DimenRes paddingStart: Int? = null,
    @DimenRes paddingTop: Int? = null,
    @DimenRes paddingEnd: Int? = null,
    @DimenRes paddingBottom: Int? = null,
    @DimenRes top: Int? = null,
) = ViewUtils2.setPaddingDimens(this, paddingStart, paddingTop ?: top, paddingEnd, paddingBottom)

fun View?.setPaddingFromResources(@DimenRes start: Int? = null, @DimenRes top: Int? = null, @DimenRes end: Int? = null, @DimenRes bottom: Int? = null) =
    ViewUtils2.setPaddingDimens(this, start, top, end, bottom)

/** Padding from dimension resources; a null id keeps that side. */
@JvmName("setPaddingResOf")
fun View?.setPadding(@DimenRes start: Int?, @DimenRes top: Int?, @DimenRes end: Int?, @DimenRes bottom: Int?) =
    ViewUtils2.setPaddingDimens(this, start, top, end, bottom)

fun setPadding(view: View?, @DimenRes start: Int?, @DimenRes top: Int?, @DimenRes end: Int?, @DimenRes bottom: Int?) =
    ViewUtils2.setPaddingDimens(view, start, top, end, bottom)

/** Padding in pixels; a null side keeps its padding. */
fun setViewSpacing(view: View?, start: Int?, top: Int?, end: Int?, bottom: Int?) = ViewUtils2.setPadding(view, start, top, end, bottom)

/** Spacing-first form: padding of spacing pixels on every side. */
fun setViewSpacing(spacing: Number, mask: Int, view: View?) = ViewUtils2.applySpacing(spacing, mask, view)

fun updateSpacing(spacing: Number, mask: Int, view: View?) = ViewUtils2.applySpacing(spacing, mask, view)

/** Weight of the view inside a LinearLayout; null keeps it. */
fun setWeight(view: View?, weight: Float?) {
    weight ?: return
    ViewUtils2.setLayoutWeight(view, weight)
}

@JvmName("setWeightOf")
fun View?.setWeight(weight: Float?) = setWeight(this, weight)

fun View?.setLayoutSize(width: Int? = null, height: Int? = null) {
    this ?: return
    val params = layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    width?.let { params.width = it }
    height?.let { params.height = it }
    layoutParams = params
}

/** Caps the view's height at maxHeight px: once laid out, a taller view is given that height. */
fun View?.setMaxSize(maxHeight: Int) {
    val view = this ?: return
    ViewUtils2.runAfterLayout(view, Runnable { if (view.height > maxHeight) view.setLayoutSize(height = maxHeight) })
}

/**
 * Width so that the number of items per screen (spanCount, or the float in itemsPerScreenRes)
 * fit the screen's width.
 */
fun View?.setWidthForItemsPerScreen(@DimenRes itemsPerScreenRes: Int, spanCount: Int? = null) {
    this ?: return
    val perScreen = spanCount?.takeIf { it > 0 }?.toFloat() ?: android.util.TypedValue().let { value ->
        context.resources.getValue(itemsPerScreenRes, value, true)
        value.float
    }
    if (perScreen <= 0f) return
    setLayoutSize(width = (ViewUtils2.getScreenWidth(context) / perScreen).toInt())
}

// ---------------- visibility and accessibility ----------------

fun View?.visible() {
    this?.visibility = View.VISIBLE
}

fun View?.setAccessibilityImportance(importance: Int) {
    this?.importantForAccessibility = importance
}

fun View?.setHeading(isHeading: Boolean) {
    this ?: return
    ViewCompat.setAccessibilityHeading(this, isHeading)
}

/** Focusable when focusable is true; null or false leaves the view out of focus navigation. */
fun View?.setFocusableFlag(focusable: Boolean?) {
    this?.isFocusable = focusable == true
}

// ---------------- runs ----------------

/** Runs action (a Runnable or a function) now when view is attached, else once it is. */
fun runWhenAttached(view: View?, action: Any) {
    view ?: return
    val run = {
        when (action) {
            is Runnable -> action.run()
            is Function0<*> -> action.invoke()
        }
    }
    if (view.isAttachedToWindow) {
        run()
        return
    }
    view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            v.removeOnAttachStateChangeListener(this)
            run()
        }

        override fun onViewDetachedFromWindow(v: View) = Unit
    })
}

@JvmName("runWhenAttachedOf")
fun View.runWhenAttached(action: Any) = runWhenAttached(this, action)

// ---------------- clicks ----------------

fun View?.setTrackedClickListener(supplier: () -> Any?, onClick: () -> Unit) = ViewUtils2.setClickListeners(this, supplier, onClick)

/** Clicks on view hand view to onClick while supplier gives data. */
fun setTrackedClickListener(view: View?, supplier: () -> Any?, onClick: (View) -> Unit) {
    view ?: return
    view.setOnClickListener { v -> if (supplier() != null) onClick(v) }
}

/** Clicks on the view hand the supplied data to onClick, while there is data. */
fun <T> View?.setOnClickListener(supplier: () -> T?, onClick: (T) -> Unit) = ViewUtils2.setClickAction(this, supplier, onClick)

/** Listener-object form: clicks on the view go to listener while supplier gives data. */
fun View?.setOnClickListener(supplier: () -> Any?, listener: View.OnClickListener) = ViewUtils2.setClickListeners(this, supplier, listener)

/** Clicks on the view hand onClick the value interaction gives at click time (read then, not now), and the view. */
fun <T> View?.setOnClickListener2(interaction: () -> T, onClick: (T, View) -> Unit) {
    this ?: return
    setOnClickListener { v -> onClick(interaction(), v) }
}

// ---------------- text and icons ----------------

fun TextView.applyIconData(data: IconData?) = ViewUtils2.setIconData(this, data)

fun TextView.applyIconData(data: ZIconData?) = ViewUtils2.setIconData(this, data)

fun TextView?.bindIcon(data: IconData?) = ViewUtils2.setIconData(this, data)

@JvmName("bindTextViewOf")
fun TextView?.bindTextView(data: ZTextData?) = ViewUtils2.setTextData(this, data)

fun bindTextView(view: TextView?, data: ZTextData?) = ViewUtils2.setTextData(view, data)

fun TextView?.setTextDataWithOptions(data: ZTextData?) = ViewUtils2.setTextData(this, data)

/** Sets the text data; no data (or no text) hides the view. */
fun TextView?.setTextHiddenIfNull(data: ZTextData?) = ViewUtils2.setTextData(this, data, View.GONE)

fun String?.toGravity(): Int = ViewUtils2.alignmentToGravity(this)

// ---------------- images ----------------

fun ImageView?.applyScaleType(xmlScaleType: ScaleType?, defaultType: ImageView.ScaleType) =
    ViewUtils2.setScaleType(this, xmlScaleType, defaultType)

/** Loads data into the image view; callback, when it is an ImageLoadListener, hears how it went. */
fun ImageView?.loadImageDataWithDefaults(data: ImageData?, callback: Any? = null, @Suppress("UNUSED_PARAMETER") bgColor: ColorData? = null) =
    ViewUtils2.setImageData(this, data, null, callback as? com.zomato.zimageloader.ZImageLoader.ImageLoadListener)

fun loadImageDataWithDefaults(view: ImageView?, data: ImageData?) = ViewUtils2.setImageData(view, data)

fun ImageView?.loadZImageData(data: ZImageData?, factor: Float? = null) = ViewUtils2.setImageData(this, data?.imageData, factor)

fun ImageView?.setZImageData(data: ZImageData?, listener: com.zomato.zimageloader.ZImageLoader.ImageLoadListener? = null) = ViewUtils2.setZImageData(this, data, listener)

fun ImageView?.setImageOrHideZ(data: ZImageData?, listener: com.zomato.zimageloader.ZImageLoader.ImageLoadListener? = null) = ViewUtils2.setZImageData(this, data, listener)

fun ImageView?.loadData(data: ImageData?) = ViewUtils2.setImageData(this, data)

fun ImageView?.setImageDataWithRatio(data: ZImageData?, aspectRatio: Number?) =
    ViewUtils2.setImageData(this, data?.imageData, aspectRatio?.toFloat())

@JvmName("setImageDataWithRatioOf")
fun ImageView?.setImageDataWithRatio(data: ImageData?, aspectRatio: Number?) = ViewUtils2.setImageData(this, data, aspectRatio?.toFloat())

/** Loads imageData, sized from the dimension ids when they are given. */
fun ImageView?.setImage(imageData: ImageData?, @DimenRes targetWidthInDimen: Int? = null, @DimenRes targetHeightInDimen: Int? = null) {
    this ?: return
    if (targetWidthInDimen != null || targetHeightInDimen != null) {
        setLayoutSize(
            width = targetWidthInDimen?.let { ViewUtils2.getDimenPx(it, context) },
            height = targetHeightInDimen?.let { ViewUtils2.getDimenPx(it, context) },
        )
    }
    ViewUtils2.setImageData(this, imageData)
}

/** The same for a LottieImageView: sized from the dimension ids when they are given, then bound with imageData. */
fun LottieImageView?.setImage(imageData: ImageData?, @DimenRes targetWidthInDimen: Int? = null, @DimenRes targetHeightInDimen: Int? = null) {
    this ?: return
    if (targetWidthInDimen != null || targetHeightInDimen != null) {
        setLayoutSize(
            width = targetWidthInDimen?.let { ViewUtils2.getDimenPx(it, context) },
            height = targetHeightInDimen?.let { ViewUtils2.getDimenPx(it, context) },
        )
    }
    bindData(imageData)
}

/** Loads data at the size of the two dimension ids. */
fun ImageView?.setImageDimensions(data: ImageData?, @DimenRes widthRes: Int, @DimenRes heightRes: Int) =
    setImage(data, widthRes, heightRes)

/** The two-dimension form, as setImageDimensions: loads data at the size of the two dimension ids. */
fun ImageView?.setAspectRatio(data: ImageData?, @DimenRes widthRes: Int, @DimenRes heightRes: Int) =
    setImage(data, widthRes, heightRes)

/** Loads data with its height fixed by heightRes and its width from aspectRatio (width / height). */
fun ImageView?.setAspectRatio(data: ImageData?, aspectRatio: Float, @DimenRes heightRes: Int) {
    this ?: return
    val height = ViewUtils2.getDimenPx(heightRes, context)
    setLayoutSize(width = (height * aspectRatio).toInt(), height = height)
    ViewUtils2.setImageData(this, data)
}

// ---------------- values ----------------

/** Pixels for this many dp. */
fun Number.toPx(): Int = ViewUtils2.dpToPx(this)

/** Pixels of this dimension resource. */
fun Int.toPx(context: Context?): Int = ViewUtils2.getDimenPx(this, context)

fun getDimensionPixelOffset4(@DimenRes res: Int, context: Context? = null): Int = ViewUtils2.getDimensionPixelOffset(res, context)

/** Width of one item when itemsPerScreen of them, spacing pixels apart, fill the screen's width. */
fun getItemWidth(context: Context?, spacing: Int, itemsPerScreen: Float): Int {
    if (itemsPerScreen <= 0f) return 0
    val screen = ViewUtils2.getScreenWidth(context)
    return ((screen - spacing * (itemsPerScreen.toInt() + 1)) / itemsPerScreen).toInt()
}

// ---------------- more dimensions (a @DimenRes id in, pixels out) ----------------

fun getDimenInPixels(@DimenRes res: Int, context: Context? = null): Int = ViewUtils2.getDimenPx(res, context)

fun getDimenInPx(@DimenRes res: Int, context: Context? = null): Int = ViewUtils2.getDimenPx(res, context)

fun getDimenValue(@DimenRes res: Int, context: Context? = null): Int = ViewUtils2.getDimenPx(res, context)

fun getPixelSize(@DimenRes res: Int, context: Context? = null): Int = ViewUtils2.getDimenPx(res, context)

fun getResDimension(@DimenRes res: Int, context: Context? = null): Int = ViewUtils2.getDimenPx(res, context)

fun getZDimen(@DimenRes res: Int, context: Context? = null): Int = ViewUtils2.getDimenPx(res, context)

fun resolveDimen(@DimenRes res: Int, context: Context? = null): Int = ViewUtils2.getDimenPx(res, context)

fun dimenPixels(@DimenRes res: Int, context: Context? = null): Int = ViewUtils2.getDimenPx(res, context)

fun dimenPx(@DimenRes res: Int, context: Context? = null): Int = ViewUtils2.getDimenPx(res, context)

fun dimenToPixel(@DimenRes res: Int, context: Context? = null): Int = ViewUtils2.getDimenPx(res, context)

fun dimenToPixelSize(@DimenRes res: Int, context: Context? = null): Int = ViewUtils2.getDimenPx(res, context)

@Suppress("FunctionName")
fun ZResourcesBridge_getDimen(@DimenRes res: Int, context: Context? = null): Int = ViewUtils2.getDimenPx(res, context)

/** The float value of a dimension resource that holds a plain number (e.g. items per screen). */
fun getFloatResource(@DimenRes res: Int, context: Context?): Float {
    context ?: return 0f
    val value = android.util.TypedValue()
    context.resources.getValue(res, value, true)
    return value.float
}

// ---------------- more dp conversions (dp in, pixels out) ----------------

fun dpFloatToPx(dp: Number): Int = ViewUtils2.dpToPx(dp)

fun floatToPxFloat(dp: Number): Float = ViewUtils2.dpToPxFloat(dp)

fun floatToPxInt(dp: Number): Int = ViewUtils2.dpToPx(dp)

fun intToPxFloat(dp: Number): Float = ViewUtils2.dpToPxFloat(dp)

fun pxInt(dp: Number): Int = ViewUtils2.dpToPx(dp)

fun pxOrDpToPxAsInt(dp: Number): Int = ViewUtils2.dpToPx(dp)

fun pxOrDpToPxInt(dp: Number): Int = ViewUtils2.dpToPx(dp)

fun getBorderRadiusPx(dp: Number): Float = ViewUtils2.dpToPxFloat(dp)

fun getBorderWidthPx(dp: Number): Int = ViewUtils2.dpToPx(dp)

fun dpToPxFloatFromContext(context: Context?, dp: Number): Float = ViewUtils2.dpToPxFloat(dp, context)

fun Number.asDimen(): Int = ViewUtils2.dpToPx(this)

// ---------------- screen ----------------

fun getDeviceHeight(): Int = ViewUtils2.getScreenHeight()

fun getRealScreenHeight(): Int = ViewUtils2.getScreenHeight()

fun getDisplayWidth(context: Context?): Int = ViewUtils2.getScreenWidth(context)

fun getActivityCurrentWidth(context: Context?): Int = ViewUtils2.getScreenWidth(context)

fun Context.screenWidth(): Int = ViewUtils2.getScreenWidth(this)

// ---------------- more colours ----------------

fun getColorForToken(context: Context?, token: ZDataMarker?): Int = ViewUtils2.getColorFromToken(context, token)

fun getColorIntOrNull(context: Context?, colorData: ColorData?): Int? = ViewUtils2.getColorFromData(context, colorData)

fun colorData(context: Context?, colorData: ColorData?): Int? = ViewUtils2.getColorFromData(context, colorData)

fun resolveColorValue(context: Context?, colorData: ColorData?): Int? = ViewUtils2.getColorFromData(context, colorData)

fun resolveColorNumberValue(context: Context?, colorData: ColorData?): Int? = ViewUtils2.getColorFromData(context, colorData)

fun getBorderColorFromData(context: Context?, colorData: ColorData?): Int? = ViewUtils2.getColorFromData(context, colorData)

/** The colour a hex string or ColorData names, or null. */
fun parseColorOrNull(context: Context?, color: Any?): Int? = ViewUtils2.parseColor(context, color)

fun parseColorOrDefault(defaultColor: Int, hex: String?): Int = ViewUtils2.parseColor(defaultColor, hex)

fun getThemeColor(attr: Int, context: Context): Int = ViewUtils2.getColorFromAttr(attr, context)

// ---------------- gravity, buttons, lists ----------------

fun getAlignment(alignment: String?): Int = ViewUtils2.alignmentToGravity(alignment)

fun getTextGravity(alignment: String?): Int = ViewUtils2.alignmentToGravity(alignment)

fun getButtonType(type: String?): Int = ViewUtils2.toButtonType(type)

fun getButtonDimension(size: String?): Int = ViewUtils2.toButtonDimension(size)

fun <T> getItemAt(index: Int, list: List<T?>?): T? = ViewUtils2.getListItemOrNull(index, list)

fun <T> getItemAtIndex(index: Int, list: List<T?>?): T? = ViewUtils2.getListItemOrNull(index, list)

fun <T> listItemOrNull(index: Int, list: List<T?>?): T? = ViewUtils2.getListItemOrNull(index, list)

fun getTextViewType(font: com.zomato.ui.atomiclib.data.text.TextSizeData?): Int = ViewUtils2.getTextViewType(font)

/** Text size code for the icon's size; 3 when it names none. */
fun getTextViewTypeForIcon(icon: IconData?): Int = ViewUtils2.getIconSizeType(icon)

/** True when text is a plain decimal number. */
fun isNumeric(text: String?): Boolean = text?.toDoubleOrNull() != null

/** The html of text as styled text. */
fun formatHtml(@Suppress("UNUSED_PARAMETER") context: Context?, text: String): CharSequence =
    androidx.core.text.HtmlCompat.fromHtml(text, androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY)

// ---------------- more outlines and backgrounds ----------------

fun corner(radius: Number, mask: Int, view: View?) = ViewUtils2.setRoundedOutline(radius, mask, view)

fun clipRoundedCorners(radius: Number, mask: Int, view: View?) = ViewUtils2.setRoundedOutline(radius, mask, view)

fun fillCornerRadii(radius: Number, mask: Int, view: View?) = ViewUtils2.setRoundedOutline(radius, mask, view)

fun applyCornerClip(radius: Number, mask: Int, view: View?) = ViewUtils2.setRoundedOutline(radius, mask, view)

/** Rounds the view's outline by radius; the stroke width is drawn by the view itself. */
fun applyCornerAndStroke(radius: Number, @Suppress("UNUSED_PARAMETER") strokeWidth: Number, view: View?) = ViewUtils2.setCornerRadius(view, radius)

fun applySideOutline(radius: Number, @Suppress("UNUSED_PARAMETER") strokeWidth: Number, view: View?) = ViewUtils2.setCornerRadius(view, radius)

fun roundCorners(view: View?, radius: Number, @Suppress("UNUSED_PARAMETER") extra: Any?) = ViewUtils2.setCornerRadius(view, radius)

/** Margin-first form: margin pixels on every side. */
fun applyMargin(margin: Int, mask: Int, view: View?) = ViewUtils2.setViewMargins(margin, mask, view)

fun applyBackgroundColor(radius: Number, color: Int?, view: View?) = ViewUtils2.setRoundedBackground(view, color, radius.toFloat())

/** Sets a rounded background of color on view and returns it. */
fun createRoundedBackground(radius: Number, color: Int, view: View?): GradientDrawable =
    ViewUtils2.createRoundedBackground(radius, color, view).also { view?.background = it }

fun createRoundedStrokeBackground(bgColor: Int, strokeColor: Int?, radius: Float, strokeWidth: Int?): GradientDrawable =
    ViewUtils2.createBackground(bgColor, strokeColor, radius, strokeWidth)

fun getRoundedRectDrawable(fillColor: Int, strokeColor: Int, radius: Float): GradientDrawable =
    ViewUtils2.createBackground(fillColor, strokeColor, radius, ViewUtils2.dpToPx(1))

fun setBorderBackground(view: View?, bgColor: Int?, cornerRadius: Any?, borderColor: Int?, borderWidth: Number?, @Suppress("UNUSED_PARAMETER") extra: Any?) =
    ViewUtils2.setBorderBackground(view, bgColor, cornerRadius, borderColor, borderWidth)

fun View.applyViewRoundedCornerDrawable(bgColor: Int?, cornerRadius: Any?, borderColor: Int?, borderWidth: Number?, @Suppress("UNUSED_PARAMETER") extra: Any?) =
    ViewUtils2.setBorderBackground(this, bgColor, cornerRadius, borderColor, borderWidth)

fun View.setBackgroundColorAndStroke(color: Int?, cornerRadius: Any?, borderColor: Int?, borderWidth: Number?) =
    ViewUtils2.setBorderBackground(this, color, cornerRadius, borderColor, borderWidth)

/** A pressed-state ripple of rippleColor over bgColor. */
fun setBackgroundColors(view: View?, bgColor: Int, rippleColor: Int) = ViewUtils2.setRippleBackground(view, bgColor, rippleColor)

fun applyRippleColors(view: View?, rippleColor: Int, backgroundColor: Int) = ViewUtils2.setRippleBackground(view, backgroundColor, rippleColor)

fun View.setGradientBackgroundDefault(gradient: GradientColorData?) = ViewUtils2.setGradientBackground(this, gradient)

/** Elevation with shadow colours (Android 9 and later for the colours). */
fun View.applyShadow(elevation: Number, ambientColor: Int, spotColor: Int) = applyElevation(this, elevation, ambientColor, spotColor)

/** Tints an icon: the text colour of an icon font view, the colour filter of an image. */
fun applyTint(color: Int, view: View?, @Suppress("UNUSED_PARAMETER") extra1: Any?, @Suppress("UNUSED_PARAMETER") extra2: Any?) {
    when (view) {
        is TextView -> view.setTextColor(color)
        is ImageView -> view.setColorFilter(color)
    }
}

// ---------------- more spacing ----------------

fun setMarginStartAndEnd(start: Number, end: Number, view: View?) = ViewUtils2.setMargins(view, left = start.toInt(), right = end.toInt())

fun View?.setAllMargins(@DimenRes start: Int, @DimenRes top: Int, @DimenRes end: Int, @DimenRes bottom: Int) =
    ViewUtils2.setMarginsRes(this, start, top, end, bottom)

/** Padding from dimension resources; a null id keeps that side. */
fun View?.setLayoutSpacing(@DimenRes start: Int? = null, @DimenRes top: Int? = null, @DimenRes end: Int? = null, @DimenRes bottom: Int? = null) =
    ViewUtils2.setPaddingDimens(this, start, top, end, bottom)

fun View?.setDimenSpacing(@DimenRes start: Int? = null, @DimenRes top: Int? = null, @DimenRes end: Int? = null, @DimenRes bottom: Int? = null) =
    ViewUtils2.setPaddingDimens(this, start, top, end, bottom)

/** Padding in pixels; a null side keeps its padding. */
fun View?.setNullablePadding(start: Int?, top: Int?, end: Int?, bottom: Int?) = ViewUtils2.setPadding(this, start, top, end, bottom)

fun View?.setMarginsMasked(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) =
    ViewUtils2.setMargins(this, start, top, end, bottom)

fun View?.setMarginsOrKeep(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) =
    ViewUtils2.setMargins(this, left, top, right, bottom)

fun setLayoutConfigs(view: View?, config: LayoutConfigData?) = ViewUtils2.setLayoutConfig(view, config)

fun setContentAlpha(container: View?, alpha: Float, extra: Any?, vararg views: View?) = ViewUtils2.setChildrenAlpha(container, alpha, extra, *views)

// ---------------- more runs and clicks ----------------

fun runAfterLayout(view: View?, action: Any) = ViewUtils2.runAfterLayout(view, action)

/** Posts action (a Runnable or a function) to the view's queue, while the view is attached. */
fun postSafely(view: View?, action: Any) {
    view ?: return
    view.post {
        if (!view.isAttachedToWindow) return@post
        when (action) {
            is Runnable -> action.run()
            is Function0<*> -> action.invoke()
        }
    }
}

fun postOnView(view: View?, action: Any) = postSafely(view, action)

fun setButtonClickListeners(view: View?, supplier: () -> Any?, onClick: () -> Unit) = ViewUtils2.setClickListeners(view, supplier, onClick)

fun setOnClickListenerWithTracking(view: View?, supplier: () -> Any?, onClick: () -> Unit) = ViewUtils2.setClickListeners(view, supplier, onClick)

fun View?.setOnSafeClickListener(supplier: () -> Any?, onClick: () -> Unit) = ViewUtils2.setClickListeners(this, supplier, onClick)

fun attachClickAction(listener: () -> Unit, view: View?, data: Any?) = ViewUtils2.setClickListenerWithData(listener, view, data)

fun setImageClickListener(listener: () -> Unit, view: View?, data: Any?) = ViewUtils2.setClickListenerWithData(listener, view, data)

// ---------------- more bindings ----------------

/** Padding from config, each side in dp; a null config or side keeps the view's padding. */
fun applySpacingConfig(view: View?, config: SnippetPaddingConfigData?, @Suppress("UNUSED_PARAMETER") extra: Any?) {
    view ?: return
    config ?: return
    ViewUtils2.setPadding(
        view,
        config.leftPadding?.let { ViewUtils2.dpToPx(it, view.context) },
        config.topPadding?.let { ViewUtils2.dpToPx(it, view.context) },
        config.rightPadding?.let { ViewUtils2.dpToPx(it, view.context) },
        config.bottomPadding?.let { ViewUtils2.dpToPx(it, view.context) },
    )
}

fun bindStepper(view: View?, data: com.zomato.ui.atomiclib.data.stepper.ZStepperData?) = ViewUtils2.setStepperData(view, data)

/** bindStepper in receiver form. */
fun View?.bindStepperData(data: com.zomato.ui.atomiclib.data.stepper.ZStepperData?) = ViewUtils2.setStepperData(this, data)

/** Margins from dimension resources on the four sides. */
fun fillMargin(view: View?, @DimenRes start: Int, @DimenRes top: Int, @DimenRes end: Int, @DimenRes bottom: Int) =
    ViewUtils2.setMarginsRes(view, start, top, end, bottom)

/** Grows the touchable area of view by extraDp on each side, inside parent (which must contain it). */
fun increaseTouchArea(view: View?, extraDp: Float, parent: View?) {
    view ?: return
    parent ?: return
    parent.post {
        val rect = android.graphics.Rect()
        view.getHitRect(rect)
        val extra = ViewUtils2.dpToPx(extraDp, view.context)
        rect.inset(-extra, -extra)
        parent.touchDelegate = android.view.TouchDelegate(rect, view)
    }
}

/** Loads data, showing placeholderColor behind the image until it loads; scale is its aspect ratio. */
fun ImageView?.loadImageWithPlaceholder(data: ImageData?, scale: Float?, placeholderColor: ColorData?) {
    this ?: return
    ViewUtils2.getColorFromData(context, placeholderColor)?.let { setBackgroundColor(it) }
    ViewUtils2.setImageData(this, data, scale)
}

fun ImageView?.loadThemedImage(data: ImageData?) = ViewUtils2.setImageData(this, data)

/** Loads data into the image, its corners rounded by radius pixels. */
fun ImageView?.setImageDataWithRadius(data: ImageData?, radius: Number) {
    this ?: return
    ViewUtils2.setCornerRadius(this, radius)
    ViewUtils2.setImageData(this, data)
}

/** Loads data with its height from heightRes and its width from aspectRatio (width / height). */
fun ImageView?.setImageDimens(data: ImageData?, aspectRatio: Float, @DimenRes heightRes: Int) =
    ViewUtils2.setImageSizeWithRatio(this, data, aspectRatio, heightRes)

fun ImageView?.setImageDimension(imageData: ImageData?, factor: Float, @DimenRes heightResId: Int) =
    ViewUtils2.setImageSizeWithRatio(this, imageData, factor, heightResId)

/** Text size in pixels of font. */
fun resolveTextSize(font: com.zomato.ui.atomiclib.data.text.TextSizeData?): Int =
    ViewUtils2.getDimenPx(com.zomato.ui.atomiclib.atom.ZTextView.getTextSizeRes(ViewUtils2.getTextViewType(font)))

// ---------------- text measuring ----------------

fun getTextPaint(font: com.zomato.ui.atomiclib.data.text.TextSizeData?, defaultType: Int, bounds: android.graphics.Rect? = null): android.text.TextPaint =
    ViewUtils2.getTextPaint(font, defaultType, bounds)

fun getFontSize(font: com.zomato.ui.atomiclib.data.text.TextSizeData?, defaultType: Int = 22): Int = ViewUtils2.getFontSize(font, defaultType)

fun getFontTypeface(font: com.zomato.ui.atomiclib.data.text.TextSizeData?, defaultType: Int = 22): android.graphics.Typeface =
    ViewUtils2.getTypeface(font, defaultType)

/** Width for itemsPerScreen items across the screen; one (or fewer) fills the parent's width. */
fun View?.applySpanParams(itemsPerScreen: Float, @Suppress("UNUSED_PARAMETER") spanCount: Int) {
    this ?: return
    if (itemsPerScreen <= 1f) {
        setLayoutSize(width = ViewGroup.LayoutParams.MATCH_PARENT)
    } else {
        setLayoutSize(width = (ViewUtils2.getScreenWidth(context) / itemsPerScreen).toInt())
    }
}

/**
 * Width for itemsPerScreen items across the screen, less edgeCount page edges and the gaps between
 * items (SpanUtils.getItemWidth), and the given layout height (null keeps the current one).
 */
fun View?.setItemsPerScreenWidth(itemsPerScreen: Float, edgeCount: Int, height: Int?) {
    this ?: return
    setLayoutSize(width = SpanUtils.getItemWidth(context, edgeCount, itemsPerScreen), height = height)
}

/** Width for the items per screen of the dimension itemsPerScreenRes (or spanCount when it is positive). */
fun View?.applySpanParams(@DimenRes itemsPerScreenRes: Int, spanCount: Int) = setWidthForItemsPerScreen(itemsPerScreenRes, spanCount)

/** applySpanParams under the name some renderers use. */
fun View?.applySpanLayoutConfig(@DimenRes itemsPerScreenRes: Int, spanCount: Int) = applySpanParams(itemsPerScreenRes, spanCount)

fun setOutlineCornerRadius(radius: Number, mask: Int, view: View?) = ViewUtils2.setRoundedOutline(radius, mask, view)

/** Padding in dp from config, defaultPadding pixels on the sides it leaves out; no config keeps the padding. */
fun View.setSpacingConfig(config: com.zomato.ui.atomiclib.data.config.SpacingConfigData?, defaultPadding: Int) {
    config ?: return
    fun side(dp: Int?) = dp?.let { ViewUtils2.dpToPx(it, context) } ?: defaultPadding
    setPaddingRelative(side(config.startPadding), side(config.topPadding), side(config.endPadding), side(config.bottomPadding))
}

/** Margins in pixels; a null side keeps its margin. */
fun View?.alterLayout(startMargin: Int? = null, topMargin: Int? = null, endMargin: Int? = null, bottomMargin: Int? = null) =
    ViewUtils2.setMargins(this, startMargin, topMargin, endMargin, bottomMargin)

/** Start, end (and top) padding from dimension resources; a null id keeps that side. */
fun View?.updateLayoutSpacing(@DimenRes leftGap: Int? = null, @DimenRes rightGap: Int? = null, @DimenRes topGap: Int? = null) =
    ViewUtils2.setPaddingDimens(this, leftGap, topGap, rightGap, null)

/** The color int of colorData in this context (ViewUtils2.getColorFromData), or null when it gives none. */
@Suppress("FunctionName")
fun Context?.ZColor(colorData: ColorData?): Int? = ViewUtils2.getColorFromData(this, colorData)

/** Margins from dimension resources (the only side callers set is the top); a null id keeps that side. */
fun View?.setPaddingAndMargins(@DimenRes marginTopResId: Int? = null) = ViewUtils2.setMarginsRes(this, top = marginTopResId)
