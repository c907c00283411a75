/*
 * Decorates, sizes and fills views from the atomic library's data types. Each gradient background
 * overload differs only in parameter order and defaults, and all of them end in the private view
 * painter, which builds one GradientDrawable and replaces the view's whole background; the plain
 * rounded and stroked forms go through roundedDrawable instead. Image helpers work out a pixel
 * width and height from ImageData or dimen fallbacks, write them through sizeView, then hand
 * loading to ViewUtils2. Text helpers measure strings with a throwaway TextPaint and StaticLayout,
 * without a view. Subtitle helpers turn each item into one string through subtitleLine, then
 * either join the strings into one text or build one TextView row per string.
 */
package com.zomato.ui.lib.utils

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.DimenRes
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ImageType
import com.zomato.ui.atomiclib.data.image.ScaleType
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData
import kotlin.math.ceil

/**
 * View helpers of the UI library: gradient and rounded backgrounds, image sizing from ImageData,
 * text measuring for layout estimates, keyboard handling and vertical-subtitle rows.
 */
object GradientUtils {

    /**
     * Joins the horizontal subtitle texts of one vertical subtitle item into a single line as a
     * space, a bullet and a space.
     */
    private const val SUBTITLE_SEPARATOR = " \u2022 "

    // ---- gradients and backgrounds ----

    private fun gradientDrawable(
        view: View,
        gradient: GradientColorData?,
        orientation: GradientDrawable.Orientation?,
        radius: Float? = null,
        radii: FloatArray? = null,
        strokeColor: Int? = null,
        strokeWidth: Int? = null
    ): GradientDrawable {
        // A null gradient, or one that resolves to no colours, gives an empty array here, which
        // the next step turns into a transparent fill rather than failing.
        val colors = gradient?.getColorInts(view.context) ?: IntArray(0)
        // GradientDrawable is always given at least two colours. A single colour is doubled, so it
        // draws as a solid fill through the same code path.
        val fill = when (colors.size) {
            0 -> intArrayOf(Color.TRANSPARENT, Color.TRANSPARENT)
            1 -> intArrayOf(colors[0], colors[0])
            else -> colors
        }
        // The orientation comes from the explicit argument first, then from the gradient data's
        // own orientation, and falls back to left-to-right when neither gives one.
        return GradientDrawable(orientation ?: gradient?.resolveOrientation() ?: GradientDrawable.Orientation.LEFT_RIGHT, fill).apply {
            // Per-corner radii win only when the array holds exactly eight values, an x/y pair per
            // corner. Any other array size falls back to the single radius, and a null radius
            // means square corners.
            if (radii != null && radii.size == 8) cornerRadii = radii else cornerRadius = radius ?: 0f
            // No stroke is drawn unless there is a colour and a positive width. A width of 0 or
            // null leaves the edge plain even when a colour is passed.
            if (strokeColor != null && (strokeWidth ?: 0) > 0) setStroke(strokeWidth ?: 0, strokeColor)
        }
    }

    /**
     * Shared end of every gradient overload. It builds a fresh drawable on each call, so calling
     * it again on a recycled view fully replaces the earlier background instead of layering on it.
     */
    internal fun paint(view: View?, gradient: GradientColorData?, orientation: GradientDrawable.Orientation?, radius: Float?, radii: FloatArray?, strokeColor: Int?, strokeWidth: Int?) {
        // A null view makes the call a no-op, so binders can pass views that a layout might not
        // contain.
        view ?: return
        // Assigning background discards any drawable the view had, including a rounded or stroked
        // one set by the other helpers.
        view.background = gradientDrawable(view, gradient, orientation, radius, radii, strokeColor, strokeWidth)
    }

    @JvmStatic
    @JvmOverloads
    fun setGradientBackground(
        view: View?,
        gradient: GradientColorData?,
        cornerRadius: Float = 0f,
        borderColor: Int? = null,
        borderWidth: Int? = null,
        orientation: GradientDrawable.Orientation? = null
    ) = paint(view, gradient, orientation, cornerRadius, null, borderColor, borderWidth)

    /**
     * Float border width, truncated toward zero when converted, so 1.7 px strokes 1 px and
     * anything under 1 px draws no stroke at all.
     */
    @JvmStatic
    fun setGradientBackground(view: View?, gradient: GradientColorData?, cornerRadius: Float, borderColor: Int?, borderWidth: Float) =
        paint(view, gradient, null, cornerRadius, null, borderColor, borderWidth.toInt())

    /**
     * Integer radius and no border. The radius is only widened to Float.
     */
    @JvmStatic
    fun setGradientBackground(view: View?, gradient: GradientColorData?, cornerRadius: Int) =
        paint(view, gradient, null, cornerRadius.toFloat(), null, null, null)

    /**
     * Per-corner form. The radii array must hold eight values to be used, otherwise corners are
     * square because no single radius is passed. The width may be any Number and is truncated to
     * Int.
     */
    @JvmStatic
    @JvmOverloads
    fun setGradientBackground(view: View?, gradient: GradientColorData?, radii: FloatArray, borderColor: Int? = null, borderWidth: Number? = null, orientation: GradientDrawable.Orientation? = null) =
        paint(view, gradient, orientation, null, radii, borderColor, borderWidth?.toInt())

    /**
     * Same per-corner painting as the previous overload, with the orientation placed before the
     * border arguments.
     */
    @JvmStatic
    fun setGradientBackground(view: View?, gradient: GradientColorData?, radii: FloatArray, orientation: GradientDrawable.Orientation?, borderColor: Int?, borderWidth: Number?) =
        paint(view, gradient, orientation, null, radii, borderColor, borderWidth?.toInt())

    /** Named-argument form used by snippets that pass the gradient and stroke by name. */
    @JvmStatic
    fun setGradientBackground(
        view: View?,
        gradient: GradientColorData?,
        gradientRadius: Float,
        orientation: GradientDrawable.Orientation?,
        strokeColor: Int?,
        strokeWidth: Int?
    ) = paint(view, gradient, orientation, gradientRadius, null, strokeColor, strokeWidth)

    @JvmStatic
    @JvmName("setGradientBackgroundWithBorderWidth")
    fun setGradientBackground(view: View?, bgGradient: GradientColorData?, radius: Float, borderColor: Int?, borderWidth: Int?) =
        paint(view, bgGradient, null, radius, null, borderColor, borderWidth)

    /**
     * Named separately for Java because its (View, GradientColorData, float) signature matches the
     * three-argument overload generated for the first form.
     */
    @JvmStatic
    @JvmName("setGradientBackgroundPx")
    fun setGradientBackground(container: View?, gradientData: GradientColorData?, cornerRadiuspx: Float) =
        paint(container, gradientData, null, cornerRadiuspx, null, null, null)

