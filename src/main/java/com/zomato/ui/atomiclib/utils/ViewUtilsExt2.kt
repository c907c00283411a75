@file:JvmName("ViewUtilsExt2")

package com.zomato.ui.atomiclib.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.StaticLayout
import android.text.TextPaint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.fragment.app.FragmentActivity
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData

// More top-level forms of the ViewUtils2 helpers, under the names their callers import.

/** Clicks on view go to listener while data is non-null. */
fun setButtonClickListener(listener: View.OnClickListener, view: View?, data: Any?) {
    view ?: return
    view.setOnClickListener { v -> if (data != null) listener.onClick(v) }
}

fun setViewCallback(listener: View.OnClickListener, view: View?, data: Any?) = setButtonClickListener(listener, view, data)

fun bindClickListener(listener: () -> Unit, view: View?, data: Any?) = ViewUtils2.setButtonClickListener(listener, view, data)

fun setTagClickListeners(view: View?, supplier: () -> Any?, onClick: () -> Unit) = ViewUtils2.setClickListeners(view, supplier, onClick)

/**
 * A rounded drawable for view filled with bgColor (or transparent), outlined with strokeColor
 * when strokeWidth is positive.
 */
fun cornerBackgroundGradientOrStroke(view: View, bgColor: ColorData?, radius: Float, strokeWidth: Int, strokeColor: Int): GradientDrawable =
    GradientDrawable().apply {
        setColor(ViewUtils2.getColorFromData(view.context, bgColor) ?: 0)
        cornerRadius = radius
        if (strokeWidth > 0) setStroke(strokeWidth, strokeColor)
    }

/**
 * Height in pixels of one line of text in the font of textData (or of the text type code
 * defaultType when it has none), plus padding above and below.
 */
fun getTextHeight(textData: TextData?, padding: Int, defaultType: Int = 22): Float {
    val paint = TextPaint().apply { textSize = ViewUtils2.getTextSize(textData?.font, defaultType) }
    val metrics = paint.fontMetrics
    return (metrics.bottom - metrics.top) + 2 * padding
}

/** Number of lines text takes when laid out in width pixels with paint. */
fun countTextLines(text: CharSequence?, width: Float, paint: TextPaint): Int {
    text ?: return 0
    return StaticLayout.Builder.obtain(text, 0, text.length, paint, maxOf(1, width.toInt())).build().lineCount
}

/** Rounds view's outline by cornerRadius, inset by cornerPadding pixels, and clips to it. */
fun setupWithRootView(cornerRadius: Float, cornerPadding: Int, view: View?) {
    view ?: return
    view.outlineProvider = object : android.view.ViewOutlineProvider() {
        override fun getOutline(v: View, outline: android.graphics.Outline) {
            outline.setRoundRect(cornerPadding, cornerPadding, v.width - cornerPadding, v.height - cornerPadding, cornerRadius)
        }
    }
    view.clipToOutline = true
}

/** Blurs, under this view, what rootView draws behind it; returns the blur's settings. */
fun eightbitlab.com.blurview.BlurView.setupBlurView(rootView: android.view.ViewGroup): eightbitlab.com.blurview.BlurController =
    ViewUtils2.setupBlurView(this, rootView)

/** Background of bgColor with cornerRadius pixels and a strokeWidth-pixel border of strokeColorInt. */
fun View.setupWithCornerRadius(bgColor: Int, cornerRadius: Float, strokeColorInt: Int, strokeWidth: Int) =
    ViewUtils2.setRoundedBackground(this, bgColor, cornerRadius, strokeColorInt, strokeWidth)

/** Background of this view: color with rounded corners and a border. */
fun View.applyBackgroundAndStroke(color: Int, cornerRadius: Float, borderColor: Int, borderWidth: Int) =
    ViewUtils2.setRoundedBackground(this, color, cornerRadius, borderColor, borderWidth)

/** The FragmentActivity that context is or wraps, if any. */
fun getFragmentActivity(context: Context?): FragmentActivity? = ViewUtils2.getActivity(context) as? FragmentActivity

