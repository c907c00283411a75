package com.zomato.ui.lib.utils

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.text.SpannableStringBuilder
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.ZDataMarker
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ImageFilter
import com.zomato.ui.atomiclib.data.image.ScaleType
import com.zomato.ui.atomiclib.data.stepper.ZStepperData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.ZStepper
import com.zomato.ui.atomiclib.utils.ViewUtils2 as AtomicViewUtils

/**
 * View helpers of the UI library. Conversions, colours, text and image binding go through the
 * atomic library's ViewUtils2; the backgrounds, clipping and small layout changes are here.
 */
object ViewUtils2 {

    // ---- visibility ----

    @JvmStatic
    fun hide(view: View?) {
        view?.visibility = View.GONE
    }

    @JvmStatic
    fun show(view: View?) {
        view?.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hideView(view: View?) = hide(view)

    /** Makes the view VISIBLE. */
    @JvmStatic
    fun visible(view: View?) = show(view)

    /** Makes the view GONE. */
    @JvmStatic
    fun gone(view: View?) = hide(view)

    @JvmStatic
    fun hideLoader(view: View?) = hide(view)

    /** Lays the view out again and redraws it. */
    @JvmStatic
    fun refreshView(view: View?) {
        view?.requestLayout()
        view?.invalidate()
    }

    /** Puts the view back to its resting look: opaque, unscaled, untranslated. */
    @JvmStatic
    fun resetViewState(view: View?) {
        view ?: return
        view.alpha = 1f
        view.scaleX = 1f
        view.scaleY = 1f
        view.translationX = 0f
        view.translationY = 0f
    }

    // ---- units and resources ----

    @JvmStatic
    fun dpToPx(dp: Number): Int = AtomicViewUtils.dpToPx(dp)

    @JvmStatic
    fun dpToPxInt(dp: Number): Int = AtomicViewUtils.dpToPx(dp)

    @JvmStatic
    fun floatDpToPx(dp: Number): Float = AtomicViewUtils.floatDpToPx(dp)

    @JvmStatic
    fun marginToPx(dp: Float): Int = AtomicViewUtils.dpToPx(dp)

    @JvmStatic
    fun radiusToPx(dp: Float): Float = AtomicViewUtils.floatDpToPx(dp)

    @JvmStatic
    @JvmOverloads
    fun getDimenPixelSize(@DimenRes res: Int, context: Context? = null): Int = AtomicViewUtils.getDimenPixelSize(res, context)

    @JvmStatic
    @JvmOverloads
    fun getDimenPixelOffset(@DimenRes res: Int, context: Context? = null): Int = AtomicViewUtils.getDimenPixelOffset(res, context)

    @JvmStatic
    @JvmOverloads
    fun getDimensionPixelOffset(@DimenRes res: Int, context: Context? = null): Int = AtomicViewUtils.getDimensionPixelOffset(res, context)

    @JvmStatic
    @JvmOverloads
    fun getScreenWidth(context: Context? = null): Int = AtomicViewUtils.getScreenWidth(context)

    @JvmStatic
    fun screenHeight(): Int = AtomicViewUtils.getScreenHeight(null)

    @JvmStatic
    fun getActivity(context: Context?): Activity? = AtomicViewUtils.getActivity(context)

    // ---- colours ----

    @JvmStatic
    fun getColorFromData(context: Context?, colorData: ColorData?): Int? = AtomicViewUtils.getColorFromData(context, colorData)

    @JvmStatic
    fun parseColorData(context: Context?, colorData: ColorData?): Int? = AtomicViewUtils.getColorFromData(context, colorData)

    @JvmStatic
    fun colorOrNull(context: Context?, colorData: ColorData?): Int? = AtomicViewUtils.getColorFromData(context, colorData)

    @JvmStatic
    fun resolveColor(context: Context?, colorData: ColorData?): Int? = AtomicViewUtils.getColorFromData(context, colorData)

    @JvmStatic
    fun getColorFromToken(context: Context?, token: ZDataMarker?): Int = AtomicViewUtils.getColorFromToken(context, token)

    @JvmStatic
    fun resolveAttrColor(@AttrRes attr: Int, context: Context): Int = ThemeUtils.getColorFromAttr(attr, context)

    // ---- text ----

    @JvmStatic
    fun setTextData(view: TextView?, data: ZTextData?) {
        AtomicViewUtils.setTextData(view, data)
    }

    @JvmStatic
    fun applyTextData(view: TextView?, textData: ZTextData?) = setTextData(view, textData)

    /** Icon size type (a ZTextView text type) for an icon's font size; 22 when the icon gives none. */
    @JvmStatic
    fun getIconSizeType(icon: IconData?): Int = icon?.fontSize?.toString()?.toIntOrNull() ?: 22

    /**
     * [text] followed by the end icon's glyph (when [icon] has a code), the glyph coloured
     * [iconColor] or else [textColor].
     */
    @JvmStatic
    fun getTextWithEndIcon(
        context: Context?,
        isIconBeforeText: Boolean,
        icon: ZIconData?,
        text: CharSequence?,
        textSize: Float,
        textColor: Int?,
        isBold: Boolean,
        iconColor: Int?,
        iconSize: Float
    ): CharSequence {
        val builder = SpannableStringBuilder(text ?: "")
        val code = icon?.icon
        if (!code.isNullOrEmpty()) {
            val start = builder.length
            builder.append(" ").append(code)
            (iconColor ?: textColor)?.let {
                builder.setSpan(android.text.style.ForegroundColorSpan(it), start, builder.length, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return builder
    }

    // ---- images ----

    @JvmStatic
    @JvmOverloads
    fun setImageData(view: ImageView?, data: ImageData?, actualAspectRatio: Float? = null) {
        AtomicViewUtils.setImageData(view, data, actualAspectRatio)
    }

    /** Loads the image at [url] into [view]; a blank url hides the view. */
    @JvmStatic
    fun loadImage(view: ImageView?, url: String?) {
        view ?: return
        if (url.isNullOrBlank()) {
            view.visibility = View.GONE
            return
        }
        view.visibility = View.VISIBLE
        AtomicViewUtils.setImageData(view, ImageData(url = url))
    }

    @JvmStatic
    fun setImageSize(view: View?, data: ImageData?, @DimenRes defaultWidth: Int, @DimenRes defaultHeight: Int) =
        AtomicViewUtils.setImageSize(view, data, defaultWidth, defaultHeight)

    /** Sizes [view] from an image's (or an animation's) data and rounds it by the image's corner radius. */
    @JvmStatic
    fun cornerRadius(view: View?, data: Any?, @DimenRes defaultWidth: Int, @DimenRes defaultHeight: Int) {
        view ?: return
        val image = data as? ImageData
        AtomicViewUtils.setImageSize(view, image, defaultWidth, defaultHeight)
        image?.cornerRadius?.let { clipWithRoundedCorners(AtomicViewUtils.floatDpToPx(it), 0, view) }
    }

    @JvmStatic
    fun setScaleType(view: ImageView?, scaleType: ScaleType?) {
        view?.scaleType = GradientUtils.getImageViewScaleType(scaleType)
    }

    /** Greys the image out: 0 is black and white, 1 the original colours. */
    @JvmStatic
    fun setImageSaturation(view: ImageView?, saturation: Float) {
        view ?: return
        if (saturation >= 1f) {
            view.colorFilter = null
        } else {
            view.colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(saturation) })
        }
    }

    /** Applies a "grayscale" filter (its value the saturation); other filters or none clear it. */
    @JvmStatic
    fun applyImageFilter(view: ImageView?, filter: ImageFilter?) {
        if (filter?.type == "grayscale") setImageSaturation(view, filter.value ?: 0f) else view?.colorFilter = null
    }

    /** Shows [container] and sizes [imageView] to [size] px only while there is an image. */
    @JvmStatic
    fun setupImageContainer(container: View?, imageView: ImageView?, data: ImageData?, size: Int, loadImage: Boolean) {
        val hasImage = !data?.url.isNullOrBlank()
        container?.visibility = if (hasImage) View.VISIBLE else View.GONE
        if (!hasImage) return
        imageView?.layoutParams?.let {
            it.width = size
            it.height = size
            imageView.layoutParams = it
        }
        if (loadImage) setImageData(imageView, data)
    }

    // ---- sizes, margins and offsets ----

    @JvmStatic
    fun setViewHeight(view: View?, height: Int) = GradientUtils.setViewHeight(view, height)

    @JvmStatic
    fun setHeight(view: View?, height: Int) = GradientUtils.setViewHeight(view, height)

    @JvmStatic
    fun updateLayoutSize(view: View?, height: Int) = GradientUtils.setViewHeight(view, height)

    @JvmStatic
    fun setLayoutHeight(view: View?, height: Int) = GradientUtils.setViewHeight(view, height)

    /** Sets the view's height to [size] px, as the gallery sizes its tab container; the width stays. */
    @JvmStatic
    fun setViewSize(view: View?, size: Int) = GradientUtils.setViewHeight(view, size)

    @JvmStatic
    @JvmOverloads
    fun setMargins(viewToSet: View?, left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) =
        AtomicViewUtils.setMargins(viewToSet, left, top, right, bottom)

    @JvmStatic
    @JvmOverloads
    fun updateMargins(view: View?, left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) =
        AtomicViewUtils.setMargins(view, left, top, right, bottom)

    /** Sets the four paddings from dimen resources. */
    @JvmStatic
    fun setPaddingRes(view: View?, @DimenRes paddingLeftRes: Int, @DimenRes paddingTopRes: Int, @DimenRes paddingRightRes: Int, @DimenRes paddingBottomRes: Int) {
        view ?: return
        val r = view.resources
        view.setPadding(r.getDimensionPixelOffset(paddingLeftRes), r.getDimensionPixelOffset(paddingTopRes), r.getDimensionPixelOffset(paddingRightRes), r.getDimensionPixelOffset(paddingBottomRes))
    }

    /** Horizontal [start] and vertical [top] padding. */
    @JvmStatic
    fun setViewSpacing(start: Int, top: Int, view: View?) {
        view?.setPadding(start, top, start, top)
    }

    /** Moves the view vertically by [offset] px from its laid-out position. */
    @JvmStatic
    fun setOffset(view: View?, offset: Int) {
        view?.translationY = offset.toFloat()
    }

    @JvmStatic
    fun setViewOffset(view: View?, offset: Int) = setOffset(view, offset)

    /** Shows [view] and calls [onEnd] (a function of no argument or of the view). */
    @JvmStatic
    fun expand(view: View?, onEnd: Any?) {
        view?.visibility = View.VISIBLE
        invokeCallback(onEnd, view)
    }

    /** Hides [view] and calls [onEnd]. */
    @JvmStatic
    fun collapse(view: View?, onEnd: Any?) {
        view?.visibility = View.GONE
        invokeCallback(onEnd, view)
    }

    @Suppress("UNCHECKED_CAST")
    private fun invokeCallback(callback: Any?, view: View?) {
        when (callback) {
            is Runnable -> callback.run()
            is Function0<*> -> callback.invoke()
            is Function1<*, *> -> (callback as (Any?) -> Any?).invoke(view)
        }
    }

    // ---- backgrounds and clipping ----

    private fun rounded(fill: Int?, radius: Float, strokeColor: Int?, strokeWidth: Int?): GradientDrawable =
        GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = radius
            setColor(fill ?: android.graphics.Color.TRANSPARENT)
            if (strokeColor != null && (strokeWidth ?: 0) > 0) setStroke(strokeWidth ?: 0, strokeColor)
        }

    @JvmStatic
    @JvmOverloads
    fun setRoundedBackground(view: View?, bgColor: Int?, cornerRadius: Float, borderColor: Int? = null, borderWidth: Int? = null) {
        view?.background = rounded(bgColor, cornerRadius, borderColor, borderWidth)
    }

    @JvmStatic
    fun setRoundedBackground(cornerRadius: Number, bgColor: Int?, view: View?) {
        view?.background = rounded(bgColor, cornerRadius.toFloat(), null, null)
    }

    @JvmStatic
    fun applyBackground(cornerRadius: Number, bgColor: Int?, view: View?) = setRoundedBackground(cornerRadius, bgColor, view)

    @JvmStatic
    fun setRoundedStrokeBackground(containerView: View?, backgroundColor: Int?, cornerRadius: Float, strokeColor: Int?, strokeWidth: Int?) =
        setRoundedBackground(containerView, backgroundColor, cornerRadius, strokeColor, strokeWidth)

    @JvmStatic
    @JvmOverloads
    fun applyRoundedStroke(xmlLinearLayout: View?, color: Int?, cornerRadius: Float, strokeColor: Int?, strokeWidth: Int?, radii: FloatArray? = null) {
        xmlLinearLayout ?: return
        xmlLinearLayout.background = rounded(color, cornerRadius, strokeColor, strokeWidth).apply { if (radii != null && radii.size == 8) cornerRadii = radii }
    }

    /** A pill (fully rounded) of [bgColor] with a stroke of [strokeColor]. */
    @JvmStatic
    fun setStrokedBackground(bgColor: Int?, view: View?, strokeColor: Int?, strokeWidth: Int) {
        view ?: return
        view.background = rounded(bgColor, view.resources.displayMetrics.density * 100f, strokeColor, strokeWidth)
    }

    /** A transparent pill outlined in [outerColor]. */
    @JvmStatic
    fun setRoundedColorBackground(strokeWidth: Int, outerColor: Int, view: View?) {
        view ?: return
        view.background = rounded(null, view.resources.displayMetrics.density * 100f, outerColor, strokeWidth)
    }

    @JvmStatic
    fun getRoundedRectDrawable(color: Int, strokeColor: Int, radius: Int, strokeWidth: Int): Drawable =
        rounded(color, radius.toFloat(), strokeColor, strokeWidth)

    /** Binds [data] to [textView] in font [type], with [colorRes] as the text colour the data falls back to. */
    @JvmStatic
    fun bindTextData(textView: TextView?, data: TextData?, type: Int, @ColorRes colorRes: Int) =
        AtomicViewUtils.setTextData(textView, ZTextData.createFromTextData(type = type, textData = data, colorB = colorRes))

    /** A background of [bgColor] that shows [rippleColor] when pressed. */
    @JvmStatic
    fun setRippleBackground(view: View?, bgColor: Int, rippleColor: Int) {
        view ?: return
        view.background = RippleDrawable(ColorStateList.valueOf(rippleColor), rounded(bgColor, 0f, null, null), null)
    }

    @JvmStatic
    fun applyRippleColor(view: View?, rippleColor: Int) {
        view ?: return
        val current = view.background
        if (current is RippleDrawable) current.setColor(ColorStateList.valueOf(rippleColor))
        else view.background = RippleDrawable(ColorStateList.valueOf(rippleColor), current, null)
    }

    /** The theme's selectable-item ripple as the view's foreground. */
    @JvmStatic
    fun addRippleEffect(view: View?) {
        view ?: return
        val value = TypedValue()
        if (view.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true) && value.resourceId != 0) {
            view.foreground = androidx.core.content.ContextCompat.getDrawable(view.context, value.resourceId)
        }
        view.isClickable = true
    }

