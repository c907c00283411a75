@file:JvmName("ViewUtilsExt")

package com.zomato.ui.atomiclib.utils

import android.content.Context
import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.DimenRes
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.ZDataMarker
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData

// Top-level and extension forms of the ViewUtils2 helpers; each one forwards to ViewUtils2.

// ---------------- dp and dimensions ----------------

fun dpToPx(dp: Number, context: Context? = null): Int = ViewUtils2.dpToPx(dp, context)

@JvmName("dpToPxOf")
fun Number.dpToPx(): Int = ViewUtils2.dpToPx(this)

fun dpToPxFloat(dp: Number, context: Context? = null): Float = ViewUtils2.dpToPxFloat(dp, context)

@JvmName("dpToPxFloatOf")
fun Number.dpToPxFloat(): Float = ViewUtils2.dpToPxFloat(this)

fun dpToPxInt(dp: Number): Int = ViewUtils2.dpToPx(dp)

@JvmName("dpToPxIntOf")
fun Number.dpToPxInt(): Int = ViewUtils2.dpToPx(this)

fun getDimenPx(@DimenRes res: Int, context: Context? = null): Int = ViewUtils2.getDimenPx(res, context)

/** The pixel size of this dimension resource. */
@JvmName("getDimenPxOf")
fun Int.getDimenPx(context: Context? = null): Int = ViewUtils2.getDimenPx(this, context)

fun getDimensionPixelSize(@DimenRes res: Int, context: Context? = null): Int = ViewUtils2.getDimenPx(res, context)

fun getDimenPixelSize(@DimenRes res: Int, context: Context? = null): Int = ViewUtils2.getDimenPx(res, context)

fun getDimensionPixelOffset(@DimenRes res: Int, context: Context? = null): Int =
    ViewUtils2.getDimensionPixelOffset(res, context)

fun getDimen(@DimenRes res: Int, context: Context? = null): Int = ViewUtils2.getDimen(res, context)

fun dimen(@DimenRes res: Int, context: Context? = null): Int = ViewUtils2.getDimenPx(res, context)

fun getScreenWidth(context: Context? = null): Int = ViewUtils2.getScreenWidth(context)

/** getScreenWidth in receiver form. */
@JvmName("getScreenWidthOf")
fun Context?.getScreenWidth(): Int = ViewUtils2.getScreenWidth(this)

fun getScreenHeight(context: Context? = null): Int = ViewUtils2.getScreenHeight(context)

// ---------------- colours ----------------

fun getColorFromAttr(@AttrRes attr: Int, context: Context): Int = ViewUtils2.getColorFromAttr(attr, context)

fun getColorFromToken(context: Context?, token: ZDataMarker?): Int = ViewUtils2.getColorFromToken(context, token)

@JvmName("getColorFromTokenOf")
fun Context.getColorFromToken(token: ZDataMarker?): Int = ViewUtils2.getColorFromToken(this, token)

fun getColorFromData(context: Context?, colorData: ColorData?): Int? = ViewUtils2.getColorFromData(context, colorData)

@JvmName("getColorFromDataOf")
fun Context.getColorFromData(colorData: ColorData?): Int? = ViewUtils2.getColorFromData(this, colorData)

fun resolveColor(context: Context?, colorData: ColorData?): Int? = ViewUtils2.getColorFromData(context, colorData)

fun resolveColor(context: Context?, token: ZDataMarker): Int = ViewUtils2.getColorFromToken(context, token)

@JvmName("resolveColorOf")
fun Context.resolveColor(colorData: ColorData?): Int? = ViewUtils2.getColorFromData(this, colorData)

fun resolveColorData(context: Context?, colorData: ColorData?): Int? = ViewUtils2.getColorFromData(context, colorData)

@JvmName("resolveColorDataOf")
fun Context.resolveColorData(colorData: ColorData?): Int? = ViewUtils2.getColorFromData(this, colorData)

fun getColor(context: Context?, colorData: ColorData?): Int? = ViewUtils2.getColorFromData(context, colorData)

/** The colour of a design token in the context's theme. */
fun getColor(context: Context?, token: com.zomato.ui.atomiclib.data.ColorToken): Int = ViewUtils2.getColorFromToken(context, token)

/** The same as an extension on a possibly missing context (V2FiltersBottomSheetFragment's fallback background). */
@JvmName("getColorOfToken")
fun Context?.getColor(token: com.zomato.ui.atomiclib.data.ColorToken): Int = ViewUtils2.getColorFromToken(this, token)

/** The colour of a hex string ("#RRGGBB" or "RRGGBB"), or defaultColor when it does not parse. */
fun getColorFromHex(defaultColor: Int, hex: String?): Int {
    hex?.takeIf { it.isNotBlank() } ?: return defaultColor
    return runCatching { Color.parseColor(if (hex.startsWith("#")) hex else "#$hex") }.getOrDefault(defaultColor)
}

