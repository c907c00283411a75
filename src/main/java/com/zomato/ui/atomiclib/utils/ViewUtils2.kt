package com.zomato.ui.atomiclib.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.DimenRes
import androidx.core.view.updatePadding
import com.bumptech.glide.Glide
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.ZDataMarker
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.TextSizeData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder

/**
 * The view helpers of the UI kit; ViewUtils is the same object under its first name. Sizes
 * are pixels unless a name says dp or a parameter is a @DimenRes id. A mask parameter is the default-argument bit mask that some callers pass along; it is ignored.
 */
object ViewUtils2 {

    // ---------------- context and activity ----------------

    private fun ctx(context: Context?): Context? = context ?: runCatching { AtomicContextHolder.getContext() }.getOrNull()

    private fun metrics() = (ctx(null)?.resources ?: Resources.getSystem()).displayMetrics

    @JvmStatic
    fun getActivity(context: Context?): Activity? {
        var c = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }

    @JvmStatic
    fun findActivity(context: Context?): Activity? = getActivity(context)

    @JvmStatic
    fun getActivityFromContext(context: Context?): Activity? = getActivity(context)

    // ---------------- list and view helpers of ViewUtils3.kt ----------------

    @JvmStatic
    fun <T> getListItemOrNull(index: Int, list: List<T?>?): T? =
        com.zomato.ui.atomiclib.utils.getListItemOrNull(index, list)

    @JvmStatic
    fun <T> getOrNull(index: Int, list: List<T?>?): T? = getListItemOrNull(index, list)

    @JvmStatic
    fun <T> getSafely(index: Int, list: List<T?>?): T? = getListItemOrNull(index, list)

    @JvmStatic
    fun hideView(view: View?) = com.zomato.ui.atomiclib.utils.hideView(view)

    @JvmStatic
    fun showView(view: View?) = com.zomato.ui.atomiclib.utils.showView(view)

    @JvmStatic
    fun finishActivity(activity: Activity?) = com.zomato.ui.atomiclib.utils.finishActivity(activity)

    // ---------------- dp and dimensions ----------------