    /**
     * Same painting as setGradientBackground, with orientation placed before the stroke arguments.
     * The defaults again mean square, unstroked and data-oriented.
     */
    @JvmStatic
    @JvmOverloads
    fun applyGradient(
        view: View?,
        gradient: GradientColorData?,
        cornerRadius: Float = 0f,
        orientation: GradientDrawable.Orientation? = null,
        strokeColor: Int? = null,
        strokeWidth: Int? = null
    ) = paint(view, gradient, orientation, cornerRadius, null, strokeColor, strokeWidth)

    /**
     * Uniform radius plus orientation and stroke. It paints the same way as applyGradient called
     * with every argument.
     */
    @JvmStatic
    fun setGradientWithStroke(view: View?, gradient: GradientColorData?, cornerRadius: Float, orientation: GradientDrawable.Orientation?, strokeColor: Int?, strokeWidth: Int?) =
        paint(view, gradient, orientation, cornerRadius, null, strokeColor, strokeWidth)

    /**
     * Orientation without a stroke; the view ends up with no border even if it had one before.
     */
    @JvmStatic
    fun setGradientWithOrientation(view: View?, gradient: GradientColorData?, cornerRadius: Float, orientation: GradientDrawable.Orientation?) =
        paint(view, gradient, orientation, cornerRadius, null, null, null)

    /** The gradient along orientation with per-corner radii (one x/y pair per corner). */
    @JvmStatic
    fun setGradientWithOrientation(view: View?, gradient: GradientColorData?, cornerRadii: FloatArray, orientation: GradientDrawable.Orientation?) =
        paint(view, gradient, orientation, null, cornerRadii, null, null)

    /**
     * Gradient with a uniform radius, the data's orientation and no border.
     */
    @JvmStatic
    fun setGradientBackgroundWithRadius(view: View?, gradient: GradientColorData?, cornerRadius: Float) =
        paint(view, gradient, null, cornerRadius, null, null, null)

    /**
     * Identical in effect to setGradientWithStroke; only the parameter names differ.
     */
    @JvmStatic
    fun setGradientBackgroundWithBorder(view: View?, gradient: GradientColorData?, cornerRadius: Float, orientation: GradientDrawable.Orientation?, borderColor: Int?, borderWidth: Int?) =
        paint(view, gradient, orientation, cornerRadius, null, borderColor, borderWidth)

    /**
     * Forces a left-to-right gradient whatever orientation the gradient data carries.
     */
    @JvmStatic
    @JvmOverloads
    fun setThemedGradientLeftRight(view: View?, gradient: GradientColorData?, radius: Float, borderColor: Int? = null, borderWidth: Int? = null) =
        paint(view, gradient, GradientDrawable.Orientation.LEFT_RIGHT, radius, null, borderColor, borderWidth)

    /** Loads the image over the view's gradient background, hiding the view when there is no image. */
    @JvmStatic
    fun setGradientOnImage(view: ImageView?, imageData: ImageData?) = loadImage(view, imageData)

    /**
     * Plain fill for the rounded helpers. It builds a new drawable per call, so views never share
     * one mutable background.
     */
    private fun roundedDrawable(bgColor: Int?, radius: Float, strokeColor: Int?, strokeWidth: Int?): GradientDrawable =
        GradientDrawable().apply {
            // Rectangle shape so that cornerRadius applies.
            shape = GradientDrawable.RECTANGLE
            cornerRadius = radius
            // A null fill colour gives a transparent interior, which leaves only the stroke
            // visible.
            setColor(bgColor ?: Color.TRANSPARENT)
            // The same stroke rule as the gradient builder applies: a colour and a positive width
            // are both required.
            if (strokeColor != null && (strokeWidth ?: 0) > 0) setStroke(strokeWidth ?: 0, strokeColor)
        }

    /** A transparent rounded rectangle with a stroke. */
    @JvmStatic
    fun setRoundedBackground(view: View?, radius: Float, strokeColor: Int?, strokeWidth: Int?) {
        // Passes no fill, so the result is always an outline over whatever sits behind the view.
        view?.background = roundedDrawable(null, radius, strokeColor, strokeWidth)
    }

    /**
     * Accepts any Number for radius and width. The width is truncated to Int, so 0.5 draws no
     * stroke.
     */
    @JvmStatic
    fun setStrokedBackground(bg: View?, radius: Number, strokeColor: Int?, strokeWidth: Number) =
        setRoundedBackground(bg, radius.toFloat(), strokeColor, strokeWidth.toInt())

    /**
     * Same outline as setRoundedBackground.
     */
    @JvmStatic
    fun setRoundedBorder(view: View?, radius: Float, strokeColor: Int?, strokeWidth: Int?) =
        setRoundedBackground(view, radius, strokeColor, strokeWidth)

    /**
     * Same outline as setRoundedBackground.
     */
    @JvmStatic
    fun setBorder(view: View?, radius: Float, strokeColor: Int?, strokeWidth: Int?) =
        setRoundedBackground(view, radius, strokeColor, strokeWidth)

    /**
     * Same outline as setRoundedBackground.
     */
    @JvmStatic
    fun applyStroke(view: View?, radius: Float, strokeColor: Int?, strokeWidth: Int?) =
        setRoundedBackground(view, radius, strokeColor, strokeWidth)

    /** A filled rounded rectangle; [strokeWidthDp] > 0 adds a stroke of the fill colour's width in dp. */
    @JvmStatic
    fun applyRoundedBackground(view: View?, radius: Float, color: Int?, strokeWidthDp: Int) {
        // The stroke reuses the fill colour, so it widens the shape by strokeWidthDp converted to
        // px rather than showing a visible border. A value of 0 adds nothing.
        view?.background = roundedDrawable(color, radius, color, ViewUtils2.dpToPx(strokeWidthDp))
    }

    /** Clears a view's background so the parent shows through. */
    @JvmStatic
    fun applyBackground(view: View?) {
        // Removes only the background drawable. Any outline clipping set by applyCornerRadius
        // stays in place.
        view?.background = null
    }