/** A plain gradient from the surface colour to transparent, for fading list edges. */
fun getDefaultGradientDrawable(orientation: GradientDrawable.Orientation, context: Context?): GradientDrawable {
    val surface = ViewUtils2.getColorFromToken(context, com.zomato.ui.atomiclib.data.ColorToken.COLOR_SURFACE_PRIMARY)
    return GradientDrawable(orientation, intArrayOf(surface, Color.TRANSPARENT))
}

// ---------------- text, icons, images ----------------

fun setTextData(textView: TextView?, data: ZTextData?, emptyVisibility: Int? = View.GONE, isClickable: Boolean? = false) =
    ViewUtils2.setTextData(textView, data, emptyVisibility, isClickable)

@JvmName("setTextDataOf")
fun TextView?.setTextData(data: ZTextData?, emptyVisibility: Int? = View.GONE, isClickable: Boolean? = false, markdownVersion: Int? = null) =
    ViewUtils2.setTextData(this, data, emptyVisibility, isClickable, markdownVersion)

/** setTextData for a ZTextData handed to setText. */
@JvmName("setTextOfZTextData")
fun TextView.setText(data: ZTextData?) = ViewUtils2.setTextData(this, data)

fun setZTextData(textView: TextView?, data: ZTextData?, emptyVisibility: Int? = View.GONE) =
    ViewUtils2.setTextData(textView, data, emptyVisibility)

@JvmName("setZTextDataOf")
fun TextView.setZTextData(data: ZTextData?, emptyVisibility: Int? = View.GONE) =
    ViewUtils2.setTextData(this, data, emptyVisibility)

fun bindTextData(textView: TextView?, data: ZTextData?) = ViewUtils2.setTextData(textView, data)

@JvmName("bindTextDataOf")
fun TextView?.bindTextData(data: ZTextData?) = ViewUtils2.setTextData(this, data)

/** The server's TextData shown as ViewUtils2.setTextData shows it. */
@JvmName("bindTextDataOfTextData")
fun TextView?.bindTextData(data: com.zomato.ui.atomiclib.data.text.TextData?) = ViewUtils2.setTextData(this, data)

@JvmName("setTextDataOfTextData")
fun TextView?.setTextData(data: com.zomato.ui.atomiclib.data.text.TextData?) = ViewUtils2.setTextData(this, data)

@JvmName("setDataOf")
fun TextView?.setData(data: ZTextData?) = ViewUtils2.setTextData(this, data)

fun setIconData(view: TextView?, data: IconData?, textColor: Int? = null) = ViewUtils2.setIconData(view, data, textColor)

@JvmName("setIconDataOf")
fun TextView.setIconData(data: IconData?, textColor: Int? = null) = ViewUtils2.setIconData(this, data, textColor)

@JvmName("setZIconDataOf")
fun TextView.setIconData(data: ZIconData?, textColor: Int? = null) = ViewUtils2.setIconData(this, data, textColor)

fun setImageData(view: ImageView?, data: ImageData?, aspectRatio: Float? = null, listener: com.zomato.zimageloader.ZImageLoader.ImageLoadListener? = null) =
    ViewUtils2.setImageData(view, data, aspectRatio, listener)

@JvmName("setImageDataOf")
fun ImageView?.setImageData(data: ImageData?, aspectRatio: Float? = null, listener: com.zomato.zimageloader.ZImageLoader.ImageLoadListener? = null) =
    ViewUtils2.setImageData(this, data, aspectRatio, listener)

@JvmName("setZImageDataOf")
fun ImageView?.setImageData(data: com.zomato.ui.atomiclib.data.image.ZImageData?, aspectRatio: Float? = null) =
    ViewUtils2.setImageData(this, data, aspectRatio)

fun loadImage(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null) =
    ViewUtils2.setImageData(imageView, imageData, aspectRatio)

/**
 * Shows placeholderSource in imageView while the image's bitmap loads; the bitmap is then set on
 * the view and handed to imageLoadCallback.
 */
fun loadImage(
    imageView: ImageView?,
    imageData: ImageData?,
    placeholderSource: android.graphics.drawable.Drawable?,
    imageLoadCallback: com.zomato.zimageloader.ZImageLoader.BitmapLoadListener?,
) {
    imageView ?: return
    imageView.setImageDrawable(placeholderSource)
    com.zomato.zimageloader.ZImageLoader.loadBitmap(imageView.context, imageData?.url, 0, 0, 0,
        object : com.zomato.zimageloader.ZImageLoader.BitmapLoadListener {
            override fun onBitmapLoaded(bitmap: android.graphics.Bitmap) {
                imageView.setImageBitmap(bitmap)
                imageLoadCallback?.onBitmapLoaded(bitmap)
            }
            override fun onLoadStarted() { imageLoadCallback?.onLoadStarted() }
            override fun onLoadFailed(e: Exception?, list: List<android.graphics.drawable.Drawable?>?) { imageLoadCallback?.onLoadFailed(e, list) }
            override fun onFailure(e: Exception, errorImages: List<*>) { imageLoadCallback?.onFailure(e, errorImages) }
            override fun onCompleted() { imageLoadCallback?.onCompleted() }
            override fun onLoadCleared() { imageLoadCallback?.onLoadCleared() }
        }, null)
}