    @JvmStatic
    fun dpToPx(dp: Number, context: Context? = null): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), (context?.resources ?: Resources.getSystem()).displayMetrics)
            .let { if (it >= 0) (it + 0.5f).toInt() else (it - 0.5f).toInt() }

    @JvmStatic
    fun dpToPxFloat(dp: Number, context: Context? = null): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), (context?.resources ?: Resources.getSystem()).displayMetrics)

    @JvmStatic
    fun dpToPxInt(dp: Number): Int = dpToPx(dp)

    @JvmStatic
    fun floatDpToPx(dp: Number): Float = dpToPxFloat(dp)

    @JvmStatic
    fun floatDpToPxInt(dp: Number): Int = dpToPx(dp)

    @JvmStatic
    fun intDpToPx(dp: Number): Int = dpToPx(dp)

    /**
     * Pixels for a value that is either a dimension resource id (an int in the app's resource
     * range) or a size in dp.
     */
    @JvmStatic
    fun toPx(value: Number, context: Context? = null): Int {
        val asInt = value.toInt()
        return if (value is Int && asInt >= 0x01000000) getDimensionPixelOffset(asInt, context) else dpToPx(value, context)
    }

    @JvmStatic
    fun toPixels(dp: Number, context: Context? = null): Int = dpToPx(dp, context)

    @JvmStatic
    fun px(dp: Number): Int = dpToPx(dp)

    @JvmStatic
    fun getDimenPx(@DimenRes res: Int, context: Context? = null): Int =
        ctx(context)?.resources?.getDimensionPixelSize(res) ?: 0

    @JvmStatic
    fun getDimensionPixelSize(@DimenRes res: Int, context: Context? = null): Int = getDimenPx(res, context)

    @JvmStatic
    fun getDimenPixelSize(@DimenRes res: Int, context: Context? = null): Int = getDimenPx(res, context)

    @JvmStatic
    fun getDimenPixels(@DimenRes res: Int, context: Context? = null): Int = getDimenPx(res, context)

    @JvmStatic
    fun getDimensionPixels(@DimenRes res: Int, context: Context? = null): Int = getDimenPx(res, context)

    @JvmStatic
    fun getDimensionPx(@DimenRes res: Int, context: Context? = null): Int = getDimenPx(res, context)

    @JvmStatic
    fun getDimenInPx(@DimenRes res: Int, context: Context? = null): Int = getDimenPx(res, context)

    @JvmStatic
    fun dimenPx(@DimenRes res: Int, context: Context? = null): Int = getDimenPx(res, context)

    @JvmStatic
    fun dimen(@DimenRes res: Int, context: Context? = null): Int = getDimenPx(res, context)

    @JvmStatic
    fun dimenToPx(@DimenRes res: Int, context: Context? = null): Int = getDimenPx(res, context)

    @JvmStatic
    fun dimenToPixels(@DimenRes res: Int, context: Context? = null): Int = getDimenPx(res, context)

    @JvmStatic
    fun getDimensionPixelOffset(@DimenRes res: Int, context: Context? = null): Int =
        ctx(context)?.resources?.getDimensionPixelOffset(res) ?: 0

    @JvmStatic
    fun getDimensionPixelOffset4(@DimenRes res: Int, context: Context? = null): Int = getDimensionPixelOffset(res, context)

    @JvmStatic
    fun getDimenOffset4(@DimenRes res: Int, context: Context? = null): Int = getDimensionPixelOffset(res, context)

    /** Pixels, as a float, for a size in dp. */
    @JvmStatic
    fun toFloatValue(dp: Number): Float = dpToPxFloat(dp)

    @JvmStatic
    fun getDimenPixelOffset(@DimenRes res: Int, context: Context? = null): Int = getDimensionPixelOffset(res, context)

    @JvmStatic
    fun getDimenOffset(@DimenRes res: Int, context: Context? = null): Int = getDimensionPixelOffset(res, context)

    @JvmStatic
    fun getDimen(@DimenRes res: Int, context: Context? = null): Int = getDimensionPixelOffset(res, context)

    @JvmStatic
    fun getDimension(@DimenRes res: Int, context: Context? = null): Float =
        ctx(context)?.resources?.getDimension(res) ?: 0f

    @JvmStatic
    fun getDimenFloat(@DimenRes res: Int, context: Context? = null): Float = getDimension(res, context)

    @JvmStatic
    fun getFloatDimension(@DimenRes res: Int, context: Context? = null): Float = getDimension(res, context)

    @JvmStatic
    fun getDimensionFloat(@DimenRes res: Int, context: Context? = null): Float = getDimension(res, context)

    @JvmStatic
    fun getScreenWidth(context: Context? = null): Int =
        (context?.resources ?: ctx(null)?.resources ?: Resources.getSystem()).displayMetrics.widthPixels

    @JvmStatic
    fun getAppScreenHeight(context: Context? = null): Int = getScreenHeight(context)

    @JvmStatic
    fun intDpToPxFloat(dp: Number): Float = dpToPxFloat(dp)

    @JvmStatic
    fun getDimenSize(@DimenRes res: Int, context: Context? = null): Int = getDimenPx(res, context)

    @JvmStatic
    fun getButtonType(type: String?): Int = toButtonType(type)

    /** Padding in pixels; a null side keeps its current padding. */
    @JvmStatic
    fun setPaddings(view: View?, left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) =
        setViewPadding(view, left, top, right, bottom)

    @JvmStatic
    fun applyPadding(view: View?, left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) =
        setViewPadding(view, left, top, right, bottom)

    @JvmStatic
    fun getScreenHeight(context: Context? = null): Int =
        (context?.resources ?: ctx(null)?.resources ?: Resources.getSystem()).displayMetrics.heightPixels

    @JvmStatic
    fun getDeviceWidth(context: Context? = null): Int = getScreenWidth(context)

    @JvmStatic
    fun getWidthOfDevice(context: Context? = null): Int = getScreenWidth(context)

    @JvmStatic
    fun screenWidth(context: Context? = null): Int = getScreenWidth(context)

    // ---------------- colours ----------------

    @JvmStatic
    fun getColorFromAttr(@AttrRes attr: Int, context: Context): Int {
        val value = TypedValue()
        return if (context.theme.resolveAttribute(attr, value, true)) {
            if (value.resourceId != 0) context.getColor(value.resourceId) else value.data
        } else {
            0
        }
    }

    @JvmStatic
    fun getColorFromToken(context: Context?, token: ZDataMarker?): Int =
        if (token == null) 0 else ColorTokenUtils.getColor(ctx(context), token)

    @JvmStatic
    fun getColorForToken(context: Context?, token: ZDataMarker?): Int = getColorFromToken(context, token)

    @JvmStatic
    fun resolveColorToken(context: Context?, token: ZDataMarker?): Int = getColorFromToken(context, token)

    @JvmStatic
    fun getDefaultColor(context: Context?): Int = getColorFromToken(context, ColorToken.COLOR_TEXT_DEFAULT)

    @JvmStatic
    fun getDefaultTextColor(context: Context?): Int = getDefaultColor(context)

    @JvmStatic
    fun getAccentColor(context: Context?): Int = getColorFromToken(context, ColorToken.COLOR_TEXT_BRAND)

    /**
     * The colour a ColorData stands for in this context, or null when it names none: its themed
     * variant first, then its theme token, its hex value, and last the palette colour named by
     * type and tint (sushi_type_tint). alpha, when below 1, is applied on top.
     */
    @JvmStatic
    fun getColorFromData(context: Context?, colorData: ColorData?): Int? {
        val c = ctx(context) ?: return null
        val data = colorData?.getThemedColorData() ?: colorData ?: return null
        val base: Int = data.bucketData?.tokenData?.let { ColorTokenUtils.getColor(c, it) }
            ?: data.hex?.takeIf { it.isNotBlank() }?.let { hex ->
                runCatching { Color.parseColor(if (hex.startsWith("#")) hex else "#$hex") }.getOrNull()
            }
            ?: data.type?.takeIf { it.isNotBlank() }?.let { type -> paletteColor(c, type, data.tint) }
            ?: return null
        val alpha = data.alpha ?: 1.0
        return if (alpha in 0.0..0.999) {
            Color.argb((alpha * 255).toInt(), Color.red(base), Color.green(base), Color.blue(base))
        } else {
            base
        }
    }

    private fun paletteColor(context: Context, type: String, tint: String?): Int? {
        val name = if (tint.isNullOrBlank()) "sushi_$type" else "sushi_${type}_$tint"
        val id = context.resources.getIdentifier(name, "color", context.packageName)
        if (id != 0) return context.getColor(id)
        return when (type) {
            "white" -> Color.WHITE
            "black" -> Color.BLACK
            "transparent" -> Color.TRANSPARENT
            else -> null
        }
    }

    @JvmStatic
    fun resolveColor(context: Context?, colorData: ColorData?): Int? = getColorFromData(context, colorData)

    @JvmStatic
    fun resolveColor(context: Context?, token: ZDataMarker): Int = getColorFromToken(context, token)

    @JvmStatic
    fun getColor(context: Context?, colorData: ColorData?): Int? = getColorFromData(context, colorData)

    @JvmStatic
    fun getColor(context: Context?, token: ZDataMarker): Int = getColorFromToken(context, token)

    @JvmStatic
    fun resolveColorData(context: Context?, colorData: ColorData?): Int? = getColorFromData(context, colorData)

    @JvmStatic
    fun getColorFromColorData(context: Context?, colorData: ColorData?): Int? = getColorFromData(context, colorData)

    @JvmStatic
    fun resolveColorOrNull(context: Context?, colorData: ColorData?): Int? = getColorFromData(context, colorData)

    @JvmStatic
    fun getColorOrNull(context: Context?, colorData: ColorData?): Int? = getColorFromData(context, colorData)

    @JvmStatic
    fun parseColorData(context: Context?, colorData: ColorData?): Int? = getColorFromData(context, colorData)

    @JvmStatic
    fun getColorInt(context: Context?, colorData: ColorData?): Int? = getColorFromData(context, colorData)

    @JvmStatic
    fun getColorIntOrNull(context: Context?, colorData: ColorData?): Int? = getColorFromData(context, colorData)

    @JvmStatic
    fun resolveThemedColor(context: Context?, colorData: ColorData?): Int? = getColorFromData(context, colorData)

    @JvmStatic
    fun colorFromToken(context: Context?, token: ZDataMarker?): Int = getColorFromToken(context, token)

    @JvmStatic
    fun getThemeColor(context: Context?, token: ZDataMarker?): Int = getColorFromToken(context, token)

    // ---------------- visibility ----------------

    @JvmStatic
    fun hide(view: View?) {
        view?.visibility = View.GONE
    }

    @JvmStatic
    fun show(view: View?) {
        view?.visibility = View.VISIBLE
    }

    // ---------------- text ----------------

    /**
     * Shows data in the text view: its prefix, text and suffix, colour, type, max lines and
     * alignment. With no data or an empty text the view gets emptyVisibility instead (GONE by
     * default).
     */
    @JvmStatic
    fun setTextData(
        textView: TextView?,
        data: ZTextData?,
        emptyVisibility: Int? = View.GONE,
        isClickable: Boolean? = false,
        markdownVersion: Int? = null,
        extra: Any? = null,
    ) {
        textView ?: return
        val text = data?.let { TextUtils.concat(it.prefixText, it.text, it.suffixText) }
        if (data == null || text.isNullOrEmpty()) {
            textView.visibility = emptyVisibility ?: View.GONE
            return
        }
        data.type?.takeIf { it > 0 }?.let { (textView as? ZTextView)?.setTextViewType(it) }
        textView.setTextColor(data.getTextColor(textView.context))
        textView.text = text
        if (data.maxLines > 0) {
            textView.maxLines = data.maxLines
            textView.ellipsize = data.ellipsize ?: TextUtils.TruncateAt.END
        }
        data.letterSpacing?.let { textView.letterSpacing = it }
        getGravityFromAlignment(data.textAlignment)?.let { textView.gravity = it }
        textView.isClickable = isClickable == true || data.isClickable == true
        textView.visibility = View.VISIBLE
    }

    @JvmStatic
    fun setTextData(
        textView: TextView?,
        data: ZTextData?,
        emptyVisibility: Int?,
        isClickable: Boolean?,
        markdownVersion: Int?,
        extra: Any?,
        @Suppress("UNUSED_PARAMETER") mask: Int,
    ) = setTextData(textView, data, emptyVisibility, isClickable, markdownVersion, extra)

    @JvmStatic
    fun setZTextData(textView: TextView?, data: ZTextData?, emptyVisibility: Int? = View.GONE, isMarkdown: Boolean? = false) =
        setTextData(textView, data, emptyVisibility, isMarkdown)

    @JvmStatic
    fun setZTextData(textView: TextView?, data: ZTextData?, emptyVisibility: Int?, isClickable: Boolean?, markdownVersion: Int?, extra: Any?, mask: Int) =
        setTextData(textView, data, emptyVisibility, isClickable, markdownVersion, extra, mask)

    @JvmStatic
    fun setData(textView: TextView?, data: ZTextData?) = setTextData(textView, data)

    @JvmStatic
    fun bindText(textView: TextView?, data: ZTextData?) = setTextData(textView, data)

    @JvmStatic
    fun bindTextData(textView: TextView?, data: ZTextData?) = setTextData(textView, data)

    /** Gravity for a server alignment ("left", "center", "right", ...); null when unknown. */
    @JvmStatic
    fun getGravityFromAlignment(alignment: String?): Int? = when (alignment?.lowercase()) {
        "left", "start" -> Gravity.START or Gravity.CENTER_VERTICAL
        "center" -> Gravity.CENTER
        "right", "end" -> Gravity.END or Gravity.CENTER_VERTICAL
        "top" -> Gravity.TOP
        "bottom" -> Gravity.BOTTOM
        else -> null
    }

    @JvmStatic
    fun alignmentToGravity(alignment: String?): Int = getGravityFromAlignment(alignment) ?: Gravity.START

    // ---------------- text types ----------------

    /**
     * The text type code of a server font: tens digit the weight (1 regular, 2 medium, 3 semibold,
     * 4 bold, 5 extra bold), units digit the size step (0 for 050, 1 for 100, ... 9 for 900), as
     * ZTextView.setTextViewType reads it. Unknown parts default to regular and 500.
     */
    @JvmStatic
    fun getTextViewType(font: TextSizeData?): Int {
        val weight = when (font?.weight?.lowercase()) {
            "medium" -> 2
            "semibold" -> 3
            "bold" -> 4
            "extrabold" -> 5
            else -> 1
        }
        val size = font?.size?.trim()?.toIntOrNull()?.let { (it / 100).coerceIn(0, 9) } ?: 5
        return weight * 10 + size
    }

    @JvmStatic
    fun getTextType(font: TextSizeData?): Int = getTextViewType(font)

    @JvmStatic
    fun getTextSizeValue(font: TextSizeData?): Int = getTextViewType(font)

    /** The text size dimension resource of a server font. */
    @JvmStatic
    fun getTextSizeType(font: TextSizeData?): Int = ZTextView.getTextSizeRes(getTextViewType(font))

    /** Text size in pixels of font, or of the type code defaultType when font is null. */
    @JvmStatic
    fun getTextSize(font: TextSizeData?, defaultType: Int = 22): Float {
        val type = font?.let { getTextViewType(it) } ?: defaultType
        return getDimension(ZTextView.getTextSizeRes(type))
    }

    /** The typeface of the weight of font, or of the type code defaultType when font is null. */
    @JvmStatic
    fun getTypeface(font: TextSizeData?, defaultType: Int = 22): android.graphics.Typeface {
        val type = font?.let { getTextViewType(it) } ?: defaultType
        return FontWrapper.getTypeface(
            when (type / 10) {
                2 -> FontWrapper.Fonts.Medium
                3 -> FontWrapper.Fonts.SemiBold
                4 -> FontWrapper.Fonts.Bold
                5 -> FontWrapper.Fonts.ExtraBold
                else -> FontWrapper.Fonts.Regular
            },
        )
    }

    // ---------------- icons ----------------

    /**
     * Shows an icon font glyph: the icon's code, size (sp) and colour, or textColor when given.
     * No data or no code hides the view.
     */
    @JvmStatic
    fun setIconData(view: TextView?, data: IconData?, textColor: Int? = null, emptyVisibility: Int? = View.GONE) {
        view ?: return
        setIconData(view, data?.let { ZIconData.create(it) }, textColor, emptyVisibility)
    }

    @JvmStatic
    fun setIconData(view: TextView?, data: IconData?, textColor: Int?, emptyVisibility: Int?, @Suppress("UNUSED_PARAMETER") mask: Int) =
        setIconData(view, data, textColor, emptyVisibility)

    @JvmStatic
    fun setIconData(view: TextView?, data: ZIconData?, textColor: Int? = null, emptyVisibility: Int? = View.GONE) {
        view ?: return
        if (data == null || data.icon.isEmpty()) {
            view.visibility = emptyVisibility ?: View.GONE
            return
        }
        view.text = data.icon
        data.size?.let { view.setTextSize(TypedValue.COMPLEX_UNIT_SP, it.toFloat()) }
        view.setTextColor(textColor ?: data.getColor(view.context, view.currentTextColor))
        view.visibility = View.VISIBLE
    }

    // ---------------- images ----------------

    /**
     * Loads the image's url into view; aspectRatio (width / height), when given or set on the
     * data, fixes the height from the width. No data or no url hides the view.
     */
    @JvmStatic
    fun setImageData(view: ImageView?, data: ImageData?, aspectRatio: Float? = null, listener: ImageLoadListener? = null) {
        view ?: return
        val url = data?.url
        if (url.isNullOrBlank()) {
            view.visibility = View.GONE
            return
        }
        view.visibility = View.VISIBLE
        (aspectRatio ?: data.aspectRatio?.toFloat())?.takeIf { it > 0f }?.let { ratio ->
            view.post {
                if (view.width > 0) {
                    view.layoutParams = view.layoutParams?.apply { height = (view.width / ratio).toInt() }
                }
            }
        }
        Glide.with(view).load(url).into(view)
    }

    @JvmStatic
    fun setImageData(view: ImageView?, data: ImageData?, aspectRatio: Float?, @Suppress("UNUSED_PARAMETER") mask: Int) =
        setImageData(view, data, aspectRatio)

    @JvmStatic
    fun setImageData(view: ImageView?, data: ImageData?, aspectRatio: Float?, listener: ImageLoadListener?, @Suppress("UNUSED_PARAMETER") mask: Int) =
        setImageData(view, data, aspectRatio, listener)

    @JvmStatic
    fun loadImage(view: ImageView?, data: ImageData?, aspectRatio: Float? = null) = setImageData(view, data, aspectRatio)

    @JvmStatic
    fun loadImage(view: ImageView?, data: ImageData?, aspectRatio: Float?, mask: Int) = setImageData(view, data, aspectRatio, mask)

    @JvmStatic
    fun setImage(view: ImageView?, data: ImageData?, aspectRatio: Float? = null) = setImageData(view, data, aspectRatio)

    @JvmStatic
    fun setImage(view: ImageView?, data: ImageData?, aspectRatio: Float?, mask: Int) = setImageData(view, data, aspectRatio, mask)

    @JvmStatic
    fun setImageWithDefaults(view: ImageView?, imageData: ImageData?, defaultImageAspectRatio: Float? = null) =
        setImageData(view, imageData, imageData?.aspectRatio?.toFloat() ?: defaultImageAspectRatio)

    @JvmStatic
    fun loadImageData(view: ImageView?, data: ImageData?, aspectRatio: Float? = null) = setImageData(view, data, aspectRatio)

    @JvmStatic
    fun bindImage(view: ImageView?, data: ImageData?, aspectRatio: Float? = null) = setImageData(view, data, aspectRatio)

    /** Loads data with its height from heightRes and its width from the height and ratio. */
    @JvmStatic
    fun bindImage(view: ImageView?, data: ImageData?, aspectRatio: Float, @DimenRes heightRes: Int) {
        setImageDimensions(view, data, aspectRatio, heightRes)
        setImageData(view, data)
    }

    /**
     * Sizes view to the height of heightRes and a width of height times the image's aspect ratio
     * (or defaultRatio).
     */
    @JvmStatic
    fun setImageDimensions(view: View?, item: ImageData?, defaultRatio: Float, @DimenRes height: Int) {
        view ?: return
        val h = getDimenPx(height, view.context)
        val ratio = item?.aspectRatio?.toFloat()?.takeIf { it > 0f } ?: defaultRatio
        setViewSize(view, (h * ratio).toInt(), h)
    }

    @JvmStatic
    fun setImageSize(view: View?, @DimenRes widthRes: Int, @DimenRes heightRes: Int) {
        view ?: return
        setViewSize(view, getDimenPx(widthRes, view.context), getDimenPx(heightRes, view.context))
    }

    @JvmStatic
    fun setImageSize(view: View?, data: ImageData?, @DimenRes defaultWidthRes: Int, @DimenRes defaultHeightRes: Int) {
        view ?: return
        val width = data?.width?.let { dpToPx(it, view.context) } ?: getDimenPx(defaultWidthRes, view.context)
        val height = data?.height?.let { dpToPx(it, view.context) } ?: getDimenPx(defaultHeightRes, view.context)
        setViewSize(view, width, height)
    }

    // ---------------- layout params ----------------

    @JvmStatic
    fun setViewSize(view: View?, width: Int? = null, height: Int? = null) {
        view ?: return
        val params = view.layoutParams ?: ViewGroup.LayoutParams(width ?: ViewGroup.LayoutParams.WRAP_CONTENT, height ?: ViewGroup.LayoutParams.WRAP_CONTENT)
        width?.let { params.width = it }
        height?.let { params.height = it }
        view.layoutParams = params
    }

    @JvmStatic
    fun setViewWidth(view: View?, width: Int) = setViewSize(view, width = width)

    @JvmStatic
    fun setHeight(view: View?, height: Int) = setViewSize(view, height = height)

    /** Sets the given margins (pixels); a null side keeps its current margin. */
    @JvmStatic
    fun setMargins(view: View?, left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
        val params = view?.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        left?.let { params.marginStart = it; params.leftMargin = it }
        top?.let { params.topMargin = it }
        right?.let { params.marginEnd = it; params.rightMargin = it }
        bottom?.let { params.bottomMargin = it }
        view.layoutParams = params
    }

    @JvmStatic
    fun setMargins(view: View?, left: Int?, top: Int?, right: Int?, bottom: Int?, @Suppress("UNUSED_PARAMETER") mask: Int) =
        setMargins(view, left, top, right, bottom)

    @JvmStatic
    fun updateMargins(view: View?, left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) =
        setMargins(view, left, top, right, bottom)

    @JvmStatic
    fun updateMargins(view: View?, left: Int?, top: Int?, right: Int?, bottom: Int?, mask: Int) =
        setMargins(view, left, top, right, bottom, mask)

    /** Margins from dimension resources; a null id keeps that side. */
    @JvmStatic
    fun setMarginsRes(view: View?, @DimenRes left: Int? = null, @DimenRes top: Int? = null, @DimenRes right: Int? = null, @DimenRes bottom: Int? = null) {
        view ?: return
        fun px(res: Int?) = res?.let { getDimenPx(it, view.context) }
        setMargins(view, px(left), px(top), px(right), px(bottom))
    }

    @JvmStatic
    fun setMarginsFromRes(view: View?, @DimenRes startMargin: Int? = null, @DimenRes topMargin: Int? = null, @DimenRes endMargin: Int? = null, @DimenRes bottomMargin: Int? = null) =
        setMarginsRes(view, startMargin, topMargin, endMargin, bottomMargin)

    @JvmStatic
    fun setMarginDimens(view: View?, @DimenRes left: Int? = null, @DimenRes top: Int? = null, @DimenRes right: Int? = null, @DimenRes bottom: Int? = null) =
        setMarginsRes(view, left, top, right, bottom)

    @JvmStatic
    fun setMarginsFromDimens(view: View?, @DimenRes left: Int? = null, @DimenRes top: Int? = null, @DimenRes right: Int? = null, @DimenRes bottom: Int? = null) =
        setMarginsRes(view, left, top, right, bottom)

    @JvmStatic
    fun setMarginsWithDimens(view: View?, @DimenRes left: Int? = null, @DimenRes top: Int? = null, @DimenRes right: Int? = null, @DimenRes bottom: Int? = null) =
        setMarginsRes(view, left, top, right, bottom)

    /** Padding from dimension resources; a null id keeps that side. */
    @JvmStatic
    fun setPaddingDimens(view: View?, @DimenRes start: Int? = null, @DimenRes top: Int? = null, @DimenRes end: Int? = null, @DimenRes bottom: Int? = null) {
        view ?: return
        fun px(res: Int?) = res?.let { getDimenPx(it, view.context) }
        view.setPaddingRelative(
            px(start) ?: view.paddingStart,
            px(top) ?: view.paddingTop,
            px(end) ?: view.paddingEnd,
            px(bottom) ?: view.paddingBottom,
        )
    }

    @JvmStatic
    fun setPaddingRes(view: View?, @DimenRes start: Int? = null, @DimenRes top: Int? = null, @DimenRes end: Int? = null, @DimenRes bottom: Int? = null) =
        setPaddingDimens(view, start, top, end, bottom)

    @JvmStatic
    fun updatePaddingWithDimens(view: View?, @DimenRes start: Int? = null, @DimenRes top: Int? = null, @DimenRes end: Int? = null, @DimenRes bottom: Int? = null) =
        setPaddingDimens(view, start, top, end, bottom)

    /** Padding in pixels; a null side keeps its current padding. */
    @JvmStatic
    fun setViewPadding(view: View?, left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
        view ?: return
        view.updatePadding(left ?: view.paddingLeft, top ?: view.paddingTop, right ?: view.paddingRight, bottom ?: view.paddingBottom)
    }

    // ---------------- clicks ----------------

    /**
     * On click runs onClick, unless actionProvider gives null (nothing to act on). Passing a
     * null onClick removes the listener.
     */
    @JvmStatic
    fun setClickListeners(view: View?, actionProvider: () -> Any?, onClick: (() -> Unit)? = null) {
        view ?: return
        if (onClick == null) {
            view.setOnClickListener(null)
            return
        }
        view.setOnClickListener { if (actionProvider() != null) onClick() }
    }

    @JvmStatic
    fun setTrackedClickListener(view: View?, dataProvider: () -> Any?, onClick: () -> Unit) =
        setClickListeners(view, dataProvider, onClick)

    @JvmStatic
    fun setClickListenerWithTracking(view: View?, dataProvider: () -> Any?, onClick: () -> Unit) =
        setClickListeners(view, dataProvider, onClick)

    @JvmStatic
    fun setClickListenerWithData(view: View?, dataProvider: () -> Any?, onClick: (() -> Unit)? = null) =
        setClickListeners(view, dataProvider, onClick)

    /** Listener-first form: clicks on view go to listener while data is non-null. */
    @JvmStatic
    fun setClickListenerWithData(listener: () -> Unit, view: View?, data: Any?) =
        setClickListeners(view, { data }, listener)

    @JvmStatic
    fun setClickListener(view: View?, dataProvider: () -> Any?, onClick: (() -> Unit)? = null) =
        setClickListeners(view, dataProvider, onClick)

    /** Listener-first form: view's clicks go to listener while data is non-null. */
    @JvmStatic
    fun setClickListener(listener: View.OnClickListener?, view: View?, data: Any?) {
        view ?: return
        view.setOnClickListener(if (listener == null || data == null) null else listener)
    }

    /** Runs action (a Runnable or a function) once the view has been laid out. */
    @JvmStatic
    fun runAfterLayout(view: View?, action: Any) {
        view ?: return
        val run = {
            @Suppress("UNCHECKED_CAST")
            when (action) {
                is Runnable -> action.run()
                is Function0<*> -> action.invoke()
            }
        }
        if (view.isLaidOut && !view.isLayoutRequested) {
            run()
        } else {
            view.viewTreeObserver.addOnGlobalLayoutListener(object : android.view.ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    run()
                }
            })
        }
    }

    // ---------------- layout config ----------------

    /** Margins from the dimension ids of config; 0 or null leaves a side unchanged. */
    @JvmStatic
    fun applyMarginConfig(view: View?, config: LayoutConfigData?) {
        config ?: return
        fun res(id: Int?) = id?.takeIf { it != 0 }
        setMarginsRes(view, res(config.marginStart), res(config.marginTop), res(config.marginEnd), res(config.marginBottom))
    }

    /** Padding from the dimension ids of config; 0 or null leaves a side unchanged. */
    @JvmStatic
    fun applyPaddingConfig(view: View?, config: LayoutConfigData?) {
        config ?: return
        fun res(id: Int?) = id?.takeIf { it != 0 }
        setPaddingDimens(view, res(config.paddingStart), res(config.paddingTop), res(config.paddingEnd), res(config.paddingBottom))
    }

    @JvmStatic
    fun setLayoutConfig(view: View?, config: LayoutConfigData?) {
        applyMarginConfig(view, config)
        applyPaddingConfig(view, config)
    }

    @JvmStatic
    fun applyLayoutConfig(view: View?, config: LayoutConfigData?) = setLayoutConfig(view, config)

    /** Gives the view layout params (full width, wrapped height) when it has none yet. */
    @JvmStatic
    fun confirmWidthHeight(view: View?, @Suppress("UNUSED_PARAMETER") config: LayoutConfigData?) {
        view ?: return
        if (view.layoutParams == null) {
            view.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /** Two items per row, the default grid of the kit. */
    @JvmStatic
    fun getDefaultSpanCount(): Int = 2

    /** Text size in pixels from a dimension resource. */
    @JvmStatic
    fun resolveTextSize(@DimenRes res: Int, context: Context? = null): Float = getDimension(res, context)

    /** Button type for the server's type name: 0 solid, 1 outline, 2 text. */
    @JvmStatic
    fun toButtonType(type: String?): Int = when (type) {
        "outline" -> 1
        "text" -> 2
        else -> 0
    }

    /** Button dimension for the server's size name: 0 large, 1 medium, 2 small. */
    @JvmStatic
    fun toButtonDimension(size: String?): Int = when (size) {
        "medium" -> 1
        "small" -> 2
        else -> 0
    }

    /** Margins from dimension resources; a null id keeps that side. */
    @JvmStatic
    fun setSpacing(view: View?, @DimenRes left: Int? = null, @DimenRes top: Int? = null, @DimenRes right: Int? = null, @DimenRes bottom: Int? = null) =
        setMarginsRes(view, left, top, right, bottom)

    @JvmStatic
    fun setPaddingSpacing(view: View?, @DimenRes start: Int? = null, @DimenRes top: Int? = null, @DimenRes end: Int? = null, @DimenRes bottom: Int? = null) =
        setPaddingDimens(view, start, top, end, bottom)

    @JvmStatic
    fun setMarginValues(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) =
        setMargins(view, start, top, end, bottom)

    @JvmStatic
    fun getGravity(alignment: String?): Int = alignmentToGravity(alignment)

    /** The gradient's orientation, left-to-right when it names none. */
    @JvmStatic
    fun getGradientOrientation(gradient: GradientColorData?): GradientDrawable.Orientation =
        gradient?.resolveOrientation() ?: GradientDrawable.Orientation.LEFT_RIGHT

    /** Sets gravity on the view's layout params (FrameLayout or LinearLayout params). */
    @JvmStatic
    fun setLayoutGravity(view: View?, gravity: Int) {
        view ?: return
        when (val params = view.layoutParams) {
            is android.widget.FrameLayout.LayoutParams -> params.gravity = gravity
            is android.widget.LinearLayout.LayoutParams -> params.gravity = gravity
            else -> return
        }
        view.requestLayout()
    }

    // ---------------- backgrounds ----------------

    /** Rounded background of bgColor with a hairline (1dp) border of borderColor. */
    @JvmStatic
    fun applyBackground(view: View?, cornerRadius: Int, bgColor: Int, borderColor: Int) =
        setRoundedBackground(view, bgColor, cornerRadius.toFloat(), borderColor, dpToPx(1, view?.context))

    @JvmStatic
    fun createRoundedBackground(cornerRadius: Number, fillColor: Int, view: View?): GradientDrawable =
        GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            this.cornerRadius = cornerRadius.toFloat()
            setColor(fillColor)
        }

    /**
     * A rounded rectangle of bgColor behind view, with an optional border of borderColor and
     * borderWidth (pixels).
     */
    @JvmStatic
    fun setRoundedBackground(view: View?, bgColor: Int?, cornerRadius: Float, borderColor: Int? = null, borderWidth: Int? = null) {
        view ?: return
        view.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            this.cornerRadius = cornerRadius
            setColor(bgColor ?: Color.TRANSPARENT)
            if (borderColor != null && (borderWidth ?: 0) > 0) setStroke(borderWidth ?: 0, borderColor)
        }
    }

    /** Same with one radius pair per corner (8 values), and an optional dashed border. */
    @JvmStatic
    fun setRoundedBackground(
        view: View?,
        bgColor: Int?,
        cornerRadii: FloatArray?,
        borderColor: Int? = null,
        borderWidth: Int? = null,
        dashWidth: Float? = null,
        dashGap: Float? = null,
    ) {
        view ?: return
        view.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadii?.takeIf { it.size == 8 }?.let { this.cornerRadii = it }
            setColor(bgColor ?: Color.TRANSPARENT)
            if (borderColor != null && (borderWidth ?: 0) > 0) {
                setStroke(borderWidth ?: 0, borderColor, dashWidth ?: 0f, dashGap ?: 0f)
            }
        }
    }

    /** Radius-first form: radius, colour, then the view. */
    @JvmStatic
    fun setRoundedBackground(cornerRadius: Number, bgColor: Int?, view: View?) =
        setRoundedBackground(view, bgColor, cornerRadius.toFloat())

    @JvmStatic
    fun setRoundedRectBackground(view: View?, bgColor: Int?, cornerRadius: Float, borderColor: Int? = null, borderWidth: Int? = null) =
        setRoundedBackground(view, bgColor, cornerRadius, borderColor, borderWidth)

    @JvmStatic
    fun setRoundedRectBackground(view: View?, bgColor: Int?, cornerRadii: FloatArray?, borderColor: Int? = null, borderWidth: Int? = null, dashWidth: Float? = null, dashGap: Float? = null) =
        setRoundedBackground(view, bgColor, cornerRadii, borderColor, borderWidth, dashWidth, dashGap)

    @JvmStatic
    fun setRoundedBackgroundWithStroke(view: View?, bgColor: Int?, cornerRadius: Float, borderColor: Int? = null, borderWidth: Int? = null) =
        setRoundedBackground(view, bgColor, cornerRadius, borderColor, borderWidth)

    @JvmStatic
    fun setStrokedBackground(view: View?, bgColor: Int?, borderRadius: Number, strokeColor: Int?, strokeWidth: Int?) =
        setRoundedBackground(view, bgColor, borderRadius.toFloat(), strokeColor, strokeWidth)

    @JvmStatic
    fun setRoundedStrokeBackground(view: View?, bgColor: Int?, cornerRadius: Number, strokeColor: Int?, strokeWidth: Int?) =
        setRoundedBackground(view, bgColor, cornerRadius.toFloat(), strokeColor, strokeWidth)

    @JvmStatic
    fun setRoundedStrokeBackground(view: View?, bgColor: Int?, cornerRadii: FloatArray?, strokeColor: Int?, strokeWidth: Int?) =
        setRoundedBackground(view, bgColor, cornerRadii, strokeColor, strokeWidth)

    /**
     * Background of the gradient's colours along orientation (or the gradient's own), with
     * cornerRadius pixels; a gradient without colours gives a plain defaultColor background, and
     * no gradient at all leaves the view unchanged.
     */
    @JvmStatic
    fun setGradientBackground(
        view: View?,
        gradient: GradientColorData?,
        defaultColor: Int? = null,
        orientation: GradientDrawable.Orientation? = null,
        cornerRadius: Number? = null,
    ) {
        view ?: return
        gradient ?: return
        val colors = gradient.getColorInts(view.context)
        val drawable = when {
            colors.isEmpty() -> GradientDrawable().apply { setColor(defaultColor ?: Color.TRANSPARENT) }
            colors.size == 1 -> GradientDrawable().apply { setColor(colors[0]) }
            else -> GradientDrawable(orientation ?: gradient.resolveOrientation(), colors)
        }
        drawable.cornerRadius = cornerRadius?.toFloat() ?: gradient.cornerRadius
        view.background = drawable
    }

    @JvmStatic
    fun setGradientBackground(
        view: View?,
        gradient: GradientColorData?,
        defaultColor: Int?,
        orientation: GradientDrawable.Orientation?,
        cornerRadius: Number?,
        @Suppress("UNUSED_PARAMETER") extra: Any?,
        @Suppress("UNUSED_PARAMETER") mask: Int,
    ) = setGradientBackground(view, gradient, defaultColor, orientation, cornerRadius)

    @JvmStatic
    fun setBackgroundWithStroke(view: View?, bgColor: Int?, cornerRadius: Number, strokeColor: Int?, strokeWidth: Int?) =
        setRoundedBackground(view, bgColor, cornerRadius.toFloat(), strokeColor, strokeWidth)

    @JvmStatic
    fun setBackgroundWithStroke(view: View?, bgColor: Int?, cornerRadii: FloatArray?, strokeColor: Int?, strokeWidth: Int?) =
        setRoundedBackground(view, bgColor, cornerRadii, strokeColor, strokeWidth)

    @JvmStatic
    fun setBackgroundWithBorder(view: View?, bgColor: Int?, cornerRadius: Number, borderColor: Int?, borderWidth: Int?) =
        setRoundedBackground(view, bgColor, cornerRadius.toFloat(), borderColor, borderWidth)

    @JvmStatic
    fun setBackgroundWithBorder(view: View?, bgColor: Int?, cornerRadii: FloatArray?, borderColor: Int?, borderWidth: Int?, dashWidth: Float?, dashGap: Float?) =
        setRoundedBackground(view, bgColor, cornerRadii, borderColor, borderWidth, dashWidth, dashGap)

    @JvmStatic
    fun setBackgroundWithRadii(
        view: View?,
        bgColor: Int?,
        cornerRadii: FloatArray?,
        borderColor: Int? = null,
        borderWidth: Int? = null,
        dashWidth: Float? = null,
        dashGap: Float? = null,
    ) = setRoundedBackground(view, bgColor, cornerRadii, borderColor, borderWidth, dashWidth, dashGap)

    /** Radius-first form: radius, an unused elevation attribute, then the view. */
    @JvmStatic
    fun applyRoundedCorners(radius: Number, @Suppress("UNUSED_PARAMETER") zElevationAttr: Int, view: View?) = setCornerRadius(view, radius)

    @JvmStatic
    fun setRoundedCorners(radius: Number, @Suppress("UNUSED_PARAMETER") flags: Int, view: View?) = setCornerRadius(view, radius)

    /** Clips view to a rounded outline of radius pixels. */
    @JvmStatic
    fun setCornerRadius(view: View?, radius: Number?, @Suppress("UNUSED_PARAMETER") extra: Any? = null) {
        view ?: return
        val r = radius?.toFloat() ?: 0f
        view.outlineProvider = RadiusOutlineProvider(r)
        view.clipToOutline = r > 0f
    }

    @JvmStatic
    fun applyCornerRadius(radius: Number, @Suppress("UNUSED_PARAMETER") flags: Int, view: View?) = setCornerRadius(view, radius)

    @JvmStatic
    fun applyCornerRadius(view: View?, radius: Number?) = setCornerRadius(view, radius)
}