    /** Rounded corners through the outline; a null side radius uses [radius]. */
    @JvmStatic
    fun applyCornerRadius(view: View?, radius: Float, topRadius: Float?, bottomRadius: Float?) {
        // A null view makes this a no-op.
        view ?: return
        // The provider is asked again whenever the outline is invalidated, so it reads the view's
        // current width and height rather than the size at call time.
        view.outlineProvider = object : android.view.ViewOutlineProvider() {
            override fun getOutline(v: View, outline: android.graphics.Outline) {
                // One radius is used for all four corners. topRadius wins when set, then
                // bottomRadius, then radius; for example (8, null, 12) rounds every corner by 12.
                outline.setRoundRect(0, 0, v.width, v.height, topRadius ?: bottomRadius ?: radius)
            }
        }
        // Without clipToOutline, the outline would shape only shadows and the content would not be
        // clipped.
        view.clipToOutline = true
    }

    // ---- image sizing ----

    private fun sizeView(view: View?, width: Int, height: Int) {
        // Null views are ignored.
        view ?: return
        // A view not yet attached to a parent may have no layout params, so new ones are created
        // carrying the target size.
        val lp = view.layoutParams ?: ViewGroup.LayoutParams(width, height)
        lp.width = width
        lp.height = height
        // Reassigning the params, instead of only mutating them, makes the view request a new
        // layout with the new size.
        view.layoutParams = lp
    }

    /**
     * getDimensionPixelSize rounds the dimen to whole pixels, with a minimum of 1 px for any
     * non-zero value.
     */
    private fun dimen(view: View, @DimenRes res: Int): Int = view.resources.getDimensionPixelSize(res)

    /**
     * Sizes [view] from [data]: its height (dp) or the [defaultHeight] dimen, and a width of that
     * height times the data's aspect ratio or [aspectRatio].
     */
    @JvmStatic
    fun setImageSize(view: View?, data: ImageData?, aspectRatio: Float, @DimenRes defaultHeight: Int) {
        // A null view returns before any resource is read.
        view ?: return
        // The data's own height in dp wins; the default dimen is read only when the data has none.
        val height = data?.height?.let { ViewUtils2.dpToPx(it) } ?: dimen(view, defaultHeight)
        // An explicit data width beats any ratio, and the data's ratio beats the argument. If the
        // converted height is 80 px and the ratio is 1.5, the width comes to 120 px, truncated
        // toward zero.
        val width = data?.width?.let { ViewUtils2.dpToPx(it) } ?: (height * (data?.aspectRatio ?: aspectRatio)).toInt()
        // Both dimensions are written even when they came from defaults, which overrides any size
        // set in XML.
        sizeView(view, width, height)
    }

    /** Sizes [view] from [data]'s width and height (dp), else from the two default dimens. */
    @JvmStatic
    fun setImageSize(view: View?, data: ImageData?, @DimenRes defaultWidth: Int, @DimenRes defaultHeight: Int) {
        // Null views are ignored.
        view ?: return
        // Width and height fall back to their dimens independently, so data with only a height
        // still gets the default width.
        val width = data?.width?.let { ViewUtils2.dpToPx(it) } ?: dimen(view, defaultWidth)
        val height = data?.height?.let { ViewUtils2.dpToPx(it) } ?: dimen(view, defaultHeight)
        // The data's aspect ratio is not consulted in this form.
        sizeView(view, width, height)
    }

    /**
     * Forwards to the two-dimen sizing.
     */
    @JvmStatic
    fun setImageDimensions(view: View?, data: ImageData?, @DimenRes defaultWidth: Int, @DimenRes defaultHeight: Int) =
        setImageSize(view, data, defaultWidth, defaultHeight)

    /**
     * Forwards to the aspect-ratio sizing.
     */
    @JvmStatic
    fun setImageDimensions(view: View?, data: ImageData?, aspectRatio: Float, @DimenRes defaultHeight: Int) =
        setImageSize(view, data, aspectRatio, defaultHeight)

    /**
     * The last flag is not used. The dimen sets the default height.
     */
    @JvmStatic
    fun setImageDimensions(imgV: View?, image: ImageData?, aspectRatio: Float, @DimenRes defaultSize: Int, unused: Boolean = false) =
        setImageSize(imgV, image, aspectRatio, defaultSize)

    /**
     * The dimen order is height then width here, the reverse of the other two-dimen forms. They
     * are mapped back into their proper roles before sizing.
     */
    @JvmStatic
    fun setImageDimensions(view: View?, imageData: ImageData?, @DimenRes defaultHeight: Int, @DimenRes defaultWidth: Int, unused: Boolean = false) =
        setImageSize(view, imageData, defaultWidth, defaultHeight)

    /**
     * Forwards to the aspect-ratio sizing.
     */
    @JvmStatic
    fun setImageViewSize(view: View?, data: ImageData?, aspectRatio: Float, @DimenRes defaultHeight: Int) =
        setImageSize(view, data, aspectRatio, defaultHeight)

    /**
     * Forwards to the aspect-ratio sizing.
     */
    @JvmStatic
    fun applyImageDimensions(view: View?, data: ImageData?, aspectRatio: Float, @DimenRes defaultHeight: Int) =
        setImageSize(view, data, aspectRatio, defaultHeight)

    /**
     * Forwards to the two-dimen sizing.
     */
    @JvmStatic
    fun applyImageDimensions(view: View?, data: ImageData?, @DimenRes defaultWidth: Int, @DimenRes defaultHeight: Int) =
        setImageSize(view, data, defaultWidth, defaultHeight)

    /**
     * The dimen acts as the default height. With the ratio left at 1, data without a size gives a
     * square view.
     */
    @JvmStatic
    @JvmOverloads
    fun applyImageSizeDimen(view: View?, data: ImageData?, aspectRatio: Float = 1f, @DimenRes radiusResolution: Int) =
        setImageSize(view, data, aspectRatio, radiusResolution)

    /**
     * Forwards to the two-dimen sizing.
     */
    @JvmStatic
    fun setImageSized(view: View?, data: ImageData?, @DimenRes defaultWidth: Int, @DimenRes defaultHeight: Int) =
        setImageSize(view, data, defaultWidth, defaultHeight)

    /**
     * Forwards to the two-dimen sizing.
     */
    @JvmStatic
    fun setImageSizeDimens(view: View?, data: ImageData?, @DimenRes defaultWidth: Int, @DimenRes defaultHeight: Int) =
        setImageSize(view, data, defaultWidth, defaultHeight)

    /**
     * Sizes the view before loading, so the loaded image is laid out at its final size.
     */
    @JvmStatic
    fun setSubTextPrefix(view: ImageView?, data: ImageData?, @DimenRes defaultWidth: Int, @DimenRes defaultHeight: Int) {
        // Sizing happens even without an image, since this form does not hide the view.
        setImageSize(view, data, defaultWidth, defaultHeight)
        // Loading goes straight to ViewUtils2, without loadImage's check for a blank URL.
        ViewUtils2.setImageData(view, data)
    }