/** Loads imageData into the view; defaultAlpha, when given, is the alpha the view is shown at. */
@JvmName("loadImageOf")
fun ImageView?.loadImage(imageData: ImageData?, aspectRatio: Float? = null, defaultAlpha: Float? = null) {
    defaultAlpha?.let { this?.alpha = it }
    ViewUtils2.setImageData(this, imageData, aspectRatio)
}

/** Sizes the view from the image's width and height (dp), or from the two dimension defaults. */
fun View.setupSize(data: ImageData?, @DimenRes defaultWidthRes: Int, @DimenRes defaultHeightRes: Int) =
    ViewUtils2.setImageSize(this, data, defaultWidthRes, defaultHeightRes)

// ---------------- visibility and size ----------------

fun View.gone() {
    visibility = View.GONE
}

@JvmName("setViewWidthOf")
fun View.setViewWidth(width: Int) = ViewUtils2.setViewSize(this, width = width)

/** The width in px (any number, truncated) of view. */
fun setViewWidth(view: View?, width: Number) = ViewUtils2.setWidth(view, width)

// ---------------- margins and padding ----------------

fun setMargins(view: View?, left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) =
    ViewUtils2.setMargins(view, left, top, right, bottom)

@JvmName("setMarginsOf")
fun View.setMargins(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) =
    ViewUtils2.setMargins(this, left, top, right, bottom)

@JvmName("updateMarginsOf")
fun View.updateMargins(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) =
    ViewUtils2.setMargins(this, left, top, right, bottom)

/** Margins from dimension resources; a null id keeps that side. */
fun View.setMarginsByRes(@DimenRes left: Int? = null, @DimenRes top: Int? = null, @DimenRes right: Int? = null, @DimenRes bottom: Int? = null) =
    ViewUtils2.setMarginsRes(this, left, top, right, bottom)

@JvmName("setPaddingDimensOf")
fun View.setPaddingDimens(@DimenRes start: Int? = null, @DimenRes top: Int? = null, @DimenRes end: Int? = null, @DimenRes bottom: Int? = null) =
    ViewUtils2.setPaddingDimens(this, start, top, end, bottom)

fun setPaddingDimens(view: View?, @DimenRes start: Int? = null, @DimenRes top: Int? = null, @DimenRes end: Int? = null, @DimenRes bottom: Int? = null) =
    ViewUtils2.setPaddingDimens(view, start, top, end, bottom)

/** Margins from the dimension ids of a LayoutConfigData; 0 or null leaves a side unchanged. */
fun View.setMarginFromLayoutConfig(config: LayoutConfigData?) {
    config ?: return
    fun res(id: Int?) = id?.takeIf { it != 0 }
    ViewUtils2.setMarginsRes(this, res(config.marginStart), res(config.marginTop), res(config.marginEnd), res(config.marginBottom))
}

fun View.marginConfig(config: LayoutConfigData?) = setMarginFromLayoutConfig(config)

/** Padding from the dimension ids of a LayoutConfigData; 0 or null leaves a side unchanged. */
fun View.setPaddingFromLayoutConfig(config: LayoutConfigData?) {
    config ?: return
    fun res(id: Int?) = id?.takeIf { it != 0 }
    ViewUtils2.setPaddingDimens(this, res(config.paddingStart), res(config.paddingTop), res(config.paddingEnd), res(config.paddingBottom))
}

// ---------------- backgrounds and corners ----------------

/** A background of color with the given corner radii (8 values, or fewer to repeat the first). */
fun View.setBackground(color: Int, radii: FloatArray) {
    val corners = if (radii.size == 8) radii else FloatArray(8) { radii.firstOrNull() ?: 0f }
    background = GradientDrawable().apply {
        cornerRadii = corners
        setColor(color)
    }
}

@JvmName("setRoundedBackgroundOf")
fun View.setRoundedBackground(bgColor: Int?, cornerRadius: Float, borderColor: Int? = null, borderWidth: Int? = null) =
    ViewUtils2.setRoundedBackground(this, bgColor, cornerRadius, borderColor, borderWidth)

@JvmName("setRoundedDashedBackgroundOf")
fun View.setRoundedBackground(bgColor: Int?, cornerRadius: Float, borderColor: Int?, borderWidth: Int?, dashWidth: Float?, dashGap: Float? = null) =
    ViewUtils2.setRoundedBackground(this, bgColor, cornerRadius, borderColor, borderWidth, dashWidth, dashGap)

