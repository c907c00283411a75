package com.zomato.ui.lib.utils

import android.animation.ValueAnimator
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ScaleType
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2 as AtomicViewUtils

/*
 * View helpers of the UI library that snippets call as extensions or top-level functions. Sizes
 * taken as dimen resources are resolved against the view's resources; sizes in ImageData are dp.
 */

/** Loads [data] into the image view, hiding it when there is no image. */
fun ImageView?.setImageData(data: ImageData?) = GradientUtils.loadImage(this, data)

/** Loads [data] into the image view as it is, without changing its visibility. */
fun ImageView?.loadImageData(data: ImageData?) = AtomicViewUtils.setImageData(this, data)

/** Sizes the image from [data] (else [defaultWidth] x [defaultHeight] dimens), then loads it. */
fun ImageView?.loadGradientImageData(data: ImageData?, @DimenRes defaultWidth: Int, @DimenRes defaultHeight: Int) =
    GradientUtils.loadImage(this, data, defaultWidth, defaultHeight)

/** Loads the image into [image] and shows [container] only while there is an image. */
fun setImageInCardContainer(image: ImageView?, container: View?, data: ImageData?, @DimenRes defaultHeight: Int) =
    GradientUtils.bindImageInContainer(image, container, data, defaultHeight)

/** Sizes the view from [data]'s width and height (dp), else from the two default dimens. */
fun View?.applyImageDimensions(data: ImageData?, @DimenRes defaultWidth: Int, @DimenRes defaultHeight: Int) =
    GradientUtils.setImageSize(this, data, defaultWidth, defaultHeight)

/** Sizes the view from [data]'s width and height (dp); a missing one keeps the current value. */
fun View?.applyImageSize(data: ImageData?) {
    this ?: return
    val params = layoutParams ?: return
    data?.width?.let { params.width = AtomicViewUtils.dpToPx(it) }
    data?.height?.let { params.height = AtomicViewUtils.dpToPx(it) }
    layoutParams = params
}

/** Height from [data] (else the [defaultHeight] dimen), width from the data's or the given aspect ratio. */
fun ImageView?.setAspectRatio(data: ImageData?, aspectRatio: Float, @DimenRes defaultHeight: Int) =
    GradientUtils.setImageSize(this, data, aspectRatio, defaultHeight)

fun ImageView?.setSizeFromImageData(data: ImageData?, aspectRatio: Float, @DimenRes defaultHeight: Int) =
    GradientUtils.setImageSize(this, data, aspectRatio, defaultHeight)

/** Height fixed by the [fixedDimenResId] dimen unless the data gives one, width by the aspect ratio. */
fun ImageView?.sizeImageViewByAspect(data: ImageData?, aspect: Float, @DimenRes fixedDimenResId: Int) =
    GradientUtils.setImageSize(this, data, aspect, fixedDimenResId)

/** Per-corner radii (px) for the image view. */
fun applyImageCornerConfig(data: ImageData?, view: View?, topLeft: Float, bottomLeft: Float, topRight: Float, bottomRight: Float) =
    GradientUtils.applyImageCorners(data, view, topLeft, bottomLeft, topRight, bottomRight)

fun applyImageShape(data: ImageData?, view: View?, topLeft: Float, bottomLeft: Float, topRight: Float, bottomRight: Float) =
    GradientUtils.applyImageCorners(data, view, topLeft, bottomLeft, topRight, bottomRight)

/** Sizes the image that [data] describes to fill one of [columns] columns of the screen width. */
fun ImageData.setDimensionsByScreenColumns(columns: Float?, defaultAspectRatio: Float?) =
    ImageDimensionHelper.setDimensionsByScreenColumns(this, columns, defaultAspectRatio)

fun ScaleType?.toImageViewScaleType(): ImageView.ScaleType = GradientUtils.getImageViewScaleType(this)

/**
 * Shows [imageView] over the container with [imageData] and sizes it to [imageDimen] px when
 * [shouldApplyDimen] is true; with no image both stay hidden.
 */
fun View?.setupOverlayImage(imageView: ImageView?, imageData: ImageData?, imageDimen: Int, shouldApplyDimen: Boolean = true) {
    val hasImage = !imageData?.url.isNullOrBlank()
    this?.visibility = if (hasImage) View.VISIBLE else View.GONE
    imageView ?: return
    if (!hasImage) {
        imageView.visibility = View.GONE
        return
    }
    if (shouldApplyDimen) {
        imageView.layoutParams = (imageView.layoutParams ?: ViewGroup.LayoutParams(imageDimen, imageDimen)).also {
            it.width = imageDimen
            it.height = imageDimen
        }
    }
    GradientUtils.loadImage(imageView, imageData)
}

/** Gradient background with [cornerRadius] px corners. */
fun View?.applyGradient(gradient: GradientColorData?, cornerRadius: Float = 0f) =
    GradientUtils.applyGradient(this, gradient, cornerRadius)

/** Gradient background with per-corner [radii] and a [strokeWidth] px border of [strokeColor]. */
fun View?.setGradientBackgroundWithStroke(gradient: GradientColorData?, radii: FloatArray, strokeColor: Int?, strokeWidth: Int?) =
    GradientUtils.setGradientBackground(this, gradient, radii, strokeColor, strokeWidth)

/** Solid background of the colour resource [colorRes] with [cornerRadius] px corners. */
fun View?.setRoundedBackgroundColorRes(@ColorRes colorRes: Int, cornerRadius: Float) {
    this ?: return
    background = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        this.cornerRadius = cornerRadius
        setColor(ContextCompat.getColor(context, colorRes))
    }
}