    /** Sizes [view] to the aspect ratio of [data] at the default width and height dimens. */
    @JvmStatic
    fun ratioView(view: View?, data: ImageData?, @DimenRes defaultWidth: Int, @DimenRes defaultHeight: Int) {
        // Null views are ignored.
        view ?: return
        // Height comes from the data in dp, else from the height dimen.
        val height = data?.height?.let { ViewUtils2.dpToPx(it) } ?: dimen(view, defaultHeight)
        // Unlike setImageSize, the data's aspect ratio beats its explicit width here. A height of
        // 100 px with a ratio of 0.75 gives 75 px wide; the width dimen is read only when the data
        // has neither value.
        val width = data?.aspectRatio?.let { (height * it).toInt() } ?: data?.width?.let { ViewUtils2.dpToPx(it) } ?: dimen(view, defaultWidth)
        sizeView(view, width, height)
    }

    /**
     * Sizes, then loads, whether or not the data has a URL.
     */
    @JvmStatic
    fun setImageDataWithSize(view: ImageView?, data: ImageData?, @DimenRes defaultWidth: Int, @DimenRes defaultHeight: Int) {
        // Width and height dimens serve as independent fallbacks.
        setImageSize(view, data, defaultWidth, defaultHeight)
        // The view keeps its visibility even when the data is null.
        ViewUtils2.setImageData(view, data)
    }

    /**
     * Same as setImageDataWithSize.
     */
    @JvmStatic
    fun loadImage(view: ImageView?, data: ImageData?, @DimenRes defaultWidth: Int, @DimenRes defaultHeight: Int) =
        setImageDataWithSize(view, data, defaultWidth, defaultHeight)

    /** Loads [data] into [view], hiding the view when there is no image. */
    @JvmStatic
    fun loadImage(view: ImageView?, data: ImageData?) {
        // Null views are ignored.
        view ?: return
        // A null ImageData and a blank URL both hide the view, so a recycled row does not keep
        // showing an earlier image.
        if (data?.url.isNullOrBlank()) {
            view.visibility = View.GONE
        } else {
            // Visibility is set back explicitly, because the same view may have been hidden by an
            // earlier bind.
            view.visibility = View.VISIBLE
            ViewUtils2.setImageData(view, data)
        }
    }

    /** Square image of the [size] dimen unless the data gives its own size, then loaded. */
    @JvmStatic
    fun loadImage(@DimenRes size: Int, view: ImageView?, data: ImageData?) {
        // Sizes before loadImage can hide the view. A hidden view keeps the new size but takes no
        // space while it is gone.
        setImageSize(view, data, 1f, size)
        // The URL check in loadImage decides whether the view shows at all.
        loadImage(view, data)
    }

    /**
     * Same as loadImage with a size dimen.
     */
    @JvmStatic
    fun setData(@DimenRes size: Int, view: ImageView?, data: ImageData?) = loadImage(size, view, data)

    /**
     * Same as loadImage with a size dimen.
     */
    @JvmStatic
    fun setImageWithSize(@DimenRes size: Int, view: ImageView?, data: ImageData?) = loadImage(size, view, data)

    /**
     * The width and height are raw pixel values, not dimen ids, and ImageData's own size is
     * ignored.
     */
    @JvmStatic
    fun loadImageWithSize(view: ImageView?, data: ImageData?, width: Int, height: Int) {
        // The size is written even when the next call hides the view.
        sizeView(view, width, height)
        // Blank or missing URLs hide the view.
        loadImage(view, data)
    }

    /**
     * The ratio is used for sizing and is also passed on to the loader.
     */
    @JvmStatic
    fun loadImageWithAspectRatio(view: ImageView?, data: ImageData?, aspectRatio: Float, @DimenRes defaultHeight: Int) {
        // The data's size and ratio still win over the arguments during sizing.
        setImageSize(view, data, aspectRatio, defaultHeight)
        // Loads without the blank-URL hiding that loadImage does.
        ViewUtils2.setImageData(view, data, aspectRatio)
    }

    /** Sized image whose corners are rounded to [cornerRadius] px. */
    @JvmStatic
    fun setImageWithCornerRadius(view: ImageView?, data: ImageData?, cornerRadius: Float, @DimenRes defaultHeight: Int) {
        // Sized as a square of the height dimen unless the data gives a size or ratio.
        setImageSize(view, data, 1f, defaultHeight)
        // Clipping through the outline rounds the loaded bitmap too, not just a background.
        applyCornerRadius(view, cornerRadius, null, null)
        // A missing image hides the view after the clipping is set up.
        loadImage(view, data)
    }

    /**
     * The height dimen is nullable. Leaving it out keeps the view's current size and only rounds
     * and loads.
     */
    @JvmStatic
    @JvmOverloads
    fun setRoundedImage(view: ImageView?, data: ImageData?, aspectRatio: Float = 1f, @DimenRes defaultHeight: Int? = null) {
        // Null views are ignored.
        view ?: return
        // Sizing happens only when a default height dimen is given.
        if (defaultHeight != null) setImageSize(view, data, aspectRatio, defaultHeight)
        // The data's corner radius is in dp and is converted before use. Data without a radius
        // leaves any earlier clipping in place.
        data?.cornerRadius?.let { applyCornerRadius(view, ViewUtils2.dpToPx(it).toFloat(), null, null) }
        // Visibility follows the URL, as in loadImage.
        loadImage(view, data)
    }

    /**
     * No sizing: the aspect ratio defaults to 1 and there is no height dimen.
     */
    @JvmStatic
    fun bindRoundedImage(view: ImageView?, data: ImageData?) = setRoundedImage(view, data)

    /** Loads the image in [image] and shows [container] only while there is one. */
    @JvmStatic
    fun bindImageInContainer(image: ImageView?, container: View?, data: ImageData?, @DimenRes defaultHeight: Int) {
        // The same blank-URL rule as loadImage, but here the container is what gets hidden, not
        // the image view.
        val hasImage = !data?.url.isNullOrBlank()
        // Hiding the container removes the whole slot from the layout.
        container?.visibility = if (hasImage) View.VISIBLE else View.GONE
        // Without an image, nothing is sized or loaded, so the image view keeps whatever it showed
        // last while its container is gone.
        if (hasImage) {
            // A square of the height dimen unless the data gives its own size.
            setImageSize(image, data, 1f, defaultHeight)
            // Loaded directly, since the URL is already known not to be blank.
            ViewUtils2.setImageData(image, data)
        }
    }