@JvmName("setRoundedRadiiBackgroundOf")
fun View.setRoundedBackground(
    bgColor: Int?,
    cornerRadii: FloatArray?,
    borderColor: Int? = null,
    borderWidth: Int? = null,
    dashWidth: Float? = null,
    dashGap: Float? = null,
) = ViewUtils2.setRoundedBackground(this, bgColor, cornerRadii, borderColor, borderWidth, dashWidth, dashGap)

fun setRoundedRectBackground(cornerRadius: Number, bgColor: Int?, view: View?) =
    ViewUtils2.setRoundedBackground(view, bgColor, cornerRadius.toFloat())

/** View-first form: a rounded background of color with a border of borderColor, borderWidth pixels wide. */
fun setRoundedRectBackground(view: View?, color: Int?, cornerRadius: Number, borderColor: Int? = null, borderWidth: Int? = null) =
    ViewUtils2.setRoundedBackground(view, color, cornerRadius.toFloat(), borderColor, borderWidth)

fun setCornerRadius(cornerRadius: Number, @Suppress("UNUSED_PARAMETER") flags: Int, view: View?) =
    ViewUtils2.setCornerRadius(view, cornerRadius)

@JvmName("setCornerRadiusOf")
fun View.setCornerRadius(cornerRadius: Number?) = ViewUtils2.setCornerRadius(this, cornerRadius)

/**
 * Clips the view to cornerRadius (pixels) on all corners and, when border is given, strokes its
 * background with the border's first colour and width (dp). A null border only clips.
 */
fun View.setCornerRadiusWithBorder(cornerRadius: Float, border: com.zomato.ui.atomiclib.data.image.Border?) {
    ViewUtils2.setCornerRadius(this, cornerRadius)
    val color = ViewUtils2.getColorFromData(context, border?.colors?.firstOrNull()) ?: return
    val width = border?.width?.let { ViewUtils2.dpToPx(it) } ?: return
    background = ((background?.mutate() as? GradientDrawable) ?: GradientDrawable()).apply {
        this.cornerRadius = cornerRadius
        setStroke(width, color)
    }
}

fun applyCornerRadius(cornerRadius: Number, flags: Int, view: View?) = ViewUtils2.applyCornerRadius(cornerRadius, flags, view)

/**
 * Clips view to rounded corners of radius. mask picks the corners: 0 all four, 1 the top two,
 * 2 the bottom two.
 */
fun setRadiusWithMask(radius: Float, mask: Int, view: View?) {
    view ?: return
    view.outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(v: View, outline: Outline) {
            when (mask) {
                1 -> outline.setRoundRect(0, 0, v.width, (v.height + radius).toInt(), radius)
                2 -> outline.setRoundRect(0, (-radius).toInt(), v.width, v.height, radius)
                else -> outline.setRoundRect(0, 0, v.width, v.height, radius)
            }
        }
    }
    view.clipToOutline = true
}

/**
 * Rounds the bottom corners of the view's current GradientDrawable background by radius,
 * keeping its top corners; mask, when given, replaces the whole radii array.
 */
fun View.setCombinedRadiiWithMask(radius: Float, mask: FloatArray?) {
    val drawable = (background as? GradientDrawable)?.mutate() as? GradientDrawable ?: return
    val current = drawable.cornerRadii ?: FloatArray(8) { drawable.cornerRadius }
    drawable.cornerRadii = mask ?: floatArrayOf(current[0], current[1], current[2], current[3], radius, radius, radius, radius)
}

// ---------------- clicks ----------------

/** On click, hands onClick what dataProvider gives then; the click is ignored while it gives null. */
fun <T> View.setDataClickListener(dataProvider: () -> T?, onClick: (T) -> Unit) {
    setOnClickListener { dataProvider()?.let(onClick) }
}

// ---------------- lists and strings ----------------

fun <T> getItemOrNull(index: Int, list: List<T?>?): T? = getListItemOrNull(index, list)

fun <T> getSafely(index: Int, list: List<T?>?): T? = getListItemOrNull(index, list)

fun <T> getOrNull(index: Int, list: List<T?>?): T? = getListItemOrNull(index, list)

@JvmName("nonNullStringOf")
fun String?.nonNullString(): String = nonNullString(this)

// ---------------- more forms used by callers ----------------

fun getDimenPixelOffset(@DimenRes res: Int, context: Context? = null): Int = ViewUtils2.getDimensionPixelOffset(res, context)

fun getDimenPixels(@DimenRes res: Int, context: Context? = null): Int = ViewUtils2.getDimenPx(res, context)

fun dimenToPixels(@DimenRes res: Int, context: Context? = null): Int = ViewUtils2.getDimenPx(res, context)

/** Pixels for this size in dp. */
@JvmName("dimenToPixelsOf")
fun Number.dimenToPixels(): Int = ViewUtils2.dpToPx(this)

fun getDimenFloat(@DimenRes res: Int, context: Context? = null): Float = ViewUtils2.getDimension(res, context)