/** The text type (units digit of a size code) of an icon's font size ("300" gives 3); 3 when unset. */
fun getIconTextType(data: IconData?): Int = data?.fontSize?.toIntOrNull()?.div(100) ?: 3

/** Top and bottom padding of view in pixels; a null side keeps its padding (mask is the default-argument mask). */
fun setViewOffset(mask: Int, view: View?, top: Int?, bottom: Int?) = ViewUtils2.updateSpacing(mask, view, top, bottom)

fun setShadowColors(view: View?, ambientColor: Int, spotColor: Int) = ViewUtils2.setShadowColors(view, ambientColor, spotColor)

fun setSpacingRes(view: View?, @DimenRes start: Int?, @DimenRes top: Int?, @DimenRes end: Int?, @DimenRes bottom: Int?) =
    ViewUtils2.setSpacing(view, start, top, end, bottom)

/** The same start and end margin in pixels (mask is the default-argument mask). */
fun setStartEndMargins(margin: Number, mask: Int, view: View?) = ViewUtils2.setHorizontalMargins(margin, mask, view)

/** The same padding in pixels on all four sides (mask is the default-argument mask). */
fun setUniversalPadding(padding: Number, mask: Int, view: View?) = ViewUtils2.applySpacing(padding, mask, view)

fun setViewCornerRadius(radius: Number, mask: Int, view: View?) = ViewUtils2.setRoundedOutline(radius, mask, view)

/** Start margin of view in pixels, so stacked items overlap by the rest of their width. */
fun updateViewMargins(view: View?, start: Int) = ViewUtils2.setMargins(view, start, null, null, null)

fun showAlertDialog(
    data: com.zomato.ui.atomiclib.data.AlertData?,
    context: Context?,
    actionHandler: (Nothing) -> Any?,
    onDismiss: ((Any?) -> Unit)? = null,
    actionDispatcher: com.application.edition.cart.base.ActionDispatcher? = null,
    extra: Any? = null
) = AlertDialogUtils.showAlertDialog(data, context, actionHandler, onDismiss, actionDispatcher, extra)

fun stopAllShimmers(container: android.view.ViewGroup?) = ViewUtils2.stopShimmers(container)

/** Starts the shimmer of every ShimmerView inside container. */
fun startShimmerOverlay(container: android.view.ViewGroup?) {
    container ?: return
    for (i in 0 until container.childCount) {
        when (val child = container.getChildAt(i)) {
            is com.zomato.ui.atomiclib.molecules.ShimmerView -> child.startShimmer()
            is android.view.ViewGroup -> startShimmerOverlay(child)
        }
    }
}

/** Space in pixels (from a dimension resource) between the text and its drawables. */
fun TextView.addEndDrawableMargin(@DimenRes res: Int) {
    compoundDrawablePadding = ViewUtils2.getDimensionPixelSize(res, context)
}

fun TextView.applyTextGravity(gravity: Int) {
    this.gravity = gravity
}

fun View.alterMargins(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) =
    ViewUtils2.setMargins(this, start, top, end, bottom)

fun View.applyMargins(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) =
    ViewUtils2.setMargins(this, start, top, end, bottom)

fun View.applyLayoutConfigData(config: LayoutConfigData?) = ViewUtils2.applyLayoutConfig(this, config)

fun View.applyLayoutMargins(config: LayoutConfigData?) = ViewUtils2.applyMarginConfig(this, config)

fun View.bindSeparatorData(data: Any?) = ViewUtils2.setSeparatorData(this, data)

fun View.applyTagBackground(color: Int?, cornerRadii: FloatArray?) = ViewUtils2.applyRoundedBackground(this, color, cornerRadii)

fun View.applyCornerRadii(color: Int?, cornerRadii: FloatArray?) = ViewUtils2.applyRoundedBackground(this, color, cornerRadii)

fun View.applyRoundedBackground(bgColor: Int?, cornerRadius: Float, borderColor: Int? = null, borderWidth: Int? = null, @Suppress("UNUSED_PARAMETER") extra: Any? = null) =
    ViewUtils2.setRoundedBackground(this, bgColor, cornerRadius, borderColor, borderWidth)