    @JvmStatic
    fun applyDefaultClickEffect(view: View?) = addRippleEffect(view)

    /** Clips the view (and its children) to a rounded rectangle inset by [inset] px. */
    @JvmStatic
    fun clipWithRoundedCorners(radius: Number, inset: Int, view: View?) {
        view ?: return
        val r = radius.toFloat()
        view.outlineProvider = object : android.view.ViewOutlineProvider() {
            override fun getOutline(v: View, outline: android.graphics.Outline) {
                outline.setRoundRect(inset, inset, v.width - inset, v.height - inset, r)
            }
        }
        view.clipToOutline = true
    }

    @JvmStatic
    fun setCornerRadius(view: View?, radius: Number?) = clipWithRoundedCorners(radius ?: 0, 0, view)

    @JvmStatic
    fun applyCornerRadius(radius: Number, inset: Int, view: View?) = clipWithRoundedCorners(radius, inset, view)

    /**
     * Draws [border] around the view on [canvas]: a stroke [strokeWidth] px wide along a rounded
     * rectangle with corner [radii], from ([left], [top]) to ([right], the view's height less [top]).
     * A border with two or more colours is drawn with a horizontal gradient, made once and returned
     * so the caller can keep it for later draws.
     */
    @JvmStatic
    @JvmOverloads
    fun drawBorder(
        view: View,
        canvas: Canvas,
        border: Border,
        strokePaint: Paint,
        clipPath: Path,
        clipBounds: Rect,
        gradient: LinearGradient?,
        strokeWidth: Int,
        radii: FloatArray,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int = view.measuredHeight - top
    ): LinearGradient? {
        val colors = border.colors.orEmpty().mapNotNull { getColorFromData(view.context, it) }
        if (colors.isEmpty()) return gradient
        clipBounds.set(left, top, right, bottom)
        clipPath.reset()
        clipPath.addRoundRect(RectF(clipBounds), radii, Path.Direction.CW)
        strokePaint.style = Paint.Style.STROKE
        strokePaint.strokeWidth = strokeWidth.toFloat()
        var shader = gradient
        if (colors.size > 1) {
            if (shader == null) {
                shader = LinearGradient(left.toFloat(), 0f, right.toFloat(), 0f, colors.toIntArray(), null, Shader.TileMode.CLAMP)
            }
            strokePaint.shader = shader
        } else {
            strokePaint.shader = null
            strokePaint.color = colors[0]
        }
        canvas.drawPath(clipPath, strokePaint)
        return shader
    }