fun floatDpToPx(dp: Number): Float = ViewUtils2.dpToPxFloat(dp)

@JvmName("floatDpToPxOf")
fun Number.floatDpToPx(): Float = ViewUtils2.dpToPxFloat(this)

fun intDpToPx(dp: Number): Int = ViewUtils2.dpToPx(dp)

fun <T> getItemSafely(index: Int, list: List<T?>?): T? = getListItemOrNull(index, list)

fun resolveColorInt(context: Context?, colorData: ColorData?): Int? = ViewUtils2.getColorFromData(context, colorData)

@JvmName("resolveColorIntOf")
fun Context.resolveColorInt(colorData: ColorData?): Int? = ViewUtils2.getColorFromData(this, colorData)

fun toColor(context: Context?, colorData: ColorData?): Int? = ViewUtils2.getColorFromData(context, colorData)

fun getColorFromColorData(context: Context?, colorData: ColorData?): Int? = ViewUtils2.getColorFromData(context, colorData)

@JvmName("getColorFromColorDataOf")
fun Context.getColorFromColorData(colorData: ColorData?): Int? = ViewUtils2.getColorFromData(this, colorData)

fun getColorOrNull(context: Context?, colorData: ColorData?): Int? = ViewUtils2.getColorFromData(context, colorData)

@JvmName("getColorOrNullOf")
fun Context.getColorOrNull(colorData: ColorData?): Int? = ViewUtils2.getColorFromData(this, colorData)

fun getGravityFromAlignment(alignment: String?): Int? = ViewUtils2.getGravityFromAlignment(alignment)

fun alignmentToGravity(alignment: String?): Int = ViewUtils2.alignmentToGravity(alignment)

fun getActivityFromContext(context: Context?): android.app.Activity? = ViewUtils2.getActivity(context)

fun findActivity(context: Context?): android.app.Activity? = ViewUtils2.getActivity(context)

fun View.hide() = ViewUtils2.hide(this)

fun View.show() = ViewUtils2.show(this)

/** Clips view to rounded corners of radius pixels; flags are unused. */
fun setRoundedCorners(radius: Number, @Suppress("UNUSED_PARAMETER") flags: Int, view: View?) = ViewUtils2.setCornerRadius(view, radius)

@JvmName("bindIconDataOf")
fun TextView.bindIconData(data: IconData?) = ViewUtils2.setIconData(this, data)

fun bindIconData(view: TextView?, data: IconData?) = ViewUtils2.setIconData(view, data)

@JvmName("loadImageDataOf")
fun ImageView?.loadImageData(imageData: ImageData?, aspectRatio: Float? = null) = ViewUtils2.setImageData(this, imageData, aspectRatio)

fun loadImageData(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null) =
    ViewUtils2.setImageData(imageView, imageData, aspectRatio)

fun setPaddingRes(view: View?, @DimenRes start: Int? = null, @DimenRes top: Int? = null, @DimenRes end: Int? = null, @DimenRes bottom: Int? = null) =
    ViewUtils2.setPaddingDimens(view, start, top, end, bottom)

@JvmName("setPaddingResOf")
fun View.setPaddingRes(@DimenRes start: Int? = null, @DimenRes top: Int? = null, @DimenRes end: Int? = null, @DimenRes bottom: Int? = null) =
    ViewUtils2.setPaddingDimens(this, start, top, end, bottom)

@JvmName("setMarginsResOf")
fun View?.setMarginsRes(@DimenRes start: Int? = null, @DimenRes top: Int? = null, @DimenRes end: Int? = null, @DimenRes bottom: Int? = null) =
    ViewUtils2.setMarginsRes(this, start, top, end, bottom)

/** Margins from dimension resources: horizontalMarginRes on both sides, topMarginRes on top; a null id keeps that side. */
fun setMarginsRes(view: View?, @DimenRes horizontalMarginRes: Int? = null, @DimenRes topMarginRes: Int? = null) =
    ViewUtils2.setMarginsRes(view, horizontalMarginRes, topMarginRes, horizontalMarginRes, null)

fun applyLayoutConfig(view: View?, config: LayoutConfigData?) = ViewUtils2.setLayoutConfig(view, config)

@JvmName("applyLayoutConfigOf")
fun View.applyLayoutConfig(config: LayoutConfigData?) = ViewUtils2.setLayoutConfig(this, config)

/** A rounded background of fillColor with a border; sizes in pixels. */
@JvmName("setStrokedBackgroundOf")
fun View.setStrokedBackground(fillColor: Int?, cornerRadius: Number, strokeColor: Int?, strokeWidth: Int?) =
    ViewUtils2.setRoundedBackground(this, fillColor, cornerRadius.toFloat(), strokeColor, strokeWidth)