    /** Per-corner radii (px) on the image view's background and outline. */
    @JvmStatic
    fun setImageCorners(data: ImageData?, view: View?, topLeft: Float, bottomLeft: Float, topRight: Float, bottomRight: Float) {
        // Null views are ignored.
        view ?: return
        // GradientDrawable reads radii in x/y pairs, clockwise from the top left: top-left,
        // top-right, bottom-right, bottom-left. The arguments are rearranged into that order.
        val radii = floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
        // A transparent shape with per-corner radii serves as the background, so the outline the
        // view derives from it carries the corners.
        view.background = GradientDrawable().apply {
            cornerRadii = radii
            setColor(Color.TRANSPARENT)
        }
        // Clips the view's content to that background-derived outline.
        view.clipToOutline = true
    }

    /**
     * Same as setImageCorners.
     */
    @JvmStatic
    fun applyImageCorners(data: ImageData?, view: View?, topLeft: Float, bottomLeft: Float, topRight: Float, bottomRight: Float) =
        setImageCorners(data, view, topLeft, bottomLeft, topRight, bottomRight)

    /** Circle images get half the view's height as radius, others [defaultRadius] (0 when null). */
    @JvmStatic
    fun getCornerRadius(view: View?, type: ImageType?, defaultRadius: Float?): Float =
        if (type == ImageType.CIRCLE) (view?.layoutParams?.height ?: view?.height ?: 0) / 2f else defaultRadius ?: 0f

    /**
     * Same as getCornerRadius. For a circle image whose layout height is 48 px, the radius is 24
     * px.
     */
    @JvmStatic
    fun getRadius(view: View?, type: ImageType?, defaultRadius: Float?): Float = getCornerRadius(view, type, defaultRadius)