fun View.applyCardStyle(bgColor: Int?, cornerRadius: Float, borderColor: Int? = null, borderWidth: Int? = null, extra: Any? = null) =
    applyRoundedBackground(bgColor, cornerRadius, borderColor, borderWidth, extra)

fun View.applyButtonStyle(bgColor: Int?, cornerRadii: FloatArray?, strokeColor: Int?, strokeWidth: Int?) =
    ViewUtils2.setBackgroundWithStroke(this, bgColor, cornerRadii, strokeColor, strokeWidth)

fun View.applyGradient(data: com.zomato.ui.atomiclib.data.GradientColorData?, orientation: GradientDrawable.Orientation? = null) =
    ViewUtils2.setGradient(this, data, orientation)

fun ImageView.applyImage(data: ImageData?) = ViewUtils2.setImageData(this, data)

fun ImageView.applyImageFilter(filter: com.zomato.ui.atomiclib.data.image.ImageFilter?) = ViewUtils2.applyImageFilter(this, filter)

fun ImageView?.applyImageDimensions(data: ImageData?, aspectRatio: Float, @DimenRes heightRes: Int) =
    ViewUtils2.bindImage(this, data, aspectRatio, heightRes)

fun ImageView.bindImageWithDimens(data: ImageData?, @DimenRes width: Int, @DimenRes height: Int) =
    ViewUtils2.loadSizedImage(this, data, width, height)

fun ImageView.bindImageDataWithSize(data: ImageData?, @DimenRes width: Int, @DimenRes height: Int) =
    ViewUtils2.loadSizedImage(this, data, width, height)

fun TextView.bindIconFont(data: IconData?) = ViewUtils2.setIconData(this, data)

fun Context.asActivity(): android.app.Activity? = ViewUtils2.getActivity(this)

fun Context.findActivityFromContext(): android.app.Activity? = ViewUtils2.getActivity(this)

fun Context.getAccentColor(): Int = ViewUtils2.getAccentColor(this)

fun Context.colorWithAlpha(color: Int, alpha: Double): Int = ViewUtils2.colorWithAlpha(this, color, alpha)

fun Context.fetchColorToken(token: com.zomato.ui.atomiclib.data.ZDataMarker?): Int = ViewUtils2.getColorFromToken(this, token)

fun Context.colorResToPx(token: com.zomato.ui.atomiclib.data.ZDataMarker?): Int = ViewUtils2.getColorFromToken(this, token)

fun Context.getColorData(token: com.zomato.ui.atomiclib.data.ZDataMarker?): Int = ViewUtils2.getColorFromToken(this, token)

fun Context.colorToInt(colorData: ColorData?): Int? = ViewUtils2.getColorFromData(this, colorData)

// ---------------- dp values to pixels, as extensions under the names callers import ----------------

fun Number.getDimensionPixelsSize(): Int = ViewUtils2.dpToPx(this)

fun Number.getDimen(): Int = ViewUtils2.dpToPx(this)

fun Number.getDimenFloat(): Float = ViewUtils2.dpToPxFloat(this)

fun Number.toDimension(): Float = ViewUtils2.dpToPxFloat(this)

fun Number.toPixel(): Int = ViewUtils2.dpToPx(this)

fun Number.toPixelInt(): Int = ViewUtils2.dpToPx(this)

fun Number.toPixelValue(): Int = ViewUtils2.dpToPx(this)

fun Number.toPxInt(): Int = ViewUtils2.dpToPx(this)

fun Number.toIntPx(): Int = ViewUtils2.dpToPx(this)

fun Number.toIntSize(): Int = ViewUtils2.dpToPx(this)

fun Number.toWidthPx(): Int = ViewUtils2.dpToPx(this)

fun Number.toRoundedPixels(): Int = ViewUtils2.dpToPx(this)

fun Number.toRadiusPx(): Float = ViewUtils2.dpToPxFloat(this)

fun Number.toFloatPixels(): Float = ViewUtils2.dpToPxFloat(this)