/** Same, with the dashed border of the per-corner form (dashWidth null: a solid border). */
@JvmName("setStrokedBackgroundDashedOf")
fun View.setStrokedBackground(fillColor: Int?, cornerRadius: Number, strokeColor: Int?, strokeWidth: Int?, dashWidth: Float?) =
    ViewUtils2.setRoundedBackground(this, fillColor, cornerRadius.toFloat(), strokeColor, strokeWidth, dashWidth)

fun setStrokedBackground(view: View?, bgColor: Int?, cornerRadius: Number, borderColor: Int?, borderWidth: Int?) =
    ViewUtils2.setRoundedBackground(view, bgColor, cornerRadius.toFloat(), borderColor, borderWidth)

@JvmName("setRoundedBackgroundWithStrokeOf")
fun View.setRoundedBackgroundWithStroke(bgColor: Int?, cornerRadius: Number, borderColor: Int? = null, borderWidth: Int? = null) =
    ViewUtils2.setRoundedBackground(this, bgColor, cornerRadius.toFloat(), borderColor, borderWidth)

/** The per-corner form (radii in GradientDrawable order) with optional dashes, in receiver form. */
fun View.setRoundedBackgroundWithStroke(bgColor: Int?, cornerRadii: FloatArray?, borderColor: Int?, borderWidth: Int?, dashWidth: Float?, dashGap: Float?) =
    ViewUtils2.setRoundedBackgroundWithStroke(this, bgColor, cornerRadii, borderColor, borderWidth, dashWidth, dashGap)

/** Background of color with cornerRadius pixels and a strokeWidth-pixel stroke of strokeColor. */
fun setRoundedBackgroundWithStroke(view: View?, color: Int? = null, cornerRadius: Number = 0, strokeColor: Int? = null, strokeWidth: Int? = null) =
    ViewUtils2.setRoundedBackground(view, color, cornerRadius.toFloat(), strokeColor, strokeWidth)

/** On click runs onClick, unless dataProvider gives null. */
@JvmName("setClickListenerWithDataOf")
fun View.setClickListenerWithData(dataProvider: () -> Any?, onClick: () -> Unit) =
    ViewUtils2.setClickListeners(this, dataProvider, onClick)

fun setClickListenerWithData(view: View?, dataProvider: () -> Any?, onClick: () -> Unit) =
    ViewUtils2.setClickListeners(view, dataProvider, onClick)

fun setClickListeners(view: View?, dataProvider: () -> Any?, onClick: (() -> Unit)? = null) =
    ViewUtils2.setClickListeners(view, dataProvider, onClick)

// ---------------- helpers of the alert popups ----------------

/** The activity this context is, or wraps; null for other contexts. */
fun Context.castToActivity(): android.app.Activity? = ViewUtils2.getActivity(this)

@JvmName("getActivityOf")
fun Context.getActivity(): android.app.Activity? = ViewUtils2.getActivity(this)

fun getBackgroundColorFromData(context: Context?, colorData: ColorData?): Int? = ViewUtils2.getColorFromData(context, colorData)

/** Radius-first form: radius, colour, then the view. */
fun setRoundedBackgroundColor(cornerRadius: Number, bgColor: Int?, view: View?) =
    ViewUtils2.setRoundedBackground(view, bgColor, cornerRadius.toFloat())

fun getDefaultIconColor(context: Context?): Int = ViewUtils2.getDefaultColor(context)

/** Clips view to rounded corners of radius pixels; flags are unused. */
fun setRoundedOutline(radius: Number, @Suppress("UNUSED_PARAMETER") flags: Int, view: View?) = ViewUtils2.setCornerRadius(view, radius)

@JvmName("setViewSizeOf")
fun View.setViewSize(width: Int? = null, height: Int? = null) = ViewUtils2.setViewSize(this, width, height)

/**
 * Background from data: the gradient when it has colours, else the colour, else defaultColor;
 * cornerRadius in pixels.
 */
fun View.setBackgroundColorData(colorData: ColorData?, gradient: com.zomato.ui.atomiclib.data.GradientColorData?, cornerRadius: Float, defaultColor: Int) {
    val gradientColors = gradient?.getColorInts(context)
    background = if (gradientColors != null && gradientColors.size > 1) {
        GradientDrawable(gradient.resolveOrientation(), gradientColors).apply { this.cornerRadius = cornerRadius }
    } else {
        GradientDrawable().apply {
            this.cornerRadius = cornerRadius
            setColor(gradientColors?.firstOrNull() ?: ViewUtils2.getColorFromData(context, colorData) ?: defaultColor)
        }
    }
}

fun View.setBackgroundColorWithRadii(color: Int, radii: FloatArray) = setBackground(color, radii)

@JvmName("applyTextDataOf")
fun TextView.applyTextData(data: ZTextData?, isMarkdown: Boolean = false) =
    ViewUtils2.setTextDataWithMarkdown(this, data, isMarkdown, data?.markdownVersion)