    /**
     * Clips [image] to the shape [data]'s type asks for: a circle image gets [circleRadius] on every
     * corner; any other gets [topLeft] and [topRight] on the top corners and [bottomRadius] below.
     */
    @JvmStatic
    fun setCornerRadiusForType(data: ImageData?, image: View?, topLeft: Float, topRight: Float, circleRadius: Float, bottomRadius: Float) {
        // Null views are ignored.
        val target = image ?: return
        // A circle type takes circleRadius on all eight x/y values. Other types take the two top
        // radii on top and bottomRadius on both bottom corners, in GradientDrawable's clockwise
        // order.
        val radii = if (data?.type == ImageType.CIRCLE) FloatArray(8) { circleRadius }
        else floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRadius, bottomRadius, bottomRadius, bottomRadius)
        // A transparent rounded background supplies the outline that will be clipped to.
        target.background = GradientDrawable().apply {
            cornerRadii = radii
            setColor(Color.TRANSPARENT)
        }
        // Clips the image content to that outline.
        target.clipToOutline = true
    }

    /** Shows the overlay [icon] over [background] only while the image carries an overlay icon. */
    @JvmStatic
    fun setOverlayIcon(background: View?, icon: TextView?, data: IconData?) {
        // Visibility depends only on whether icon data is present, not on its contents.
        val show = data != null
        // The backdrop and the icon are shown and hidden together, so neither is left visible
        // alone.
        background?.visibility = if (show) View.VISIBLE else View.GONE
        icon?.visibility = if (show) View.VISIBLE else View.GONE
        // Icon data is bound only when it is shown; a hidden icon keeps its old text.
        if (show) ViewUtils2.setIconData(icon, data)
    }

    /**
     * The width is the height times the ratio, truncated: a height of 100 px at ratio 1.5 gives
     * 150 px. The height is a raw pixel value.
     */
    @JvmStatic
    fun setLottieDimensions(view: View?, animationData: Any?, aspectRatio: Float, height: Int) =
        sizeView(view, (height * aspectRatio).toInt(), height)

    /**
     * A null ratio sizes the animation view as a square.
     */
    @JvmStatic
    fun setAnimationViewSize(view: View?, animationData: Any?, aspectRatio: Float?, height: Int) =
        setLottieDimensions(view, animationData, aspectRatio ?: 1f, height)

    /**
     * Here both sizes are dimen ids, resolved to pixels.
     */
    @JvmStatic
    fun setAnimationSized(view: View?, animationData: Any?, @DimenRes width: Int, @DimenRes height: Int) {
        // Null views are ignored.
        view ?: return
        // Each dimen is read and rounded to whole pixels before sizing.
        sizeView(view, dimen(view, width), dimen(view, height))
    }

    /**
     * Maps the data's scale type onto the platform's.
     */
    @JvmStatic
    fun getImageViewScaleType(scaleType: ScaleType?): ImageView.ScaleType = when (scaleType) {
        // Three values map one-to-one.
        ScaleType.FIT_CENTER -> ImageView.ScaleType.FIT_CENTER
        ScaleType.CENTER_INSIDE -> ImageView.ScaleType.CENTER_INSIDE
        // Fills the view without keeping the aspect ratio.
        ScaleType.FIT_XY -> ImageView.ScaleType.FIT_XY
        else -> ImageView.ScaleType.CENTER_CROP
    }

    /**
     * Same as getImageViewScaleType.
     */
    @JvmStatic
    fun toImageViewScaleType(scaleType: ScaleType?): ImageView.ScaleType = getImageViewScaleType(scaleType)

    // ---- view size and margins ----

    @JvmStatic
    fun setViewHeight(view: View?, height: Int) {
        // Null views are ignored.
        view ?: return
        // Unlike sizeView, a view without layout params is left untouched rather than given new
        // ones.
        val lp = view.layoutParams ?: return
        // Only the height changes; the width keeps its earlier value.
        lp.height = height
        // Reassigning the params triggers a new layout.
        view.layoutParams = lp
    }

    /**
     * Same as setViewHeight.
     */
    @JvmStatic
    fun setHeight(view: View?, height: Int) = setViewHeight(view, height)

    /**
     * Margins exist only on MarginLayoutParams. Any other params type, or a null view, makes the
     * call a no-op.
     */
    @JvmStatic
    fun setTopMargin(view: View?, margin: Int) {
        // The safe cast covers both the null view and the wrong params type.
        val lp = view?.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        lp.topMargin = margin
        // Reassigning the params makes the new margin take effect on the next layout.
        view.layoutParams = lp
    }

    /**
     * Same as setTopMargin.
     */
    @JvmStatic
    fun setTopOffset(view: View?, offset: Int) = setTopMargin(view, offset)

    /**
     * The same rules as setTopMargin, applied to the bottom margin.
     */
    @JvmStatic
    fun setBottomMargin(view: View?, margin: Int) {
        // Views without margin params are skipped.
        val lp = view?.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        lp.bottomMargin = margin
        // Reassigning the params triggers a new layout.
        view.layoutParams = lp
    }

    // ---- keyboard and activity ----

    @JvmStatic
    fun hideKeyboard(view: View?, context: Context?) {
        // Null views are ignored.
        view ?: return
        // A given context is preferred over the view's own context. A null service lookup quietly
        // does nothing.
        val imm = (context ?: view.context).getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // The window token ties the request to the window the view is in.
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Focuses the view before showing the keyboard.
     */
    @JvmStatic
    fun showKeyboard(view: View?, context: Context?) {
        // Null views are ignored.
        view ?: return
        // The soft keyboard attaches to the focused view, so focus is requested before asking for
        // it.
        view.requestFocus()
        val imm = (context ?: view.context).getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // SHOW_IMPLICIT is a request the system may decline, for example when a hardware keyboard
        // is present.
        imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Same as ViewUtils2.getActivity.
     */
    @JvmStatic
    fun getActivityFromContext(context: Context?): Activity? = ViewUtils2.getActivity(context)

    // ---- text measuring ----

    private fun lineCount(text: String, paint: TextPaint, width: Int): Int {
        // A non-positive width counts as one line, so no layout is built with an unusable width.
        if (width <= 0) return 1
        // The StaticLayout constructor is deprecated but still usable. Spacing multiplier 1, extra
        // 0 and no font padding give the plain line count.
        @Suppress("DEPRECATION")
        return StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false).lineCount
    }

    /**
     * An overload of paint for text, distinct from the view painter by its parameter types. A
     * fresh paint per call keeps the measurements independent.
     */
    private fun paint(typeface: Typeface?, textSize: Number) = TextPaint().apply {
        // Antialiasing matches how the text will be drawn.
        isAntiAlias = true
        this.typeface = typeface
        // textSize is in px, since it is set directly on the paint.
        this.textSize = textSize.toFloat()
    }

    /** Most lines any of [texts] takes at [textSize] px in [width] less [padding] px. */
    @JvmStatic
    fun getMaxLineCount(context: Context?, texts: List<String?>, padding: Number, typeface: Typeface?, textSize: Number, width: Number): Int {
        // One paint is shared by every string in the list.
        val p = paint(typeface, textSize)
        // The padding is taken off the width before measuring: a width of 300 with padding 32
        // leaves 268 px.
        val available = (width.toFloat() - padding.toFloat()).toInt()
        // An empty list gives 0. A null entry is measured as empty text and counts as one line.
        return texts.maxOfOrNull { lineCount(it.orEmpty(), p, available) } ?: 0
    }

    /**
     * Same as getMaxLineCount.
     */
    @JvmStatic
    fun getTextLineCount(context: Context?, texts: List<String?>, padding: Number, typeface: Typeface?, textSize: Number, width: Number): Int =
        getMaxLineCount(context, texts, padding, typeface, textSize, width)

    /**
     * Same as getMaxLineCount.
     */
    @JvmStatic
    fun getLineCount(context: Context?, texts: List<String?>, padding: Number, typeface: Typeface?, textSize: Number, width: Number): Int =
        getMaxLineCount(context, texts, padding, typeface, textSize, width)

    /**
     * Same as getMaxLineCount.
     */
    @JvmStatic
    fun measureLineCount(context: Context?, texts: List<String?>, padding: Number, typeface: Typeface?, textSize: Number, maxWidth: Number): Int =
        getMaxLineCount(context, texts, padding, typeface, textSize, maxWidth)

    /**
     * Same as getMaxLineCount.
     */
    @JvmStatic
    fun measureTextLines(context: Context?, texts: List<String?>, sidePaddingPx: Number, typeface: Typeface?, textSize: Number, availableFeedWidthPx: Number): Int =
        getMaxLineCount(context, texts, sidePaddingPx, typeface, textSize, availableFeedWidthPx)

    /** Tallest height in px any of [texts] takes at [textSize] px in [width] less [padding] px. */
    @JvmStatic
    fun measureTextHeight(context: Context?, texts: List<String?>, padding: Number, typeface: Typeface?, textSize: Number, width: Number): Int {
        // The paint is built the same way as for line counting, so both estimates agree.
        val p = paint(typeface, textSize)
        // The padding is subtracted before measuring, as in getMaxLineCount.
        val available = (width.toFloat() - padding.toFloat()).toInt()
        // Line height is descent minus ascent of the font, without extra spacing.
        val lineHeight = p.fontMetrics.let { it.descent - it.ascent }
        // The tallest entry decides, and an empty list gives 0 lines.
        val lines = texts.maxOfOrNull { lineCount(it.orEmpty(), p, available) } ?: 0
        // Rounded up so the estimate never falls short: 3 lines at 18.5 px give 55.5, which
        // becomes 56.
        return ceil(lines * lineHeight).toInt()
    }

    /** Bounds of [text] drawn at [textSize] px in [typeface]. */
    @JvmStatic
    fun getTextBounds(text: String?, textSize: Float, typeface: Typeface?): Rect {
        // A new Rect each call, so callers may keep the result.
        val bounds = Rect()
        // Null text measures as empty.
        val value = text.orEmpty()
        // getTextBounds gives the tight box of the drawn glyphs relative to the baseline, so the
        // top is usually negative.
        paint(typeface, textSize).getTextBounds(value, 0, value.length, bounds)
        return bounds
    }

    /** The text of [textData] cut to [maxChars] characters with an ellipsis. */
    @JvmStatic
    fun getEllipsizedText(context: Context?, textData: TextData?, maxChars: Int): String {
        // Null data or null text gives an empty string.
        val value = textData?.text ?: return ""
        // Only cuts when maxChars is between 1 and the length minus 1. "Hello world" with 5 gives
        // "Hello…", while 0, negative values or values at least the length return the text whole.
        return if (maxChars in 1 until value.length) value.substring(0, maxChars) + "\u2026" else value
    }

    /** [title] with every occurrence of [query] (ignoring case) coloured [textColor]. */
    @JvmStatic
    fun highlightText(textColor: Int?, title: String?, query: String?): CharSequence {
        // A null title highlights nothing and yields an empty builder.
        val text = title.orEmpty()
        // The span builder copies the text, so spans never touch the caller's string.
        val builder = SpannableStringBuilder(text)
        // With no query or no colour, the plain text is returned unchanged.
        if (query.isNullOrEmpty() || textColor == null) return builder
        // Matching ignores case, while the spans cover the title's own characters.
        var from = text.indexOf(query, ignoreCase = true)
        // Loops until no further match exists.
        while (from >= 0) {
            // Each match gets its own span object, since one span instance cannot cover two
            // ranges.
            builder.setSpan(ForegroundColorSpan(textColor), from, from + query.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The search resumes after the end of the match, so overlaps are skipped. Query "aa"
            // in "aaa" highlights only the first two characters.
            from = text.indexOf(query, from + query.length, ignoreCase = true)
        }
        // The builder keeps the title's original casing.
        return builder
    }

    /**
     * Same as highlightText with the arguments reordered.
     */
    @JvmStatic
    fun buildHighlightedText(text: String?, lookup: String?, color: Int?): CharSequence = highlightText(color, text, lookup)

    // ---- grid helpers ----

    /** True for the last item of a row of [columns] items ([position] counted from 0). */
    @JvmStatic
    fun isLastInRow(position: Int?, columns: Int?): Boolean {
        // A null column count gives false.
        val cols = columns ?: return false
        // Zero or negative columns are rejected before the modulo, which would otherwise divide by
        // zero.
        if (cols <= 0 || position == null) return false
        // Columns 3: position 2 gives 3 % 3 = 0, so it is last in its row, and position 3 gives 1,
        // so it is not.
        return (position + 1) % cols == 0
    }

    /**
     * False for both null and empty lists.
     */
    @JvmStatic
    fun isValidList(list: List<*>?): Boolean = !list.isNullOrEmpty()

    // ---- vertical subtitles ----

    private fun subtitleLine(item: Any?): String = when (item) {
        is VerticalSubtitleListingData -> item.horizontalSubtitles.orEmpty().mapNotNull { it.text }.joinToString(SUBTITLE_SEPARATOR)
        is TextData -> item.text.orEmpty()
        is CharSequence -> item.toString()
        else -> ""
    }

    /** Whether the subtitles hold only text, so one TextView can show them all. */
    @JvmStatic
    fun shouldUseTextView(list: List<*>?): Boolean =
        list.orEmpty().all { (it as? VerticalSubtitleListingData)?.horizontalTags.isNullOrEmpty() }

    /** Joins the subtitle texts of [list] with [separator]. */
    @JvmStatic
    fun joinSubtitles(context: Context?, list: List<*>?, separator: String): String =
        list.orEmpty().map { subtitleLine(it) }.filter { it.isNotEmpty() }.joinToString(separator)

    /**
     * Adds the joined subtitles to text that is already built.
     */
    @JvmStatic
    fun appendSubtitles(subtitleUnit: SpannableStringBuilder?, context: Context?, subtitleData: List<*>?, separatorString: String) {
        // Null builders are ignored.
        subtitleUnit ?: return
        // Empty subtitle strings are dropped before joining.
        val text = joinSubtitles(context, subtitleData, separatorString)
        // Nothing is appended, not even a separator, when no subtitle has text.
        if (text.isEmpty()) return
        // The separator goes in only between existing content and the new text. "4.2" plus
        // ["Pizza"] with " | " becomes "4.2 | Pizza".
        if (subtitleUnit.isNotEmpty()) subtitleUnit.append(separatorString)
        // Appends plain text with no spans.
        subtitleUnit.append(text)
    }

    /** Appends one line per subtitle to [builder]. */
    @JvmStatic
    @JvmOverloads
    fun appendVerticalSubtitles(
        builder: SpannableStringBuilder?,
        context: Context?,
        subtitles: List<*>?,
        textSize: Float? = null,
        iconColor: Int? = null,
        iconSize: Int? = null,
        shouldSetSuffixIconSize: Boolean = false,
        mask: Int = 0
    ) {
        // Null builders are ignored.
        builder ?: return
        // Each non-empty subtitle becomes one line. Size, colour and mask arguments do not change
        // the text.
        subtitles.orEmpty().map { subtitleLine(it) }.filter { it.isNotEmpty() }.forEach {
            // A newline separates lines, with none added before the first line of an empty
            // builder.
            if (builder.isNotEmpty()) builder.append("\n")
            // Appends the line as plain text.
            builder.append(it)
        }
    }

    /** Appends the subtitles, joined by separator, to builder (which the caller then shows). */
    @JvmStatic
    fun setSpannedSubtitles(builder: SpannableStringBuilder, context: Context?, subtitles: List<*>?, textSize: Float? = null, separator: String = "\n", shouldSetSuffixIconSize: Boolean = false) {
        // Appends even when the builder already has content, and adds no separator in front of it.
        builder.append(joinSubtitles(context, subtitles, separator))
    }

    /**
     * A TextView form that sets the joined subtitles as the view's whole text.
     */
    @JvmStatic
    @JvmOverloads
    fun setSpannedSubtitles(textView: TextView?, context: Context?, subtitles: List<*>?, textSize: Float? = null, separator: String = "\n", shouldSetSuffixIconSize: Boolean = false) {
        // Null views are ignored.
        textView ?: return
        // Lines default to being separated by newlines.
        val text = joinSubtitles(context, subtitles, separator)
        // Replaces the view's text, so repeated binds do not pile up.
        textView.text = text
        // Hidden when no subtitle has text, so an empty row takes no space.
        textView.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Fills [layout] with one TextView per subtitle, coloured by the theme attribute [colorAttr];
     * [endView] (a view that shows the same subtitles another way) is hidden.
     */
    private fun fillSubtitleRows(context: Context?, subtitles: List<*>?, layout: ViewGroup?, @AttrRes colorAttr: Int, marginPx: Int, maxLines: Int?, endView: View?, maxItems: Int? = null) {
        // Null layouts are ignored.
        layout ?: return
        // A null context falls back to the layout's own context.
        val ctx = context ?: layout.context
        // Clears earlier rows first, so rebinding a recycled layout does not stack rows.
        layout.removeAllViews()
        // Empty strings are dropped before maxItems is applied, so the cap counts only rows that
        // will show.
        val lines = subtitles.orEmpty().map { subtitleLine(it) }.filter { it.isNotEmpty() }.let { if (maxItems != null) it.take(maxItems) else it }
        // Rows are added in list order.
        lines.forEachIndexed { index, line ->
            val tv = TextView(ctx).apply {
                // Each row's text is set as a whole string.
                text = line
                // The colour is read from the theme attribute in the context's theme.
                setTextColor(ThemeUtils.getColorFromAttr(colorAttr, ctx))
                // Without maxLines, rows wrap freely.
                if (maxLines != null) {
                    this.maxLines = maxLines
                    // Rows with a line limit end in an ellipsis instead of being cut off.
                    ellipsize = TextUtils.TruncateAt.END
                }
            }
            // Rows are sized to their content.
            val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The margin goes only between rows, never above the first one.
            if (index > 0) lp.topMargin = marginPx
            // The LinearLayout params set the row's margin.
            layout.addView(tv, lp)
        }
        // The layout shows only when at least one row was added.
        layout.visibility = if (lines.isEmpty()) View.GONE else View.VISIBLE
        // endView is hidden whether or not rows were added.
        endView?.visibility = View.GONE
    }

    /**
     * Converts an optional dimen id to pixels.
     */
    private fun px(context: Context?, layout: View?, @DimenRes res: Int?): Int {
        // No context and no view gives 0.
        val c = context ?: layout?.context ?: return 0
        // Null or 0 resource ids give 0 rather than a resource lookup error.
        return if (res == null || res == 0) 0 else c.resources.getDimensionPixelSize(res)
    }

    /**
     * No margin between rows and no line limit.
     */
    @JvmStatic
    fun setupVerticalSubtitles(
        context: Context?,
        verticalSubtitles: List<Any?>?,
        verticalSubtitleLayout: ViewGroup?,
        type: Int,
        @AttrRes textColorAttr: Int,
        verticalSubtitleView: View? = null
    ) = fillSubtitleRows(context, verticalSubtitles, verticalSubtitleLayout, textColorAttr, 0, null, verticalSubtitleView)

    /**
     * verticalMargin is already in pixels and maxTexts caps the number of rows. The margin dimen
     * arguments and flags do not change the rows.
     */
    @JvmStatic
    fun setupVerticalSubtitles(
        context: Context?,
        subtitleList: List<*>?,
        parentView: ViewGroup?,
        textType: Int,
        @AttrRes textColorAttr: Int,
        @DimenRes endMarginDimen: Int? = null,
        @DimenRes seperatorMarginDimen: Int? = null,
        maxTexts: Int? = null,
        endSubtitle: View? = null,
        verticalMargin: Int = 0,
        showDivider: Boolean = false,
        showEndArrowImage: Boolean = false
    ) = fillSubtitleRows(context, subtitleList, parentView, textColorAttr, verticalMargin, null, endSubtitle, maxTexts)

    /**
     * The spacing dimen becomes the gap between rows. The hidden end view is verticalSubtitleView,
     * or verticalSubtitleContainer when that is null.
     */
    @JvmStatic
    @JvmOverloads
    fun setVerticalSubtitles(
        context: Context?,
        subtitles: List<*>?,
        layout: ViewGroup?,
        verticalSubtitleTextType: Int,
        @AttrRes verticalSubtitleTextColorResId: Int,
        @DimenRes imageSize: Int? = null,
        @DimenRes spacing: Int? = null,
        maxLines: Int? = null,
        verticalSubtitleView: View? = null,
        verticalSubtitleContainer: View? = null
    ) = fillSubtitleRows(context, subtitles, layout, verticalSubtitleTextColorResId, px(context, layout, spacing), maxLines, verticalSubtitleView ?: verticalSubtitleContainer)

    /**
     * A zero or negative maxLines counts as no limit, so rows are never capped to zero lines.
     */
    @JvmStatic
    @JvmOverloads
    fun addVerticalSubtitleViews(
        context: Context?,
        subtitles: List<*>?,
        layout: ViewGroup?,
        textType: Int,
        @AttrRes textColorAttr: Int,
        @DimenRes imageSize: Int? = null,
        @DimenRes spacing: Int? = null,
        maxLines: Int? = null,
        verticalSubTitleView: View? = null,
        @DimenRes startMargin: Int? = null,
        @DimenRes drawablePadding: Int? = null,
        drawableSize: Int? = null,
        iconColor: Int? = null,
        shouldSetSuffixIconSize: Boolean = false,
        mask: Int = 0
    ) = fillSubtitleRows(context, subtitles, layout, textColorAttr, px(context, layout, spacing), maxLines?.takeIf { it > 0 }, verticalSubTitleView)

    /**
     * No margin and no line limit. containerLayout is hidden as the end view.
     */
    @JvmStatic
    @JvmOverloads
    fun buildVerticalSubtitleLayout(
        context: Context?,
        subtitles: List<*>?,
        layout: ViewGroup?,
        textType: Int,
        @AttrRes textColorAttr: Int,
        @DimenRes imageSize: Int? = null,
        containerLayout: View? = null
    ) = fillSubtitleRows(context, subtitles, layout, textColorAttr, 0, null, containerLayout)

    /**
     * subtitleMaxLines is always applied, and verticalSeparatorView is hidden. The margin and
     * padding arguments do not change the rows.
     */
    @JvmStatic
    fun addVerticalSubtitles(
        context: Context?,
        vsLLDesign: List<*>?,
        layout: ViewGroup?,
        subtitleFontSize: Int,
        @AttrRes subtitleColorAttr: Int,
        @DimenRes subtitleMarginStartRes: Int,
        @DimenRes subtitleDotMarginRes: Int,
        subtitleMaxLines: Int,
        verticalSeparatorView: View?,
        verticalSubtitleParentPadding: Int
    ) = fillSubtitleRows(context, vsLLDesign, layout, subtitleColorAttr, 0, subtitleMaxLines, verticalSeparatorView)

    // ---- animations ----

    /** A looping fade of [view] between full and 40% opacity, as a loading pulse. */
    @JvmStatic
    fun getGradientAnimator(view: View?): ValueAnimator =
        ValueAnimator.ofFloat(1f, 0.4f).apply {
            // 800 ms for each direction of the fade.
            duration = 800
            // REVERSE plays the fade back to full opacity instead of jumping.
            repeatMode = ValueAnimator.REVERSE
            // The animation never ends by itself, so whoever starts it must cancel it.
            repeatCount = ValueAnimator.INFINITE
            // The animator was built with ofFloat, so every animated value is a Float.
            addUpdateListener { view?.alpha = it.animatedValue as Float }
        }

    /** Pulse of a view that can be started and reset to its resting state. */
    class ViewPulse(private val view: View?) {
        /**
         * One animator per pulse, created up front and reused across start and reset.
         */
        private val animator = getGradientAnimator(view)
        /**
         * Starting an animator that is already running restarts it from full opacity.
         */
        fun start() = animator.start()
        /**
         * Cancelling leaves alpha wherever the fade was.
         */
        fun reset() {
            animator.cancel()
            // Alpha is set back to 1 so the view does not stay half faded.
            view?.alpha = 1f
        }
    }

    /**
     * Each call creates a separate pulse; two pulses on one view both write its alpha.
     */
    @JvmStatic
    fun of(view: View?): ViewPulse = ViewPulse(view)

    @JvmStatic
    fun forView(view: View?): ViewPulse = ViewPulse(view)
}