/** The same toolkit under its first name. */
typealias ViewUtils = ViewUtils2

/**
 * The safe list readers and view helpers of ViewUtils3.kt, reachable as members (and statically
 * from Java).
 */
object ViewUtils3 {
    @JvmStatic
    fun <T> getListItemOrNull(index: Int, list: List<T?>?): T? =
        com.zomato.ui.atomiclib.utils.getListItemOrNull(index, list)

    @JvmStatic
    fun <T> getOrNull(index: Int, list: List<T?>?): T? = getListItemOrNull(index, list)

    @JvmStatic
    fun <T> getItemOrNull(index: Int, list: List<T?>?): T? = getListItemOrNull(index, list)

    @JvmStatic
    fun <T> getSafely(index: Int, list: List<T?>?): T? = getListItemOrNull(index, list)

    @JvmStatic
    fun <T> getItemAt(index: Int, list: List<T?>?): T? = getListItemOrNull(index, list)

    @JvmStatic
    fun <T> getItemSafely(index: Int, list: List<T?>?): T? = getListItemOrNull(index, list)

    @JvmStatic
    fun <T> getItemAtPosition(index: Int, list: List<T?>?): T? = getListItemOrNull(index, list)

    @JvmStatic
    fun hideView(view: View?) = com.zomato.ui.atomiclib.utils.hideView(view)

    @JvmStatic
    fun showView(view: View?) = com.zomato.ui.atomiclib.utils.showView(view)

    @JvmStatic
    fun nonNullString(text: String?): String = com.zomato.ui.atomiclib.utils.nonNullString(text)

    @JvmStatic
    fun nonNullCharSequence(text: CharSequence?): CharSequence = com.zomato.ui.atomiclib.utils.nonNullCharSequence(text)

    @JvmStatic
    fun finishActivity(activity: Activity?) = com.zomato.ui.atomiclib.utils.finishActivity(activity)

    @JvmStatic
    fun isActivityGone(activity: Activity?): Boolean = com.zomato.ui.atomiclib.utils.isActivityGone(activity)

    /** An activity that is finishing or destroyed can no longer show UI. */
    @JvmStatic
    fun isActivityInvalid(activity: Activity?): Boolean = activity == null || activity.isFinishing || activity.isDestroyed

    @JvmStatic
    fun percentOf(base: Int, percentage: Int): Int = com.zomato.ui.atomiclib.utils.percentOf(base, percentage)

    @JvmStatic
    fun isDigitsString(text: String): Boolean = text.isDigitsString()
}