@JvmName("setMarginDimensOf")
fun View.setMarginDimens(
    @DimenRes start: Int? = null, @DimenRes top: Int? = null, @DimenRes end: Int? = null, @DimenRes bottom: Int? = null,
) = ViewUtils2.setMarginsRes(this, start, top, end, bottom)

// ---------------- further forms used by callers ----------------

/** Clips view to rounded corners of radius pixels; flags are unused. */
fun setRoundedOutlineInset(radius: Number, @Suppress("UNUSED_PARAMETER") flags: Int, view: View?) = ViewUtils2.setCornerRadius(view, radius)

fun applyRoundedCorners(radius: Number, @Suppress("UNUSED_PARAMETER") flags: Int, view: View?) = ViewUtils2.setCornerRadius(view, radius)

fun applyRoundedOutline(radius: Number, @Suppress("UNUSED_PARAMETER") flags: Int, view: View?) = ViewUtils2.setCornerRadius(view, radius)

fun getDimensionPixelOffsetFromDimens(@DimenRes res: Int, context: Context? = null): Int = ViewUtils2.getDimensionPixelOffset(res, context)

fun getDimension(@DimenRes res: Int, context: Context? = null): Float = ViewUtils2.getDimension(res, context)

fun dimenToPx(@DimenRes res: Int, context: Context? = null): Int = ViewUtils2.getDimenPx(res, context)

fun getDeviceWidth(context: Context? = null): Int = ViewUtils2.getScreenWidth(context)

fun getAppScreenWidth(context: Context? = null): Int = ViewUtils2.getScreenWidth(context)

fun <T> safeGet(index: Int, list: List<T?>?): T? = getListItemOrNull(index, list)

fun getColorInt(context: Context?, colorData: ColorData?): Int? = ViewUtils2.getColorFromData(context, colorData)

@JvmName("getColorIntOf")
fun Context.getColorInt(token: ZDataMarker?): Int = ViewUtils2.getColorFromToken(this, token)

/** The colour of colorData, or null when it has none or it doesn't resolve. */
@JvmName("getColorIntOfData")
fun Context.getColorInt(colorData: ColorData?): Int? = ViewUtils2.getColorFromData(this, colorData)

@JvmName("applyTextDataWithDefaultsOf")
fun TextView.applyTextDataWithDefaults(data: ZTextData?) = ViewUtils2.setTextData(this, data)

fun applyTextDataWithDefaults(textView: TextView?, data: ZTextData?) = ViewUtils2.setTextData(textView, data)

@JvmName("bindImageDataOf")
fun ImageView.bindImageData(imageData: ImageData?, aspectRatio: Float? = null) = ViewUtils2.setImageData(this, imageData, aspectRatio)

fun bindImageData(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null) = ViewUtils2.setImageData(imageView, imageData, aspectRatio)

@JvmName("bindImageOf")
fun ImageView?.bindImage(imageData: ImageData?, aspectRatio: Float? = null) = ViewUtils2.setImageData(this, imageData, aspectRatio)

@JvmName("setImageWithDefaultsOf")
fun ImageView.setImageWithDefaults(imageData: ImageData?, defaultAspectRatio: Float? = null) =
    ViewUtils2.setImageWithDefaults(this, imageData, defaultAspectRatio)

fun setImageWithDefaults(imageView: ImageView?, imageData: ImageData?, defaultAspectRatio: Float? = null) =
    ViewUtils2.setImageWithDefaults(imageView, imageData, defaultAspectRatio)

/** Sizes the view from the image's width and height (dp), or from the two dimension defaults. */
@JvmName("setImageSizeOf")
fun View?.setImageSize(data: ImageData?, @DimenRes defaultWidthRes: Int, @DimenRes defaultHeightRes: Int) =
    ViewUtils2.setImageSize(this, data, defaultWidthRes, defaultHeightRes)

/** [setLayoutSize] under the name image snippets call it by. */
fun View?.setImageSize(width: Int? = null, height: Int? = null) = setLayoutSize(width, height)

/** Padding in pixels; a null side keeps its current padding. */
@JvmName("applyPaddingOf")
fun View.applyPadding(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) =
    ViewUtils2.setViewPadding(this, left, top, right, bottom)

@JvmName("setViewPaddingOf")
fun View.setViewPadding(leftPadding: Int? = null, topPadding: Int? = null, rightPadding: Int? = null, bottomPadding: Int? = null) =
    ViewUtils2.setViewPadding(this, leftPadding, topPadding, rightPadding, bottomPadding)

/** Margins from dimension resources; a null id keeps that side. */
@JvmName("updateMarginOf")
fun View.updateMargin(@DimenRes start: Int? = null, @DimenRes top: Int? = null, @DimenRes end: Int? = null, @DimenRes bottom: Int? = null) =
    ViewUtils2.setMarginsRes(this, start, top, end, bottom)