    /**
     * A gradient through [colors] on [view] with corner [radius] px and an optional stroke; [radii]
     * (8 values) wins over [radius].
     */
    @JvmStatic
    fun applyGradient(
        view: View?,
        colors: IntArray?,
        radius: Int,
        strokeWidth: Int,
        orientation: GradientDrawable.Orientation?,
        strokeColor: Int?,
        radii: FloatArray?,
        shape: Int?,
        mask: Int
    ) {
        view ?: return
        val fill = when {
            colors == null || colors.isEmpty() -> intArrayOf(android.graphics.Color.TRANSPARENT, android.graphics.Color.TRANSPARENT)
            colors.size == 1 -> intArrayOf(colors[0], colors[0])
            else -> colors
        }
        view.background = GradientDrawable(orientation ?: GradientDrawable.Orientation.LEFT_RIGHT, fill).apply {
            if (radii != null && radii.size == 8) cornerRadii = radii else cornerRadius = radius.toFloat()
            if (strokeColor != null && strokeWidth > 0) setStroke(strokeWidth, strokeColor)
            if (shape != null) this.shape = shape
        }
    }

    /** Applies a style: 0 clears the background, any other value sets the view's alpha to value / 100. */
    @JvmStatic
    fun setStyle(view: View?, value: Int) {
        view ?: return
        if (value == 0) view.background = null else view.alpha = (value.coerceIn(0, 100)) / 100f
    }