/** Wraps the background in a ripple; 0 picks the default ripple colour. */
fun View?.applyRipple(@ColorRes rippleColor: Int) =
    RippleUtils.addRipple(this, if (rippleColor == 0) android.R.color.darker_gray else rippleColor)

fun View?.removeRipple() = RippleUtils.removeRipple(this)

fun View?.setVisible() {
    this?.visibility = View.VISIBLE
}

/** Sets the layout height to [height] px, keeping the margins as they are. */
fun View?.setLayoutHeight(height: Int) {
    this ?: return
    layoutParams = layoutParams?.also { it.height = height } ?: return
}

fun View?.setHeightWithoutMargins(height: Int) = setLayoutHeight(height)

fun View?.updateHeight(height: Int) = setLayoutHeight(height)

fun View?.updateLayoutParamsHeight(height: Int) = setLayoutHeight(height)

/** Makes a spacer [size] px in both directions. */
fun View?.setSpaceSize(size: Int) {
    this ?: return
    layoutParams = layoutParams?.also {
        it.width = size
        it.height = size
    } ?: ViewGroup.LayoutParams(size, size)
}

/** Shows [textData] in the text view in font [fontType], falling back to the [defaultColorRes] colour. */
fun TextView?.setTextDataWithIcons(textData: TextData?, fontType: Int, @ColorRes defaultColorRes: Int) {
    this ?: return
    AtomicViewUtils.setTextData(this, ZTextData.createFromTextData(fontType, textData))
    if (textData?.color == null) setTextColor(ContextCompat.getColor(context, defaultColorRes))
}

/** The size in px of this text drawn at [textSize] px in [typeface]. */
fun String.measureTextBounds(textSize: Number, typeface: Typeface?): Rect {
    val paint = Paint().apply {
        this.textSize = textSize.toFloat()
        this.typeface = typeface
    }
    return Rect().also { paint.getTextBounds(this, 0, length, it) }
}

/** The activity this context belongs to, unwrapping context wrappers; null when there is none. */
fun Context?.extractActivity(): Activity? {
    var current: Context? = this
    while (current is ContextWrapper) {
        if (current is Activity) return current
        current = current.baseContext
    }
    return null
}

/** Grows the view from zero to its wrapped height; [configure] may set the animator's duration. */
fun View.animateExpand(configure: (ValueAnimator) -> Unit = {}) {
    measure(
        View.MeasureSpec.makeMeasureSpec((parent as? View)?.width ?: 0, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    val target = measuredHeight
    setLayoutHeight(0)
    visibility = View.VISIBLE
    ValueAnimator.ofInt(0, target).apply {
        addUpdateListener { setLayoutHeight(it.animatedValue as Int) }
        doOnEnd { setLayoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT) }
        configure(this)
    }.start()
}

/** Shrinks the view to zero height and hides it; [configure] may set the animator's duration. */
fun View.animateCollapse(configure: (ValueAnimator) -> Unit = {}) {
    ValueAnimator.ofInt(height, 0).apply {
        addUpdateListener { setLayoutHeight(it.animatedValue as Int) }
        doOnEnd {
            visibility = View.GONE
            setLayoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        configure(this)
    }.start()
}

/** Expands the view, then runs [onEnd]. */
fun View.expand(onEnd: () -> Unit = {}) = animateExpand { animator -> animator.doOnEnd(onEnd) }

/** Collapses the view, then runs [onEnd]. */
fun View.collapse(onEnd: () -> Unit = {}) = animateCollapse { animator -> animator.doOnEnd(onEnd) }

private fun ValueAnimator.doOnEnd(action: () -> Unit) {
    addListener(object : android.animation.AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: android.animation.Animator) = action()
    })
}

/** Vertical subtitle rows in [layout] (see GradientUtils); [verticalSubtitleView] is the single-line view. */
fun setupVerticalSubtitles(
    context: Context?,
    subtitles: List<*>?,
    layout: ViewGroup?,
    textType: Int,
    @AttrRes textColorAttr: Int,
    verticalSubtitleView: View? = null
) = GradientUtils.setupVerticalSubtitles(context, subtitles, layout, textType, textColorAttr, verticalSubtitleView)

fun addVerticalSubtitles(
    context: Context?,
    subTitles: List<*>?,
    subTitlesContainer: ViewGroup?,
    fontType: Int,
    @AttrRes defaultColor: Int,
    @DimenRes defaultMargin: Int? = null,
    maxLine: Int? = null,
    singleLineView: View? = null
) = GradientUtils.addVerticalSubtitleViews(
    context, subTitles, subTitlesContainer, fontType, defaultColor,
    spacing = defaultMargin, maxLines = maxLine, verticalSubTitleView = singleLineView
)

/**
 * Shows the close button of a bottom sheet above its content: the button's container is made
 * visible and a tap on the button runs [onClose]. The dialog and sheet layout are left as they are.
 */
fun setupBottomSheetCloseButton(
    dialog: Dialog?,
    sheetLayout: View?,
    closeButtonContainer: View?,
    closeButton: View?,
    onClose: () -> Unit
) {
    closeButtonContainer?.visibility = View.VISIBLE
    closeButton?.setOnClickListener { onClose() }
}

/** The library's shared snippet renderers wired to [interactionProvider] (see RendererUtils). */
fun getSnippetRendererList(interactionProvider: Any?, customRenderers: List<*>? = null): ArrayList<UniversalRenderer> =
    RendererUtils.getRenderers(interactionProvider, customRenderers)

fun getUniversalRenderers(interactionProvider: Any?, customRenderers: List<*>? = null): ArrayList<UniversalRenderer> =
    RendererUtils.getRenderers(interactionProvider, customRenderers)