fun Number.toFloatValue(): Float = ViewUtils2.dpToPxFloat(this)

// ---------------- colours from a context ----------------

fun Context.getColorResource(colorData: ColorData?): Int? = ViewUtils2.getColorFromData(this, colorData)

fun Context.normalColor(colorData: ColorData?): Int? = ViewUtils2.getColorFromData(this, colorData)

fun Context.resolveBackgroundColor(colorData: ColorData?): Int? = ViewUtils2.getColorFromData(this, colorData)

fun Context.resolveBgColor(colorData: ColorData?): Int? = ViewUtils2.getColorFromData(this, colorData)

fun Context.resolveData(colorData: ColorData?): Int? = ViewUtils2.getColorFromData(this, colorData)

fun Context.toItemBackground(colorData: ColorData?): Int? = ViewUtils2.getColorFromData(this, colorData)

fun Context.getResourceColor(token: com.zomato.ui.atomiclib.data.ZDataMarker?): Int = ViewUtils2.getColorFromToken(this, token)

/** The colour of colorData in this context, or null when it cannot be resolved. */
fun Context.getResourceColor(colorData: ColorData?): Int? = ViewUtils2.getColorFromData(this, colorData)

fun Context.getMaxScreenHeight(): Int = ViewUtils2.getScreenHeight(this)

// ---------------- views ----------------

/** Height of this view in pixels with its vertical margins. */
fun View.getViewHeight(): Int = ViewUtils2.getHeightWithMargins(this)

fun View?.postWhenLaidOut(action: () -> Unit) = ViewUtils2.runAfterLayout(this, action)

fun View.setAlphaValue(alpha: Float) {
    this.alpha = alpha
}

fun View.setCircleBackground(cornerRadius: Number, color: Int?) = ViewUtils2.setRoundedBackground(this, color, cornerRadius.toFloat())

fun View.setViewBackground(bgColor: Int?, cornerRadius: Float, borderColor: Int? = null, borderWidth: Int? = null) =
    ViewUtils2.setRoundedBackground(this, bgColor, cornerRadius, borderColor, borderWidth)

fun View.setLayoutConfigMargin(config: LayoutConfigData?) = ViewUtils2.applyMarginConfig(this, config)

fun View.setViewPaddings(config: LayoutConfigData?) = ViewUtils2.applyPaddingConfig(this, config)

fun View.setLayoutWeight(weight: Float) = ViewUtils2.setLayoutWeight(this, weight)

fun View.setViewHeight(height: Int) = ViewUtils2.setHeight(this, height)

fun View.setOutlineShadowColors(ambientColor: Int, spotColor: Int) = ViewUtils2.setShadowColors(this, ambientColor, spotColor)

fun View.setSeparator(data: Any?) = ViewUtils2.setSeparatorData(this, data)

fun View.setSeparatorConfig(data: Any?) = ViewUtils2.setSeparatorData(this, data)

fun View.setSnippetConfigSeparator(data: Any?) = ViewUtils2.setSeparatorData(this, data)

fun View.setMarginsFromRes(
    @DimenRes startMargin: Int? = null,
    @DimenRes topMargin: Int? = null,
    @DimenRes endMargin: Int? = null,
    @DimenRes bottomMargin: Int? = null
) = ViewUtils2.setMarginsFromRes(this, startMargin, topMargin, endMargin, bottomMargin)

fun View.updateMarginsFromDimens(@DimenRes start: Int?, @DimenRes top: Int?, @DimenRes end: Int?, @DimenRes bottom: Int?) =
    ViewUtils2.setMarginsRes(this, start, top, end, bottom)

fun View.updateMargins2(@DimenRes start: Int? = null, @DimenRes top: Int? = null, @DimenRes end: Int? = null, @DimenRes bottom: Int? = null) =
    ViewUtils2.setMarginsRes(this, start, top, end, bottom)

fun View.updatePixelMargins(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) =
    ViewUtils2.setMargins(this, start, top, end, bottom)

fun View?.updateNullableMargins(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) =
    ViewUtils2.setMargins(this, start, top, end, bottom)