/** Padding from dimension resources; a null id keeps that side. */
@JvmName("setPaddingResOptionalOf")
fun View.setPaddingResOptional(@DimenRes left: Int? = null, @DimenRes top: Int? = null, @DimenRes right: Int? = null, @DimenRes bottom: Int? = null) =
    ViewUtils2.setPaddingDimens(this, left, top, right, bottom)

@JvmName("setMarginsFromDimensOf")
fun View.setMarginsFromDimens(
    @DimenRes marginStart: Int? = null,
    @DimenRes marginTop: Int? = null,
    @DimenRes marginEnd: Int? = null,
    @DimenRes marginBottom: Int? = null,
) = ViewUtils2.setMarginsRes(this, marginStart, marginTop, marginEnd, marginBottom)

fun setLayoutConfig(view: View?, config: LayoutConfigData?) = ViewUtils2.setLayoutConfig(view, config)

@JvmName("setLayoutConfigOf")
fun View.setLayoutConfig(config: LayoutConfigData?) = ViewUtils2.setLayoutConfig(this, config)

/** On click runs onClick, unless dataProvider gives null. */
@JvmName("setOnClickWithTrackingOf")
fun View.setOnClickWithTracking(dataProvider: () -> Any?, onClick: () -> Unit) = ViewUtils2.setClickListeners(this, dataProvider, onClick)

/** ViewUtils2.setOnClickWithTracking as a top-level call: the supplier's data, then onClick, on a click on view. */
fun setOnClickWithTracking(view: View?, supplier: Any?, onClick: Any?) = ViewUtils2.setOnClickWithTracking(view, supplier, onClick)

/** On click hands what getActionLambda gives (read at click time) to clickListener; a null value drops the click. */
@JvmName("setOnClickListenerWithTrackingDataOf")
fun <T> View.setOnClickListenerWithTrackingData(getActionLambda: () -> T?, clickListener: (T) -> Unit) =
    setOnClickListener { getActionLambda()?.let(clickListener) }

/** On click hands onClick the data dataProvider gives at that time, unless it is null. */
fun <T> setupClickListener(view: View?, dataProvider: () -> T?, onClick: (T) -> Unit) =
    ViewUtils2.setClickListenerWithData(view, dataProvider, onClick)

@JvmName("getGradientOrientationOf")
fun com.zomato.ui.atomiclib.data.GradientColorData?.getGradientOrientation(): GradientDrawable.Orientation? =
    this?.let { ViewUtils2.getGradientOrientation(it) }

fun getGradientOrientation(gradient: com.zomato.ui.atomiclib.data.GradientColorData?): GradientDrawable.Orientation =
    ViewUtils2.getGradientOrientation(gradient)

fun setLayoutGravity(view: View?, gravity: Int) = ViewUtils2.setLayoutGravity(view, gravity)

@JvmName("setLayoutGravityOf")
fun View.setLayoutGravity(gravity: Int) = ViewUtils2.setLayoutGravity(this, gravity)

/** The scale type the server names for the image, or defaultType. */
@JvmName("setImageScaleTypeOf")
fun ImageView.setImageScaleType(scaleType: com.zomato.ui.atomiclib.data.image.ScaleType?, defaultType: ImageView.ScaleType) {
    this.scaleType = ViewUtils2.getScaleType(scaleType, defaultType)
}

fun getColorToken(context: Context?, token: ZDataMarker?): Int = ViewUtils2.getColorFromToken(context, token)

@JvmName("getColorTokenOf")
fun Context.getColorToken(token: ZDataMarker?): Int = ViewUtils2.getColorFromToken(this, token)

/** dp in pixels, unrounded. */
fun convertDpToPixel(dp: Number): Float = ViewUtils2.dpToPxFloat(dp)

/** value in pixels (a dimension resource id, or dp), as a Float for radii and stroke widths. */
fun pxOrDpToPx(value: Number): Float = ViewUtils2.toPx(value).toFloat()

fun gravityFromString(alignment: String?): Int = ViewUtils2.alignmentToGravity(alignment)

@JvmName("gravityFromStringOf")
fun String.gravityFromString(): Int = ViewUtils2.alignmentToGravity(this)

fun setContentDescriptionWithState(view: View?, description: CharSequence?) = AccessibilityUtils.setContentDescription(view, description)

@JvmName("setContentDescriptionWithStateOf")
fun View.setContentDescriptionWithState(description: CharSequence?) = AccessibilityUtils.setContentDescription(this, description)

/** Height in pixels of lines lines of text in this paint, plus spacing (none when null); 0 for no lines. */
fun android.graphics.Paint.getHeight(lines: Int?, spacing: Float?): Float = ViewUtils2.getLinesHeight(this, lines, spacing)

/** Base and highlight colours of this shimmer view's sweep (see ViewUtils2.setShimmerColors). */
fun View.setShimmerColors(baseColor: Int, highlightColor: Int) = ViewUtils2.setShimmerColors(this, baseColor, highlightColor)