    // ---- clicks ----

    @JvmStatic
    fun setButtonClickListener(listener: View.OnClickListener?, button: View?, buttonData: ButtonData?) {
        button ?: return
        button.setOnClickListener(if (buttonData?.clickAction != null) listener else null)
        button.isClickable = buttonData?.clickAction != null
    }

    /** First tap listener on the tag, the second on the timer tag inside it (tagged "timer"). */
    @JvmStatic
    fun setTagClickListeners(view: View?, onTagClick: () -> Unit, onTimerClick: () -> Unit) {
        view ?: return
        view.setOnClickListener { onTagClick() }
        view.findViewWithTag<View>("timer")?.setOnClickListener { onTimerClick() }
    }

    /** Makes [view] clickable with [listener]; [enabled] (when it returns false) keeps it inert. */
    @JvmStatic
    fun makeClickable(view: View?, enabled: () -> Any?, listener: View.OnClickListener?) {
        view ?: return
        val isEnabled = enabled() != false
        view.isClickable = isEnabled
        view.setOnClickListener(if (isEnabled) listener else null)
    }

    // ---- stepper ----

    /** Shows the stepper with the data's count, or hides it when there is no data. */
    @JvmStatic
    fun setStepperData(stepper: ZStepper?, data: ZStepperData?) {
        stepper ?: return
        if (data == null) {
            stepper.visibility = View.GONE
            return
        }
        stepper.visibility = View.VISIBLE
        stepper.setCount(data.count)
    }
}