fun View.setViewMargins(startMargin: Int? = null, topMargin: Int? = null, endMargin: Int? = null, bottomMargin: Int? = null) =
    ViewUtils2.setMargins(this, startMargin, topMargin, endMargin, bottomMargin)

fun View.setPaddingFromRes(@DimenRes start: Int?, @DimenRes top: Int?, @DimenRes end: Int?, @DimenRes bottom: Int?) =
    ViewUtils2.setPaddingRes(this, start, top, end, bottom)

fun View.setPaddingResources(
    @DimenRes dimenStartRes: Int? = null,
    @DimenRes dimenTopRes: Int? = null,
    @DimenRes dimenEndRes: Int? = null,
    @DimenRes dimenBottomRes: Int? = null
) = ViewUtils2.setPaddingRes(this, dimenStartRes, dimenTopRes, dimenEndRes, dimenBottomRes)

fun View.setPaddingPx(paddingLeft: Int? = null, paddingTop: Int? = null, paddingRight: Int? = null, paddingBottom: Int? = null) =
    ViewUtils2.setPadding(this, paddingLeft, paddingTop, paddingRight, paddingBottom)

fun ImageView.loadImageWithSize(data: ImageData?, @DimenRes width: Int, @DimenRes height: Int) = ViewUtils2.loadSizedImage(this, data, width, height)

fun ImageView.setImageDataWithVisibility(data: ImageData?) = ViewUtils2.setImageData(this, data)

fun ImageView.setSaturation(saturation: Float) = ViewUtils2.setSaturation(this, saturation)

// ---------------- values ----------------

fun com.zomato.ui.atomiclib.data.button.ButtonData.hasUnderline(): Boolean = ViewUtils2.hasUnderline(this)

/** Whether the text is a plain decimal number such as "12" or "12.5". */
fun String.isDecimalNumber(): Boolean = toBigDecimalOrNull() != null

fun String?.textAlignmentToGravity(): Int = ViewUtils2.getGravity(this)

fun String?.toButtonType(): Int = ViewUtils2.toButtonType(this)

fun String?.orEmptyText(): String = this ?: ""

fun Number.toCornerRadius(): Float = ViewUtils2.dpToPxFloat(this)

fun com.zomato.ui.atomiclib.data.text.TextSizeData.toTextSize(): Float = ViewUtils2.getTextSize(this)

/** The ZTextView type code of this font (size and weight), as AnimatingPillView measures text with it. */
fun com.zomato.ui.atomiclib.data.text.TextSizeData.toTextSizeValue(): Int = ViewUtils2.getTextViewType(this)

/** A rectangle of fillColor with this corner radius (px), as the background of view (which sizes it). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun Float.RECTANGLE(fillColor: Int, view: View?): GradientDrawable = GradientDrawable().apply {
    shape = GradientDrawable.RECTANGLE
    cornerRadius = this@RECTANGLE
    setColor(fillColor)
}

/**
 * A rounded background of bgColor (cornerRadius px) with a strokeWidth-px stroke of strokeColor;
 * shadow, when given, is the view's elevation in px.
 */
fun View.setBgColor(bgColor: Int?, cornerRadius: Float = 0f, strokeColor: Int? = null, strokeWidth: Int? = null, shadow: Float? = null) {
    ViewUtils2.setRoundedBackground(this, bgColor, cornerRadius, strokeColor, strokeWidth)
    shadow?.let { elevation = it }
}

/**
 * The colour of colorData with its transparency applied (opacity is 1 - transparency, on top of the
 * colour's own alpha), or the defaultColorRes colour when the data resolves to no colour.
 */
fun getParsedColorWithTransparency(colorData: ColorData?, context: Context?, @ColorRes defaultColorRes: Int): Int {
    val color = ViewUtils2.getColorFromData(context, colorData)
        ?: return ResourceUtils.getColorFromContext(context, defaultColorRes)
    val opacity = 1.0 - (colorData?.transparency ?: 0.0)
    return Color.argb(
        (Color.alpha(color) * opacity).toInt(),
        Color.red(color),
        Color.green(color),
        Color.blue(color)
    )
}
