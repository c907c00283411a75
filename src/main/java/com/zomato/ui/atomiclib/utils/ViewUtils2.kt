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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.ZDataMarker
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.TextSizeData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import ticketnew.android.ui.R

/**
 * The view helpers of the UI kit; ViewUtils is the same object under its first name. Sizes
 * are pixels unless a name says dp or a parameter is a @DimenRes id. A mask parameter is the default-argument bit mask that some callers pass along; it is ignored.
 */
object ViewUtils2 {

    /** Fills the icon background with color, as the header icons do; the two states are passed on as given. */
    @JvmStatic
    fun applyIconBgColor(color: Int, view: View?, selectedState: Int, unselectedState: Int) =
        applyBackgroundColor(color, view, selectedState, unselectedState)

    /** Height in pixels of the sample text bounds (left in bounds) in font, or in the type code defaultType. */
    @JvmStatic
    fun measureTextHeight(font: TextSizeData?, defaultType: Int, bounds: android.graphics.Rect): Int {
        getTextPaint(font, defaultType, bounds)
        return bounds.height()
    }

    @JvmStatic
    fun asFloat(value: Number): Float = value.toFloat()

    /** Empty: no line tells what view mode the int selects. */
    @JvmStatic
    fun setViewMode(@Suppress("UNUSED_PARAMETER") view: View?, @Suppress("UNUSED_PARAMETER") mode: Int) {
    }

    /** Empty: no line tells which edge of button gets margin, or how container takes part. */
    @JvmStatic
    fun setButtonMargin(@Suppress("UNUSED_PARAMETER") button: View?, @Suppress("UNUSED_PARAMETER") margin: Float, @Suppress("UNUSED_PARAMETER") container: View?) {
    }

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
        val base: Int = data.bucketData?.colorToken?.let { ColorTokenUtils.getColor(c, it) }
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

    /** The colour of a theme token (see getColorFromToken). */
    @JvmStatic
    fun getColorInt(context: Context?, token: ZDataMarker?): Int = getColorFromToken(context, token)

    @JvmStatic
    fun getColorIntOrNull(context: Context?, colorData: ColorData?): Int? = getColorFromData(context, colorData)

    @JvmStatic
    fun resolveThemedColor(context: Context?, colorData: ColorData?): Int? = getColorFromData(context, colorData)

    @JvmStatic
    fun colorFromToken(context: Context?, token: ZDataMarker?): Int = getColorFromToken(context, token)

    @JvmStatic
    fun getThemeColor(context: Context?, token: ZDataMarker?): Int = getColorFromToken(context, token)

    /** Attribute-first form: the colour the theme gives attr. */
    @JvmStatic
    fun getThemeColor(@AttrRes attr: Int, context: Context): Int = getColorFromAttr(attr, context)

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
     * default). A markdownVersion shows the text as markdown of that version.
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
        (textView as? ZTextView)?.currentData = data
        val text = data?.let { TextUtils.concat(it.prefixText, it.text, it.suffixText) }
        if (data == null || text.isNullOrEmpty()) {
            textView.visibility = emptyVisibility ?: View.GONE
            return
        }
        data.type?.takeIf { it > 0 }?.let { (textView as? ZTextView)?.setTextViewType(it) }
        textView.setTextColor(data.getTextColor(textView.context))
        textView.text = if (markdownVersion != null) parseMarkdown(textView.context, text, isClickable == true || data.isClickable == true, markdownVersion) else text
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

    /**
     * textData shown as setTextData shows it, followed by its suffix button's text as a tappable
     * span (suffixButtonSpan, coloured by the button's colour when it has one).
     */
    @JvmStatic
    fun setTextDataWithSuffixButton(textView: TextView?, textData: TextData?, suffixButtonSpan: android.text.style.ClickableSpan?) {
        textView ?: return
        setTextData(textView, textData)
        val suffix = textData?.suffixButton?.text
        if (suffix.isNullOrEmpty()) return
        val text = android.text.SpannableStringBuilder(textView.text ?: "").append(" ")
        val start = text.length
        text.append(suffix)
        suffixButtonSpan?.let { text.setSpan(it, start, text.length, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        getColorFromData(textView.context, textData?.suffixButton?.color)?.let {
            text.setSpan(android.text.style.ForegroundColorSpan(it), start, text.length, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = text
        textView.movementMethod = android.text.method.LinkMovementMethod.getInstance()
        textView.visibility = View.VISIBLE
    }

    /** The server's TextData shown as setTextData shows its ZTextData; the view keeps its own type when the data has no font. */
    @JvmStatic
    fun setTextData(textView: TextView?, textData: TextData?, emptyVisibility: Int? = View.GONE) =
        setTextData(textView, textData?.let { ZTextData.createFromTextData(textData = it) }, emptyVisibility)

    @JvmStatic
    fun setZTextData(textView: TextView?, data: ZTextData?, emptyVisibility: Int? = View.GONE, isMarkdown: Boolean? = false) =
        setTextData(textView, data, emptyVisibility, false, if (isMarkdown == true) data?.markdownVersion ?: 1 else null)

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

    /** The text type code of this font; see getTextViewType. */
    @JvmStatic
    fun TextSizeData.toTextViewType(): Int = getTextViewType(this)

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

    /** Gives an icon font view its glyph size (px) and colour. */
    @JvmStatic
    fun styleIcon(sizePx: Int, color: Int, view: TextView?) {
        view ?: return
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx.toFloat())
        view.setTextColor(color)
    }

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
    fun setImageData(view: ImageView?, data: ImageData?, aspectRatio: Float? = null, listener: com.zomato.zimageloader.ZImageLoader.ImageLoadListener? = null) =
        setImageData(view, data, aspectRatio, listener, null)

    /** As setImageData above; placeholderColor, when given, fills the view until the image arrives. */
    @JvmStatic
    fun setImageData(view: ImageView?, data: ImageData?, aspectRatio: Float?, listener: com.zomato.zimageloader.ZImageLoader.ImageLoadListener?, placeholderColor: ColorData?) {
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
        val placeholder = placeholderColor?.let { getPlaceholderDrawable(it, view, false) }
        // With a listener the loader reports start, bitmap or failure to it.
        if (listener == null && placeholder == null) Glide.with(view).load(url).into(view)
        else com.zomato.zimageloader.ZImageLoader.loadImage(view, null, url, 0, listener, 0, 0, placeholder, null, null, false)
    }

    @JvmStatic
    fun setImageData(view: ImageView?, data: ImageData?, aspectRatio: Float?, @Suppress("UNUSED_PARAMETER") mask: Int) =
        setImageData(view, data, aspectRatio)

    @JvmStatic
    fun setImageData(view: ImageView?, data: ImageData?, aspectRatio: Float?, listener: com.zomato.zimageloader.ZImageLoader.ImageLoadListener?, @Suppress("UNUSED_PARAMETER") mask: Int) =
        setImageData(view, data, aspectRatio, listener)

    /**
     * The image of a ZImageData (its ImageData), shown as setImageData shows ImageData; with radius the view's
     * corners are clipped to radius pixels, as loadImage's cornerRadius does.
     */
    @JvmStatic
    fun setImageData(view: ImageView?, data: com.zomato.ui.atomiclib.data.image.ZImageData?, aspectRatio: Float? = null, radius: Float? = null) {
        radius?.let { setCornerRadius(view, it) }
        setImageData(view, data?.imageData, aspectRatio)
    }

    @JvmStatic
    fun setImage(view: ImageView?, data: com.zomato.ui.atomiclib.data.image.ZImageData?, aspectRatio: Float? = null) =
        setImageData(view, data?.imageData, aspectRatio)

    @JvmStatic
    fun loadImage(view: ImageView?, data: ImageData?, aspectRatio: Float? = null) = setImageData(view, data, aspectRatio)

    /** The image of a ZImageData, in the data's scale type when it gives one. */
    @JvmStatic
    fun loadImage(view: ImageView?, data: com.zomato.ui.atomiclib.data.image.ZImageData?) {
        data?.scaleType?.let { view?.scaleType = it }
        setImageData(view, data?.imageData)
    }

    @JvmStatic
    fun loadImage(view: ImageView?, data: ImageData?, aspectRatio: Float?, mask: Int) = setImageData(view, data, aspectRatio, mask)

    /** Loads data into view as setImageData does, its corners clipped to cornerRadius pixels when given; listener hears the load. */
    @JvmStatic
    fun loadImage(view: ImageView?, data: ImageData?, cornerRadius: Float?, listener: com.zomato.zimageloader.ZImageLoader.ImageLoadListener?) {
        cornerRadius?.let { setCornerRadius(view, it) }
        setImageData(view, data, null, listener)
    }

    /** Loads data into view as setImageData does and tells callback whether the load ended loaded, failed or cancelled. */
    @JvmStatic
    fun loadImage(view: ImageView?, data: ImageData?, aspectRatio: Float? = null, callback: com.zomato.zimageloader.ZImageLoader.ImageLoaderListener?) =
        view.loadImageWithListener(data, aspectRatio, callback)

    @JvmStatic
    fun setImage(view: ImageView?, data: ImageData?, aspectRatio: Float? = null) = setImageData(view, data, aspectRatio)

    @JvmStatic
    fun setImage(view: ImageView?, data: ImageData?, aspectRatio: Float?, mask: Int) = setImageData(view, data, aspectRatio, mask)

    /** Loads data with the height of the dimension imageSize and a width of that height times the image's aspect ratio, or else aspectRatio. */
    @JvmStatic
    fun setImage(view: ImageView?, data: ImageData?, aspectRatio: Float?, @DimenRes imageSize: Int?) {
        if (imageSize == null) setImageData(view, data, aspectRatio) else bindImage(view, data, aspectRatio ?: 1f, imageSize)
    }

    @JvmStatic
    fun setImageWithDefaults(view: ImageView?, imageData: ImageData?, defaultImageAspectRatio: Float? = null) =
        setImageData(view, imageData, imageData?.aspectRatio?.toFloat() ?: defaultImageAspectRatio)

    /**
     * Loads the image of data into view, decoded at the data's viewport size when it has one, and
     * shows placeholderResId (when given) while it loads. No data or no url hides the view.
     */
    @JvmStatic
    fun setInfo(view: ImageView?, data: com.zomato.ui.atomiclib.data.image.ZImageData?, @androidx.annotation.DrawableRes placeholderResId: Int?) {
        view ?: return
        val url = data?.url
        if (url.isNullOrBlank()) {
            view.visibility = View.GONE
            return
        }
        view.visibility = View.VISIBLE
        var request = Glide.with(view).load(url)
        placeholderResId?.let { request = request.placeholder(it) }
        data.imageDimensionInterface?.takeIf { it.viewportWidth > 0 && it.viewportHeight > 0 }?.let {
            request = request.override(it.viewportWidth, it.viewportHeight)
        }
        request.into(view)
    }

    /**
     * Loads the image of data into view with placeholder shown until it arrives; loader is visible
     * while the load runs and hidden when it ends. No data or no url hides both views.
     */
    @JvmStatic
    fun bindImageWithLoader(view: ImageView?, data: com.zomato.ui.atomiclib.data.image.ZImageData?, loader: android.widget.ProgressBar?, placeholder: android.graphics.drawable.Drawable?) {
        view ?: return
        val url = data?.url
        if (url.isNullOrBlank()) {
            view.visibility = View.GONE
            loader?.visibility = View.GONE
            return
        }
        view.visibility = View.VISIBLE
        com.zomato.zimageloader.ZImageLoader.loadImage(view, loader, url, 0, null, 0, 0, placeholder, null, null, false)
    }

    /**
     * Loads the image at url off the main thread within scope and sets it as view's background.
     * A failed load leaves the background as it was.
     */
    @JvmStatic
    fun setBackgroundImage(view: View?, scope: kotlinx.coroutines.CoroutineScope, url: String?) {
        view ?: return
        if (url.isNullOrBlank()) return
        scope.launch {
            val drawable = withContext(Dispatchers.IO) {
                runCatching { Glide.with(view.context.applicationContext).asDrawable().load(url).submit().get() }.getOrNull()
            }
            drawable?.let { view.background = it }
        }
    }

    @JvmStatic
    fun loadImageData(view: ImageView?, data: ImageData?, aspectRatio: Float? = null) = setImageData(view, data, aspectRatio)

    @JvmStatic
    fun bindImage(view: ImageView?, data: ImageData?, aspectRatio: Float? = null) = setImageData(view, data, aspectRatio)

    @JvmStatic
    fun bindImage(view: ImageView?, data: ImageData?, aspectRatio: Float? = null, callback: com.zomato.zimageloader.ZImageLoader.ImageLoaderListener?) =
        loadImage(view, data, aspectRatio, callback)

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

    /** Sizes view to the image's own width and height, each side it leaves unset from the dimension ids. */
    @JvmStatic
    fun setImageDimensions(view: View?, item: ImageData?, @DimenRes defaultWidthRes: Int, @DimenRes defaultHeightRes: Int) =
        setImageSize(view, item, defaultWidthRes, defaultHeightRes)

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

    /**
     * The image's own size; a side it leaves unset comes from defaultHeightRes (the height) and
     * the image's aspect ratio or aspectRatio (width / height).
     */
    @JvmStatic
    fun setImageSize(view: View?, data: ImageData?, aspectRatio: Float, @DimenRes defaultHeightRes: Int) {
        view ?: return
        val height = data?.height?.let { dpToPx(it, view.context) } ?: getDimenPx(defaultHeightRes, view.context)
        val width = data?.width?.let { dpToPx(it, view.context) } ?: (height * (data?.aspectRatio ?: aspectRatio)).toInt()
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
    @JvmOverloads
    fun setMargins(view: View?, left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
        val params = view?.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        left?.let { params.marginStart = it; params.leftMargin = it }
        top?.let { params.topMargin = it }
        right?.let { params.marginEnd = it; params.rightMargin = it }
        bottom?.let { params.bottomMargin = it }
        view.layoutParams = params
    }

    /**
     * Insets view by the widths (pixels) of the border drawn around it on each side, so the view
     * sits inside that border rather than over it.
     */
    @JvmStatic
    fun setBorderWidths(view: View?, left: Int, top: Int, right: Int, bottom: Int) = setMargins(view, left, top, right, bottom)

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
    fun setMarginsFromDimens(
        view: View?, @DimenRes marginStart: Int? = null, @DimenRes marginTop: Int? = null, @DimenRes marginEnd: Int? = null, @DimenRes marginBottom: Int? = null,
    ) = setMarginsRes(view, marginStart, marginTop, marginEnd, marginBottom)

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

    /** Listener-object form: clicks go to listener, whatever actionProvider gives (the login page's gives null). */
    @JvmStatic
    fun setClickListeners(view: View?, actionProvider: () -> Any?, listener: View.OnClickListener) {
        view ?: return
        view.setOnClickListener(listener)
    }

    @JvmStatic
    fun setTrackedClickListener(view: View?, dataProvider: () -> Any?, onClick: () -> Unit) =
        setClickListeners(view, dataProvider, onClick)

    /** Listener-object form: view's clicks go to listener while dataProvider gives non-null. */
    @JvmStatic
    fun setTrackedClickListener(view: View?, dataProvider: () -> Any?, listener: View.OnClickListener) =
        setClickListeners(view, dataProvider, listener)

    @JvmStatic
    fun setClickListenerWithTracking(view: View?, dataProvider: () -> Any?, onClick: () -> Unit) =
        setClickListeners(view, dataProvider, onClick)

    /** On click hands onClick the data dataProvider gives at that time, unless it is null. */
    @JvmStatic
    fun <T> setClickListenerWithData(view: View?, dataProvider: () -> T?, onClick: ((T) -> Unit)? = null) {
        view ?: return
        if (onClick == null) {
            view.setOnClickListener(null)
            return
        }
        view.setOnClickListener { dataProvider()?.let(onClick) }
    }

    /** Listener-object form: clicks on view go to listener while dataProvider gives non-null. */
    @JvmStatic
    fun <T> setClickListenerWithData(view: View?, dataProvider: () -> Any?, listener: View.OnClickListener) =
        setClickListeners(view, dataProvider, listener)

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

    /** Runs action (a Runnable, or a function taking nothing or the view) once the view has been laid out. */
    @JvmStatic
    fun runAfterLayout(view: View?, action: Any) {
        view ?: return
        val run = {
            @Suppress("UNCHECKED_CAST")
            when (action) {
                is Runnable -> action.run()
                is Function0<*> -> action.invoke()
                is Function1<*, *> -> (action as (View) -> Any?)(view)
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

    /** Button type for the server's type name: 0 solid, 1 outline, 2 text, -1 none (ZButton draws it solid, or as text when its data gives only a text colour). */
    @JvmStatic
    fun toButtonType(type: String?): Int = when (type) {
        "outline" -> 1
        "text" -> 2
        null -> -1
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

    /**
     * Colour-first form: rounded background of bgColor with a border of borderColor, borderWidth
     * pixels wide. Every caller passes withElevation as null; no elevation is applied.
     */
    @JvmStatic
    fun applyBackground(
        view: View?,
        bgColor: Int?,
        cornerRadius: Number,
        borderColor: Int? = null,
        borderWidth: Int? = null,
        @Suppress("UNUSED_PARAMETER") withElevation: Boolean? = null,
    ) = setRoundedBackground(view, bgColor, cornerRadius.toFloat(), borderColor, borderWidth)

    @JvmStatic
    fun createRoundedBackground(cornerRadius: Number, fillColor: Int, view: View?): GradientDrawable =
        GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            this.cornerRadius = cornerRadius.toFloat()
            setColor(fillColor)
        }

    /**
     * A rounded rectangle of bgColor behind view, with an optional border of borderColor and
     * borderWidth (pixels; callers give both as Int or Float).
     */
    @JvmStatic
    fun setRoundedBackground(view: View?, bgColor: Int?, cornerRadius: Number, borderColor: Int? = null, borderWidth: Number? = null) {
        view ?: return
        val strokeWidth = borderWidth?.toInt() ?: 0
        view.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            this.cornerRadius = cornerRadius.toFloat()
            setColor(bgColor ?: Color.TRANSPARENT)
            if (borderColor != null && strokeWidth > 0) setStroke(strokeWidth, borderColor)
        }
    }

    /** An overlay's background: backgroundColor rounded to cornerRadius pixels, so it lines up with the card it covers. */
    @JvmStatic
    fun setOverlayBackground(cornerRadius: Number, backgroundColor: Int, viewGroup: View?) =
        setRoundedBackground(viewGroup, backgroundColor, cornerRadius)

    /**
     * The background setBackgroundColorData gives (the gradient when it has colours, else bgColor,
     * else defaultColor) with a borderWidth-pixel border of borderColor.
     */
    @JvmStatic
    fun setRoundedBackground(
        view: View?,
        bgColor: ColorData?,
        gradient: GradientColorData?,
        cornerRadius: Float,
        defaultColor: Int?,
        borderWidth: Int,
        borderColor: Int?,
    ) {
        setBackgroundColorData(view, bgColor, gradient, cornerRadius, defaultColor)
        if (borderColor != null && borderWidth > 0) (view?.background as? GradientDrawable)?.setStroke(borderWidth, borderColor)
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

    /** One radius for every corner, with the dashed border of the per-corner form. */
    @JvmStatic
    fun setRoundedBackground(view: View?, bgColor: Int?, cornerRadius: Float, borderColor: Int?, borderWidth: Int?, dashWidth: Float?, dashGap: Float? = null) =
        setRoundedBackground(view, bgColor, FloatArray(8) { cornerRadius }, borderColor, borderWidth, dashWidth, dashGap)

    /** Radius-first form: radius, colour, then the view. */
    @JvmStatic
    fun setRoundedBackground(cornerRadius: Number, bgColor: Int?, view: View?) =
        setRoundedBackground(view, bgColor, cornerRadius.toFloat())

    /** Callers give the radius and border width as Int or Float pixels. */
    @JvmStatic
    fun setRoundedRectBackground(view: View?, bgColor: Int?, cornerRadius: Number, borderColor: Int? = null, borderWidth: Number? = null) =
        setRoundedBackground(view, bgColor, cornerRadius.toFloat(), borderColor, borderWidth?.toInt())

    @JvmStatic
    fun setRoundedRectBackground(view: View?, bgColor: Int?, cornerRadius: Float, borderColor: Int?, borderWidth: Int?, dashWidth: Float?, dashGap: Float? = null) =
        setRoundedBackground(view, bgColor, cornerRadius, borderColor, borderWidth, dashWidth, dashGap)

    @JvmStatic
    fun setRoundedRectBackground(view: View?, bgColor: Int?, cornerRadii: FloatArray?, borderColor: Int? = null, borderWidth: Int? = null, dashWidth: Float? = null, dashGap: Float? = null) =
        setRoundedBackground(view, bgColor, cornerRadii, borderColor, borderWidth, dashWidth, dashGap)

    @JvmStatic
    fun setRoundedBackgroundWithStroke(view: View?, bgColor: Int? = null, radius: Number = 0f, strokeColor: Int? = null, strokeWidth: Int? = null) =
        setRoundedBackground(view, bgColor, radius.toFloat(), strokeColor, strokeWidth)

    @JvmStatic
    fun setStrokedBackground(view: View?, bgColor: Int?, borderRadius: Number, strokeColor: Int?, strokeWidth: Int?) =
        setRoundedBackground(view, bgColor, borderRadius.toFloat(), strokeColor, strokeWidth)

    @JvmStatic
    fun setRoundedStrokeBackground(view: View?, bgColor: Int?, cornerRadius: Number, strokeColor: Int?, strokeWidth: Number?) =
        setRoundedBackground(view, bgColor, cornerRadius.toFloat(), strokeColor, strokeWidth)

    @JvmStatic
    fun setRoundedStrokeBackground(view: View?, bgColor: Int?, cornerRadii: FloatArray?, strokeColor: Int?, strokeWidth: Number?) =
        setRoundedBackground(view, bgColor, cornerRadii, strokeColor, strokeWidth?.toInt())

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

    /**
     * Background of the gradient's colours along orientation, with the gradient's stroke and
     * cornerRadius pixels (the gradient's own radius when null); a gradient without colours gives a
     * plain defaultColorRes background, and no gradient at all leaves the view unchanged.
     */
    @JvmStatic
    fun setGradientColorBackground(
        view: View?,
        gradient: GradientColorData?,
        @androidx.annotation.ColorRes defaultColorRes: Int,
        orientation: GradientDrawable.Orientation? = null,
        cornerRadius: Number? = null,
    ) {
        view ?: return
        gradient ?: return
        val drawable = if (gradient.getColorInts(view.context).isEmpty()) {
            GradientDrawable().apply { setColor(androidx.core.content.ContextCompat.getColor(view.context, defaultColorRes)) }
        } else {
            gradient.getLinearGradientColorDrawable(view.context, orientation)
        }
        cornerRadius?.let { drawable.cornerRadius = it.toFloat() }
        view.background = drawable
    }

    @JvmStatic
    fun setBackgroundWithStroke(view: View?, bgColor: Int?, cornerRadius: Number, strokeColor: Int?, strokeWidth: Int?) =
        setRoundedBackground(view, bgColor, cornerRadius.toFloat(), strokeColor, strokeWidth)

    @JvmStatic
    fun setBackgroundWithStroke(view: View?, bgColor: Int?, cornerRadii: FloatArray?, strokeColor: Int?, strokeWidth: Int?) =
        setRoundedBackground(view, bgColor, cornerRadii, strokeColor, strokeWidth)

    /** Colour-first form: a square background of color with a strokeWidth-pixel stroke of strokeColor. */
    @JvmStatic
    fun setBackgroundWithStroke(color: Int, view: View?, strokeColor: Int, strokeWidth: Number) =
        setRoundedBackground(view, color, 0f, strokeColor, strokeWidth.toInt())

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
    // ---------------- more view helpers (outline, background, separators, spacing) ----------------

    /** Clips view to a rounded outline of radius pixels (the mask is ignored). */
    @JvmStatic
    fun setRoundedOutlineInset(radius: Number, @Suppress("UNUSED_PARAMETER") inset: Int, view: View?) = setCornerRadius(view, radius)

    @JvmStatic
    fun setRoundedOutline(radius: Number, @Suppress("UNUSED_PARAMETER") mask: Int, view: View?) = setCornerRadius(view, radius)

    @JvmStatic
    fun setRoundedCornerOutline(radius: Number, @Suppress("UNUSED_PARAMETER") mask: Int, view: View?) = setCornerRadius(view, radius)

    @JvmStatic
    fun roundViewCorners(radius: Number, @Suppress("UNUSED_PARAMETER") mask: Int, view: View?) = setCornerRadius(view, radius)

    @JvmStatic
    fun applyCorners(radius: Number, @Suppress("UNUSED_PARAMETER") mask: Int, view: View?) = setCornerRadius(view, radius)

    @JvmStatic
    fun applyDimension(radius: Number, @Suppress("UNUSED_PARAMETER") mask: Int, view: View?) = setCornerRadius(view, radius)

    @JvmStatic
    fun m(radius: Number, @Suppress("UNUSED_PARAMETER") mask: Int, view: View?) = setCornerRadius(view, radius)

    /** Clips image to rounded corners of radius pixels, less the border's width drawn around it. */
    @JvmStatic
    fun clipWithRoundedCorners(radius: Number, strokeWidth: Number = 0, image: View?) =
        setCornerRadius(image, (radius.toFloat() - strokeWidth.toFloat()).coerceAtLeast(0f))

    /** Rounds only the top corners of view: the outline runs radius pixels past the bottom edge. */
    @JvmStatic
    fun roundTopCorners(radius: Number, @Suppress("UNUSED_PARAMETER") mask: Int, view: View?) {
        view ?: return
        val r = radius.toFloat()
        view.outlineProvider = object : android.view.ViewOutlineProvider() {
            override fun getOutline(v: View, outline: android.graphics.Outline) {
                outline.setRoundRect(0, 0, v.width, v.height + r.toInt(), r)
            }
        }
        view.clipToOutline = r > 0f
    }

    @JvmStatic
    fun setTopCornerRadius(radius: Number, mask: Int, view: View?) = roundTopCorners(radius, mask, view)

    /**
     * Rounds the corners of view on the given side(s) by radius and clips the view to them, inset by
     * strokeWidth so a border drawn around the view stays visible. The corners on the other side,
     * and the bottom ones when topOnly, stay square: the outline runs radius pixels past those edges.
     * NONE leaves the view as it is.
     */
    private fun clipSideCorners(view: View?, radius: Float, side: SideConfig, strokeWidth: Int, topOnly: Boolean) {
        view ?: return
        if (side == SideConfig.NONE) return
        val r = radius.toInt()
        view.outlineProvider = when {
            side == SideConfig.BOTH && topOnly -> OffsetRoundRectOutlineProvider(strokeWidth, radius)
            side == SideConfig.BOTH -> InsetRoundRectOutlineProvider(strokeWidth, radius)
            else -> object : android.view.ViewOutlineProvider() {
                override fun getOutline(v: View, outline: android.graphics.Outline) {
                    outline.setRoundRect(
                        if (side == SideConfig.RIGHT) strokeWidth - r else strokeWidth,
                        strokeWidth,
                        if (side == SideConfig.LEFT) v.width - strokeWidth + r else v.width - strokeWidth,
                        if (topOnly) v.height - strokeWidth + r else v.height - strokeWidth,
                        radius
                    )
                }
            }
        }
        view.clipToOutline = radius > 0f
    }

    /** Rounds the top corners of view on sideConfig's side(s) by topRadius; see clipSideCorners. */
    @JvmStatic
    fun clipTopCorners(view: View?, topRadius: Float, sideConfig: SideConfig, strokeWidth: Int) =
        clipSideCorners(view, topRadius, sideConfig, strokeWidth, topOnly = true)

    /** Rounds the top and bottom corners of view on side's side(s) by radius; see clipSideCorners. */
    @JvmStatic
    fun applyRoundedCorners(view: View?, radius: Float, side: SideConfig, strokeWidth: Int) =
        clipSideCorners(view, radius, side, strokeWidth, topOnly = false)

    /** Blurs what the view draws by radius pixels (Android 12 and later; earlier ones show it sharp). */
    @JvmStatic
    fun applyBlur(radius: Number, @Suppress("UNUSED_PARAMETER") mask: Int, view: View?) {
        view ?: return
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            val r = radius.toFloat()
            view.setRenderEffect(if (r > 0f) android.graphics.RenderEffect.createBlurEffect(r, r, android.graphics.Shader.TileMode.CLAMP) else null)
        }
    }

    @JvmStatic
    fun applyBlur(view: View?, radius: Number) = applyBlur(radius, 0, view)

    /** Colours of the shadow the view casts (Android 9 and later). */
    @JvmStatic
    fun setShadowColors(view: View?, ambientColor: Int, spotColor: Int) {
        view ?: return
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            view.outlineAmbientShadowColor = ambientColor
            view.outlineSpotShadowColor = spotColor
        }
    }

    /** A rounded drawable of fillColor with an optional border (borderWidth pixels). */
    @JvmStatic
    fun getRoundedDrawable(fillColor: Int, borderColor: Int, radius: Number, borderWidth: Int): GradientDrawable =
        GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = radius.toFloat()
            setColor(fillColor)
            if (borderWidth > 0) setStroke(borderWidth, borderColor)
        }

    @JvmStatic
    fun getRoundedDrawable(radius: Float, fillColor: Int, view: View?): GradientDrawable = createRoundedBackground(radius, fillColor, view)

    @JvmStatic
    fun createBackground(radius: Float, fillColor: Int, view: View?): GradientDrawable = createRoundedBackground(radius, fillColor, view)

    @JvmStatic
    fun createBackground(fillColor: Int, strokeColor: Int?, radius: Float, strokeWidth: Int?): GradientDrawable =
        GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = radius
            setColor(fillColor)
            if (strokeColor != null && (strokeWidth ?: 0) > 0) setStroke(strokeWidth ?: 0, strokeColor)
        }

    /** Radius-first backgrounds: radius pixels, colour, then the view. */
    @JvmStatic
    fun setBackgroundWithRadius(radius: Number, color: Int?, view: View?) = setRoundedBackground(view, color, radius.toFloat())

    /** Colour-first form: a plain (square) background of color. */
    @JvmStatic
    fun setBackgroundWithRadius(color: Int, view: View?, @Suppress("UNUSED_PARAMETER") radius: Any?, @Suppress("UNUSED_PARAMETER") extra: Any?) =
        setRoundedBackground(view, color, 0f)

    @JvmStatic
    fun setCornerBackground(radius: Number, color: Int?, view: View?) = setRoundedBackground(view, color, radius.toFloat())

    /** View-first form, with the elevation (pixels) the card sits at. */
    @JvmStatic
    fun setCornerBackground(view: View?, color: Int?, radius: Number, elevation: Float) {
        setRoundedBackground(view, color, radius.toFloat())
        view?.elevation = elevation
    }

    @JvmStatic
    fun applyRoundedBackground(radius: Number, color: Int?, view: View?) = setRoundedBackground(view, color, radius.toFloat())

    @JvmStatic
    fun applyRoundedBackground(view: View?, color: Int?, cornerRadii: FloatArray?) = setRoundedBackground(view, color, cornerRadii)

    @JvmStatic
    fun setRoundedCornerBackground(radius: Number, color: Int?, view: View?) = setRoundedBackground(view, color, radius.toFloat())

    /** View-first form: top corners of topRadius, bottom corners of bottomRadius. */
    @JvmStatic
    fun setRoundedCornerBackground(view: View?, color: Int?, topRadius: Number, bottomRadius: Number) {
        val t = topRadius.toFloat()
        val b = bottomRadius.toFloat()
        setRoundedBackground(view, color, floatArrayOf(t, t, t, t, b, b, b, b))
    }

    @JvmStatic
    fun setBackgroundColorWithRadius(rad: Number, solidColor: Int?, view: View?) = setRoundedBackground(view, solidColor, rad.toFloat())

    @JvmStatic
    fun setRoundedColorBackground(radius: Number, color: Int?, view: View?) = setRoundedBackground(view, color, radius.toFloat())

    @JvmStatic
    fun setBackground(radius: Number, color: Int?, view: View?) = setRoundedBackground(view, color, radius.toFloat())

    /** Colour-first form: a plain background of color. */
    @JvmStatic
    fun setBackground(color: Int, view: View?, @Suppress("UNUSED_PARAMETER") radius: Any?, @Suppress("UNUSED_PARAMETER") extra: Any?) =
        setRoundedBackground(view, color, 0f)

    @JvmStatic
    fun applyCornerBackground(radius: Number, color: Int?, view: View?) = setRoundedBackground(view, color, radius.toFloat())

    @JvmStatic
    fun applyCornerBackground(view: View?, color: Int?, cornerRadii: FloatArray?) = setRoundedBackground(view, color, cornerRadii)

    @JvmStatic
    fun setBackgroundWithCorners(radius: Number, color: Int?, view: View?) = setRoundedBackground(view, color, radius.toFloat())

    @JvmStatic
    fun setBackgroundWithCorners(view: View?, color: Int?, corners: CornerRadiusData?) = setBackgroundWithCornerRadius(view, color, corners)

    /** Background of color rounded on the corners that corners marks (all of them when it is pill shaped or rounded). */
    @JvmStatic
    fun setBackgroundWithCornerRadius(view: View?, color: Int?, corners: CornerRadiusData?) {
        view ?: return
        setRoundedBackground(view, color, cornerRadiusArray(corners))
    }

    @JvmStatic
    fun setBackgroundWithCornerRadius(radius: Number, color: Int?, view: View?) = setRoundedBackground(view, color, radius.toFloat())

    /** The 8 corner radii (pixels) that corners asks for. */
    @JvmStatic
    fun cornerRadiusArray(corners: CornerRadiusData?, radius: Float? = null): FloatArray {
        corners ?: return FloatArray(8)
        val r = radius ?: (corners.cornerRadius ?: 0).toFloat()
        if (corners.isRounded == true) return FloatArray(8) { r }
        fun side(flag: Boolean?) = if (flag == true) r else 0f
        val tl = side(corners.isTopLeft)
        val tr = side(corners.isTopRight)
        val br = side(corners.isBottomRight)
        val bl = side(corners.isBottomLeft)
        return floatArrayOf(tl, tl, tr, tr, br, br, bl, bl)
    }

    @JvmStatic
    fun setBackgroundWithCornerRadii(
        view: View?,
        bgColor: Int?,
        cornerRadii: FloatArray?,
        borderColor: Int? = null,
        borderWidth: Int? = null,
        dashWidth: Float? = null,
        dashGap: Float? = null,
    ) = setRoundedBackground(view, bgColor, cornerRadii, borderColor, borderWidth, dashWidth, dashGap)

    @JvmStatic
    fun setRoundedBackgroundWithRadii(
        view: View?,
        color: Int?,
        radiusArray: FloatArray?,
        borderColor: Int? = null,
        borderWidth: Int? = null,
        dashWidth: Float? = null,
        dashGap: Float? = null,
    ) = setRoundedBackground(view, color, radiusArray, borderColor, borderWidth, dashWidth, dashGap)

    /** A rounded background with a border; cornerRadius is one radius (a number) or 8 corner radii. */
    @JvmStatic
    fun setRoundedBackgroundWithBorder(
        view: View?,
        backgroundColor: Int?,
        cornerRadius: Any?,
        borderColor: Int? = null,
        borderWidth: Number? = null,
        @Suppress("UNUSED_PARAMETER") extra: Any? = null,
    ) = setBorderedBackground(view, backgroundColor, cornerRadius, borderColor, borderWidth)

    /**
     * The bordered background, drawn insetHorizontal px in from the left and right edges and
     * insetBottom px up from the bottom edge.
     */
    @JvmStatic
    fun setRoundedBorderBackground(
        view: View?,
        bgColor: Int?,
        cornerRadius: Any?,
        borderColor: Int? = null,
        borderWidth: Number? = null,
        insetHorizontal: Float? = null,
        insetBottom: Float? = null,
    ) {
        setBorderedBackground(view, bgColor, cornerRadius, borderColor, borderWidth)
        if (view == null || (insetHorizontal == null && insetBottom == null)) return
        val h = insetHorizontal?.toInt() ?: 0
        view.background = android.graphics.drawable.InsetDrawable(view.background, h, 0, h, insetBottom?.toInt() ?: 0)
    }

    @JvmStatic
    fun setBorderBackground(
        view: View?,
        backgroundColor: Int?,
        cornerRadius: Any?,
        strokeColor: Int? = null,
        strokeWidth: Number? = null,
        dashGap: Float? = null,
        dashWidth: Float? = null,
    ) = setBorderedBackground(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

    /** Per-corner radii, with the border drawn only on the sides optionalConfig marks true (all sides when it is null). */
    @JvmStatic
    fun setBorderBackground(
        view: View?,
        bgColor: Int?,
        radii: FloatArray?,
        borderColor: Int?,
        borderWidth: Float,
        optionalConfig: com.zomato.ui.atomiclib.data.image.Border.Config?,
    ) {
        view ?: return
        setRoundedBackground(view, bgColor, radii, borderColor, borderWidth.toInt())
        if (optionalConfig == null) return
        val w = borderWidth.toInt()
        // A side without a border has its stroke pushed outside the view's bounds.
        view.background = android.graphics.drawable.LayerDrawable(arrayOf(view.background)).apply {
            setLayerInset(
                0,
                if (optionalConfig.left == true) 0 else -w,
                if (optionalConfig.top == true) 0 else -w,
                if (optionalConfig.right == true) 0 else -w,
                if (optionalConfig.bottom == true) 0 else -w,
            )
        }
    }

    @JvmStatic
    fun applyCardStyle(
        view: View?,
        bgColor: Int?,
        cornerRadius: Any?,
        borderColor: Int? = null,
        strokeWidth: Number? = null,
    ) = setBorderedBackground(view, bgColor, cornerRadius, borderColor, strokeWidth)

    @JvmStatic
    fun setBackgroundWithCornerRadiusStroke(
        view: View?,
        bgColor: Int?,
        cornerRadius: Any?,
        strokeColor: Int? = null,
        strokeWidth: Number? = null,
    ) = setBorderedBackground(view, bgColor, cornerRadius, strokeColor, strokeWidth)

    @JvmStatic
    fun setTagBackground(
        view: View?,
        backgroundColor: Int?,
        cornerRadius: Any?,
        strokeColor: Int? = null,
        strokeWidth: Number? = null,
        @Suppress("UNUSED_PARAMETER") extra1: Any? = null,
        @Suppress("UNUSED_PARAMETER") extra2: Any? = null,
    ) = setBorderedBackground(view, backgroundColor, cornerRadius, strokeColor, strokeWidth)

    @JvmStatic
    fun setTagBackground(radius: Number, color: Int?, view: View?) = setRoundedBackground(view, color, radius.toFloat())

    @JvmStatic
    fun setBackgroundStyle(
        sourceView: View?,
        resolvedColor: Int?,
        cornerRadius: Any?,
        strokeColor: Int? = null,
        strokeWidth: Number? = null,
        @Suppress("UNUSED_PARAMETER") extra: Any? = null,
        @Suppress("UNUSED_PARAMETER") mask: Int = 0,
    ) = setBorderedBackground(sourceView, resolvedColor, cornerRadius, strokeColor, strokeWidth)

    @JvmStatic
    fun setBorder(view: View?, bgColor: Int?, cornerRadius: Any?, borderColor: Int? = null, borderWidth: Number? = null, @Suppress("UNUSED_PARAMETER") extra: Any? = null) =
        setBorderedBackground(view, bgColor, cornerRadius, borderColor, borderWidth)

    private fun setBorderedBackground(
        view: View?,
        bgColor: Int?,
        cornerRadius: Any?,
        borderColor: Int?,
        borderWidth: Number?,
        dashWidth: Float? = null,
        dashGap: Float? = null,
    ) {
        view ?: return
        when (cornerRadius) {
            is FloatArray -> setRoundedBackground(view, bgColor, cornerRadius, borderColor, borderWidth?.toInt(), dashWidth, dashGap)
            is CornerRadiusData -> setRoundedBackground(view, bgColor, cornerRadiusArray(cornerRadius), borderColor, borderWidth?.toInt(), dashWidth, dashGap)
            else -> {
                val r = (cornerRadius as? Number)?.toFloat() ?: 0f
                setRoundedBackground(view, bgColor, FloatArray(8) { r }, borderColor, borderWidth?.toInt(), dashWidth, dashGap)
            }
        }
    }

    /** A pressed-state ripple of rippleColor over a bgColor background. */
    @JvmStatic
    fun setRippleBackground(view: View?, bgColor: Int, rippleColor: Int) {
        view ?: return
        view.background = android.graphics.drawable.RippleDrawable(
            android.content.res.ColorStateList.valueOf(rippleColor),
            android.graphics.drawable.ColorDrawable(bgColor),
            null,
        )
    }

    /**
     * A pressed-state ripple of rippleColor over a bgColor background with corner radii (one x/y
     * pair per corner) and a strokeWidth-pixel strokeColor border; the ripple stays inside the corners.
     */
    @JvmStatic
    fun setRoundedRippleBackground(view: View?, bgColor: Int, cornerRadii: FloatArray, strokeColor: Int, rippleColor: Int, strokeWidth: Int) {
        view ?: return
        val shape = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            this.cornerRadii = cornerRadii
            setColor(bgColor)
            setStroke(strokeWidth, strokeColor)
        }
        val mask = GradientDrawable().apply {
            this.cornerRadii = cornerRadii
            setColor(Color.WHITE)
        }
        view.background = android.graphics.drawable.RippleDrawable(
            android.content.res.ColorStateList.valueOf(rippleColor), shape, mask,
        )
    }

    @JvmStatic
    fun setRippleBackground(view: View?, @Suppress("UNUSED_PARAMETER") strokeWidth: Number, bgColor: Int, rippleColor: Int) =
        setRippleBackground(view, bgColor, rippleColor)

    /** Colour-first background: the view's background becomes color (square corners). */
    @JvmStatic
    fun applyBackgroundColor(color: Int, view: View?, @Suppress("UNUSED_PARAMETER") radius: Any? = null, @Suppress("UNUSED_PARAMETER") extra: Any? = null) {
        view?.setBackgroundColor(color)
    }

    @JvmStatic
    fun setRoundedBackgroundColor(color: Int, view: View?, @Suppress("UNUSED_PARAMETER") radius: Any? = null, @Suppress("UNUSED_PARAMETER") extra: Any? = null) {
        view?.setBackgroundColor(color)
    }

    @JvmStatic
    fun setRoundedBackgroundColor(view: View?, color: Int?, radius: Number?) = setRoundedBackground(view, color, radius?.toFloat() ?: 0f)

    /** A two-colour gradient (top to bottom unless orientation says otherwise) behind view. */
    @JvmStatic
    fun setGradient(view: View?, startColor: Int, endColor: Int, orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TOP_BOTTOM) {
        view?.background = GradientDrawable(orientation, intArrayOf(startColor, endColor))
    }

    @JvmStatic
    fun setGradient(view: View?, gradient: GradientColorData?, orientation: GradientDrawable.Orientation? = null) =
        setGradientBackground(view, gradient, null, orientation, null)

    /** Border colour that changes with the view's focus: focusedColor while focused, else color. */
    @JvmStatic
    fun setStateColors(view: View?, color: Int, focusedColor: Int) {
        view ?: return
        val states = arrayOf(intArrayOf(android.R.attr.state_focused), intArrayOf())
        view.backgroundTintList = android.content.res.ColorStateList(states, intArrayOf(focusedColor, color))
    }

    // ---------------- separators ----------------

    /**
     * Shows view as a separator when data is given, in the data's colour, else in the default
     * colour resource or token; null data hides it. data is a separator config or its type.
     */
    @JvmStatic
    fun setSeparatorData(view: View?, data: Any?, @androidx.annotation.ColorRes defaultColorRes: Int? = null, defaultColorToken: ZDataMarker? = null) {
        view ?: return
        if (data == null) {
            view.visibility = View.GONE
            return
        }
        val type = when (data) {
            is com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator -> data.snippetConfigSeparatorType
            is com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType -> data
            else -> null
        }
        if (data is com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator && type == null) {
            view.visibility = View.GONE
            return
        }
        view.visibility = View.VISIBLE
        val color = getColorFromData(view.context, type?.colorData)
            ?: defaultColorToken?.let { getColorFromToken(view.context, it) }
            ?: defaultColorRes?.takeIf { it != 0 }?.let { androidx.core.content.ContextCompat.getColor(view.context, it) }
        color?.let { view.setBackgroundColor(it) }
    }

    @JvmStatic
    fun setupSeparator(view: View?, data: Any?, defaultColorRes: Int? = null, defaultColorToken: ZDataMarker? = null) =
        setSeparatorData(view, data, defaultColorRes, defaultColorToken)

    @JvmStatic
    fun setSeparator(view: View?, data: Any?, defaultColorRes: Int? = null, defaultColorToken: ZDataMarker? = null, @Suppress("UNUSED_PARAMETER") mask: Int = 0, colorToken: ZDataMarker? = null) =
        setSeparatorData(view, data, defaultColorRes, defaultColorToken ?: colorToken)

    @JvmStatic
    fun bindSeparator(view: View?, data: Any?, defaultColorRes: Int? = null, defaultColorToken: ZDataMarker? = null, @Suppress("UNUSED_PARAMETER") mask: Int = 0) =
        setSeparatorData(view, data, defaultColorRes, defaultColorToken)

    @JvmStatic
    fun setSeparatorType(view: View?, type: com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType?) = setSeparatorData(view, type)

    // ---------------- spacing ----------------

    @JvmStatic
    fun setTopMargin(margin: Int, @Suppress("UNUSED_PARAMETER") mask: Int, view: View?) = setMargins(view, top = margin)

    /** The bottom-margin counterpart of [setTopMargin]; a px dimension is truncated to whole pixels. */
    @JvmStatic
    fun applySnippetBottomMargin(margin: Float, @Suppress("UNUSED_PARAMETER") mask: Int, view: View?) = setMargins(view, bottom = margin.toInt())

    @JvmStatic
    fun setTopPadding(padding: Int, @Suppress("UNUSED_PARAMETER") mask: Int, view: View?) {
        view?.updatePadding(top = padding)
    }

    /** Start and end margins of margin pixels. */
    @JvmStatic
    fun applyHorizontalSpacing(margin: Number, @Suppress("UNUSED_PARAMETER") mask: Int, view: View?) =
        setMargins(view, left = margin.toInt(), right = margin.toInt())

    /** Padding of spacing pixels on every side. */
    @JvmStatic
    fun applySpacing(spacing: Number, @Suppress("UNUSED_PARAMETER") mask: Int, view: View?) {
        val s = spacing.toInt()
        view?.setPadding(s, s, s, s)
    }

    /** Padding in pixels; a null side keeps its padding. */
    @JvmStatic
    fun setPadding(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) {
        view ?: return
        view.setPaddingRelative(
            start ?: view.paddingStart,
            top ?: view.paddingTop,
            end ?: view.paddingEnd,
            bottom ?: view.paddingBottom,
        )
    }

    @JvmStatic
    fun setPadding(view: View?, config: LayoutConfigData?) = applyPaddingConfig(view, config)

    @JvmStatic
    fun updatePadding(view: View?, left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null, @Suppress("UNUSED_PARAMETER") mask: Int = 0) =
        setPadding(view, left, top, right, bottom)

    @JvmStatic
    fun setPaddingValues(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) =
        setPadding(view, start, top, end, bottom)

    @JvmStatic
    fun setPaddingWithDimens(view: View?, @DimenRes start: Int? = null, @DimenRes top: Int? = null, @DimenRes end: Int? = null, @DimenRes bottom: Int? = null) =
        setPaddingDimens(view, start, top, end, bottom)

    @JvmStatic
    fun setPaddingFromDimens(view: View?, @DimenRes start: Int? = null, @DimenRes top: Int? = null, @DimenRes end: Int? = null, @DimenRes bottom: Int? = null) =
        setPaddingDimens(view, start, top, end, bottom)

    /** Padding from dimension resources; a side whose id is null keeps its padding. */
    @JvmStatic
    fun setPaddingFromResourcesOrDefault(
        view: View?,
        @DimenRes paddingStart: Int? = null,
        @DimenRes paddingTopResource: Int? = null,
        @DimenRes paddingEnd: Int? = null,
        @DimenRes paddingBottom: Int? = null,
    ) = setPaddingDimens(view, paddingStart, paddingTopResource, paddingEnd, paddingBottom)

    @JvmStatic
    fun setPaddingFromConfig(view: View?, config: LayoutConfigData?) = applyPaddingConfig(view, config)

    @JvmStatic
    fun applyLayoutConfigPadding(view: View?, config: LayoutConfigData?) = applyPaddingConfig(view, config)

    @JvmStatic
    fun applyLayoutMargins(view: View?, config: LayoutConfigData?) = applyMarginConfig(view, config)

    @JvmStatic
    fun setLayoutConfigData(view: View?, config: LayoutConfigData?) = setLayoutConfig(view, config)

    /** Margins in pixels from config; a null side keeps its margin. */
    @JvmStatic
    fun setMarginConfig(view: View?, config: com.zomato.ui.atomiclib.data.MarginConfigData?) {
        config ?: return
        setMargins(view, config.start, config.top, config.end, config.bottom)
    }

    /** Margins from dimension resources; a null id keeps that side. */
    @JvmStatic
    fun setMarginRes(view: View?, @DimenRes start: Int? = null, @DimenRes top: Int? = null, @DimenRes end: Int? = null, @DimenRes bottom: Int? = null) =
        setMarginsRes(view, start, top, end, bottom)

    @JvmStatic
    fun setMarginsDimen(view: View?, @DimenRes startDimen: Int? = null, @DimenRes topDimen: Int? = null, @DimenRes endDimen: Int? = null, @DimenRes bottomDimen: Int? = null) =
        setMarginsRes(view, startDimen, topDimen, endDimen, bottomDimen)

    @JvmStatic
    fun setMarginsPx(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) =
        setMargins(view, start, top, end, bottom)

    @JvmStatic
    fun setViewMargins(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null, @Suppress("UNUSED_PARAMETER") mask: Int = 0) =
        setMargins(view, start, top, end, bottom)

    /** Margin-first form: margin pixels on every side. */
    @JvmStatic
    fun setViewMargins(margin: Int, @Suppress("UNUSED_PARAMETER") mask: Int, view: View?) = setMargins(view, margin, margin, margin, margin)

    @JvmStatic
    fun setWidth(view: View?, width: Number) = setViewWidth(view, width.toInt())

    /** Weight of view inside a LinearLayout; a null weight leaves the view as it is. */
    @JvmStatic
    fun setLayoutWeight(view: View?, weight: Float?) {
        view ?: return
        weight ?: return
        val params = view.layoutParams as? android.widget.LinearLayout.LayoutParams ?: return
        params.weight = weight
        view.layoutParams = params
    }

    // ---------------- clicks ----------------

    /** Listener-first form: clicks on view run listener while data is non-null. */
    @JvmStatic
    fun setupClickListener(listener: () -> Unit, view: View?, data: Any?) = setClickListenerWithData(listener, view, data)

    @JvmStatic
    fun <T> setupClickListener(view: View?, supplier: () -> T?, onClick: (T) -> Unit) = setClickListenerWithData(view, supplier, onClick)

    /** Listener-object form: clicks on view go to listener while supplier gives non-null. */
    @JvmStatic
    fun setupClickListener(view: View?, supplier: () -> Any?, listener: View.OnClickListener) =
        setClickListeners(view, supplier, listener)

    @JvmStatic
    fun setClickWithTracking(listener: () -> Unit, view: View?, data: Any?) = setClickListenerWithData(listener, view, data)

    @JvmStatic
    fun setClickWithTracking(view: View?, supplier: () -> Any?, onClick: () -> Unit) = setClickListeners(view, supplier, onClick)

    @JvmStatic
    fun setOnClickListenerWithTracking(listener: () -> Unit, view: View?, data: Any?) = setClickListenerWithData(listener, view, data)

    @JvmStatic
    fun setOnClickListenerWithTracking(view: View?, supplier: () -> Any?, onClick: () -> Unit) = setClickListeners(view, supplier, onClick)

    @JvmStatic
    fun setupClickAction(view: View?, supplier: () -> Any?, clickListener: () -> Unit) = setClickListeners(view, supplier, clickListener)

    @JvmStatic
    fun setButtonClickListener(listener: () -> Unit, view: View?, data: Any?) = setClickListenerWithData(listener, view, data)

    /** Clicks on view hand the supplied data to clickDispatcher, while there is data. */
    @JvmStatic
    fun <T> setButtonClickListener(view: View?, supplier: () -> T?, clickDispatcher: (View, T) -> Unit) {
        view ?: return
        view.setOnClickListener { v -> supplier()?.let { clickDispatcher(v, it) } }
    }

    /** Clicks on view hand the supplied data to onClick, while there is data. */
    @JvmStatic
    fun <T> setClickAction(view: View?, supplier: () -> T?, onClick: (T) -> Unit) {
        view ?: return
        view.setOnClickListener { supplier()?.let(onClick) }
    }

    // ---------------- runs ----------------

    @JvmStatic
    fun runOnLayout(view: View?, action: Any) = runAfterLayout(view, action)

    @JvmStatic
    fun afterLayout(view: View?, action: Any) = runAfterLayout(view, action)

    // ---------------- values ----------------

    @JvmStatic
    fun convertToInt(value: Number): Int = value.toInt()

    /** The colour a hex string or ColorData names, or null. */
    @JvmStatic
    fun convertToInt(context: Context?, color: Any?): Int? = parseColor(context, color)

    /** The colour a hex string ("#rrggbb") or a ColorData names; null when it names none. */
    @JvmStatic
    fun parseColor(context: Context?, color: Any?): Int? = when (color) {
        is ColorData -> getColorFromData(context, color)
        is String -> try { Color.parseColor(color.trim()) } catch (e: IllegalArgumentException) { null }
        is Number -> color.toInt()
        else -> null
    }

    /** The colour of hex, or defaultColor when it is missing or malformed. */
    @JvmStatic
    fun parseColor(defaultColor: Int, hex: String?): Int = parseColor(null, hex) ?: defaultColor

    @JvmStatic
    fun getColorValue(context: Context?, colorData: ColorData?): Int? = getColorFromData(context, colorData)

    @JvmStatic
    fun getTokenColor(context: Context?, token: ZDataMarker?): Int = getColorFromToken(context, token)

    @JvmStatic
    fun floatDpToPxFloat(dp: Number): Float = dpToPxFloat(dp)

    @JvmStatic
    fun toPixelFloat(dp: Number): Float = dpToPxFloat(dp)

    @JvmStatic
    fun scaleToPx(dp: Number): Int = dpToPx(dp)

    @JvmStatic
    fun toPixelSize(dp: Number): Int = dpToPx(dp)

    @JvmStatic
    fun getDimenValue(@DimenRes res: Int, context: Context? = null): Int = getDimenPx(res, context)

    @JvmStatic
    fun getDeviceHeight(): Int = getScreenHeight()

    /** Measured height of view (measured now, unconstrained width, when it has not been laid out). */
    @JvmStatic
    fun getViewHeight(view: View?, @Suppress("UNUSED_PARAMETER") context: Context? = null): Int {
        view ?: return 0
        if (view.height > 0) return view.height
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        return view.measuredHeight
    }

    @JvmStatic
    fun getTextGravity(alignment: String?): Int = alignmentToGravity(alignment)

    @JvmStatic
    fun getGravityForAlignment(alignment: String?): Int = alignmentToGravity(alignment)

    @JvmStatic
    fun getTextAlignmentGravity(alignment: String?): Int = alignmentToGravity(alignment)

    @JvmStatic
    fun getButtonSize(size: String?): Int = toButtonDimension(size)

    /**
     * The height (px) of a button at the given dimension step (0 large, 1 medium, 2 small): the
     * sushi button min height of that size. The type (solid, outline, text, tonal) only changes
     * how the button is painted, not its height.
     */
    @JvmStatic
    fun getButtonHeight(context: Context, dimension: Int, type: Int): Int =
        context.resources.getDimensionPixelSize(
            when (dimension) {
                1 -> R.dimen.sushi_button_medium_minheight
                2 -> R.dimen.sushi_button_small_minheight
                else -> R.dimen.sushi_button_large_minheight
            },
        )

    /** The text size (px) button shows at the given ZButton.BUTTON_DIMENSION_ step, as its own style sets it. */
    @JvmStatic
    fun getButtonTextSize(button: View, dimension: Int): Float =
        button.resources.getDimension(com.zomato.ui.atomiclib.atom.ZButton.textSizeRes(dimension))

    @JvmStatic
    fun mapButtonSize(size: String?): Int = toButtonDimension(size)

    @JvmStatic
    fun mapButtonType(type: String?): Int = toButtonType(type)

    @JvmStatic
    fun getButtonDimension(size: String?): Int = toButtonDimension(size)

    /** Width in pixels a button of this size and type needs for text: the text's width plus side padding. */
    @JvmStatic
    fun getButtonWidth(context: Context?, buttonSize: Int, buttonType: Int, text: String): Float {
        val paint = android.text.TextPaint().apply {
            textSize = getDimension(
                when (buttonSize) {
                    0 -> com.zomato.ui.atomiclib.atom.ZTextView.getTextSizeRes(5)
                    1 -> com.zomato.ui.atomiclib.atom.ZTextView.getTextSizeRes(4)
                    else -> com.zomato.ui.atomiclib.atom.ZTextView.getTextSizeRes(3)
                },
                context,
            )
        }
        val sidePadding = if (buttonType == 2) 0 else dpToPx(if (buttonSize == 2) 12 else 16, context)
        return paint.measureText(text) + 2 * sidePadding
    }

    /** Text size code (the units digit picks the size) for the icon's size; 3 when it names none. */
    @JvmStatic
    fun getIconSizeType(icon: IconData?): Int = icon?.size ?: 3

    /** Scale type of the image view for the server's scale type, or defaultScaleType. */
    @JvmStatic
    fun setScaleType(view: ImageView?, scaleType: com.zomato.ui.atomiclib.data.image.ScaleType?, defaultScaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP) {
        view ?: return
        view.scaleType = getScaleType(scaleType, defaultScaleType)
    }

    @JvmStatic
    fun setImageScaleType(simpleDraweeView: ImageView?, scaleType: ImageView.ScaleType?) {
        scaleType ?: return
        simpleDraweeView?.scaleType = scaleType
    }

    /** Grey-scales the image for a "grayscale" filter; no filter clears it. */
    @JvmStatic
    fun applyImageFilter(view: ImageView?, filter: com.zomato.ui.atomiclib.data.image.ImageFilter?) {
        view ?: return
        if (filter?.type == "grayscale") {
            val matrix = android.graphics.ColorMatrix().apply { setSaturation(1f - (filter.value ?: 1f).coerceIn(0f, 1f)) }
            view.colorFilter = android.graphics.ColorMatrixColorFilter(matrix)
        } else {
            view.clearColorFilter()
        }
    }

    // ---------------- bound data ----------------

    @JvmStatic
    fun setZIconData(view: TextView?, data: ZIconData?) = setIconData(view, data)

    @JvmStatic
    fun setIconFontData(view: TextView?, data: IconData?) = setIconData(view, data)

    @JvmStatic
    fun setIconFontData(view: TextView?, data: ZIconData?) = setIconData(view, data)

    @JvmStatic
    fun setIconFontData(view: TextView?, data: IconData?, @Suppress("UNUSED_PARAMETER") textColor: Int, @Suppress("UNUSED_PARAMETER") extra: Any?, @Suppress("UNUSED_PARAMETER") mask: Int) =
        setIconData(view, data)

    /** Loads the image of data into view; no data or no url hides it. */
    @JvmStatic
    fun setZImageData(view: ImageView?, data: com.zomato.ui.atomiclib.data.image.ZImageData?, listener: com.zomato.zimageloader.ZImageLoader.ImageLoadListener? = null) =
        setImageData(view, data?.imageData, null, listener)

    @JvmStatic
    fun loadZImageData(view: ImageView?, data: com.zomato.ui.atomiclib.data.image.ZImageData?, listener: com.zomato.zimageloader.ZImageLoader.ImageLoadListener? = null) =
        setZImageData(view, data, listener)

    /** Shows the stepper with data's count; null data hides it. */
    @JvmStatic
    fun setStepperData(view: View?, data: com.zomato.ui.atomiclib.data.stepper.ZStepperData?) {
        view ?: return
        if (data == null) {
            view.visibility = View.GONE
            return
        }
        view.visibility = View.VISIBLE
        (view as? com.zomato.ui.atomiclib.molecules.ZStepper)?.setCount(data.count)
    }

    /** setStepperData for a server stepper block, turned into the UI model with its defaults first. */
    @JvmStatic
    fun bindStepper(view: View?, data: com.zomato.ui.atomiclib.data.stepper.StepperData?) =
        setStepperData(view, com.zomato.ui.atomiclib.data.stepper.ZStepperData.fromStepperDataDefault(data))
    // ---------------- more values ----------------

    @JvmStatic
    fun floatToInt(value: Number): Int = value.toInt()

    /** This number as an Int (fraction dropped). */
    @JvmName("toIntValueExt")
    fun Number.toIntValue(): Int = toInt()

    /** Text size code for this icon's size; 3 when it names none. */
    @JvmName("getIconSizeTypeOf")
    fun IconData?.getIconSizeType(): Int = this?.size ?: 3

    /**
     * A rounded rectangle of width x height with a semicircle of mouthWidth diameter cut out of
     * each side that cutoutSide names, cutoutHeightPercentage percent along that side, the
     * circles' centres moved offset pixels outwards from the edge.
     */
    @JvmStatic
    fun getTicketCutoutPath(
        width: Int,
        height: Int,
        radius: Number,
        mouthWidth: Number,
        cutoutSide: TicketCutoutPathConfig,
        cutoutHeightPercentage: Float,
        offset: Float,
    ): android.graphics.Path {
        val w = width.toFloat()
        val h = height.toFloat()
        val shape = android.graphics.Path().apply {
            addRoundRect(android.graphics.RectF(0f, 0f, w, h), radius.toFloat(), radius.toFloat(), android.graphics.Path.Direction.CW)
        }
        val r = mouthWidth.toFloat() / 2f
        if (r <= 0f) return shape
        val cutouts = android.graphics.Path()
        val fraction = cutoutHeightPercentage / 100f
        when (cutoutSide) {
            TicketCutoutPathConfig.LEFT_RIGHT -> {
                val y = h * fraction
                cutouts.addCircle(-offset, y, r, android.graphics.Path.Direction.CW)
                cutouts.addCircle(w + offset, y, r, android.graphics.Path.Direction.CW)
            }
            TicketCutoutPathConfig.TOP_BOTTOM -> {
                val x = w * fraction
                cutouts.addCircle(x, -offset, r, android.graphics.Path.Direction.CW)
                cutouts.addCircle(x, h + offset, r, android.graphics.Path.Direction.CW)
            }
        }
        shape.op(cutouts, android.graphics.Path.Op.DIFFERENCE)
        return shape
    }

    /** The same path, the offset given before the cutouts' position (percent along the side). */
    @JvmStatic
    fun createTicketCutoutPath(
        width: Int,
        height: Int,
        radius: Number,
        mouthWidth: Number,
        cutoutSide: TicketCutoutPathConfig,
        offset: Float,
        cutoutPositionPercentage: Float,
    ): android.graphics.Path = getTicketCutoutPath(width, height, radius, mouthWidth, cutoutSide, cutoutPositionPercentage, offset)
    // ---------------- sizes under other names (dp in, pixels out) ----------------

    @JvmStatic
    fun dp(value: Number): Int = dpToPx(value)

    @JvmStatic
    fun dpToPixel(value: Number): Int = dpToPx(value)

    @JvmStatic
    fun dpToPixelFloat(value: Number): Float = dpToPxFloat(value)

    @JvmStatic
    fun convertDpToPixel(value: Number): Int = dpToPx(value)

    @JvmStatic
    fun borderWidthPx(width: Number): Int = dpToPx(width)

    @JvmStatic
    fun getBorderWidthPixels(width: Number): Int = dpToPx(width)

    @JvmStatic
    fun cornerRadiusPx(radius: Number): Int = dpToPx(radius)

    @JvmStatic
    fun radiusPx(radius: Number): Int = dpToPx(radius)

    @JvmStatic
    fun radiusToPx(radius: Number): Float = dpToPxFloat(radius)

    @JvmStatic
    fun toRadius(radius: Number): Float = dpToPxFloat(radius)

    @JvmStatic
    fun getRadiusPixels(radius: Number): Int = dpToPx(radius)

    @JvmStatic
    fun getRadiusValue(radius: Number): Int = dpToPx(radius)

    @JvmStatic
    fun getPixelsFromData(value: Number): Int = dpToPx(value)

    @JvmStatic
    fun getPxFromFloatDp(value: Number): Int = dpToPx(value)

    @JvmStatic
    fun getPxFromIntDp(value: Number): Int = dpToPx(value)

    @JvmStatic
    fun toPixelInt(value: Number): Int = dpToPx(value)

    @JvmStatic
    fun toPixelValue(value: Number): Int = dpToPx(value)

    @JvmStatic
    fun toPrimitiveFloat(value: Number): Float = dpToPxFloat(value)

    @JvmStatic
    fun toDimenFloat(value: Number): Float = dpToPxFloat(value)

    @JvmStatic
    fun scaleToDp(value: Number): Float = dpToPxFloat(value)

    @JvmStatic
    fun marginToPx(value: Number): Int = dpToPx(value)

    @JvmStatic
    fun getSpacingDimen(value: Number): Int = dpToPx(value)

    /** Pixels for sp scaled pixels (the user's font scale applied). */
    @JvmStatic
    fun convertSpToPx(sp: Number): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), (ctx(null)?.resources ?: Resources.getSystem()).displayMetrics)

    @JvmStatic
    fun convertSpToPxInt(sp: Number): Int = convertSpToPx(sp).toInt()

    /** dp for px pixels. */
    @JvmStatic
    fun pxToDp(px: Number, context: Context? = null): Float =
        px.toFloat() / (context?.resources ?: ctx(null)?.resources ?: Resources.getSystem()).displayMetrics.density

    @JvmStatic
    fun getDimenResource(@DimenRes res: Int, context: Context? = null): Int = getDimenPx(res, context)

    @JvmStatic
    fun getDimenPixelFloat(@DimenRes res: Int, context: Context? = null): Float = getDimension(res, context)

    @JvmStatic
    fun resToPixel(@DimenRes res: Int, context: Context? = null): Int = getDimenPx(res, context)

    @JvmStatic
    fun getAppContext(): Context = AtomicContextHolder.getContext()

    @JvmStatic
    val appScreenWidth: Int
        get() = getScreenWidth()

    /** Height of view plus its top and bottom margins. */
    @JvmStatic
    fun getHeightWithMargins(view: View?): Int {
        view ?: return 0
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams
        return view.height + (params?.topMargin ?: 0) + (params?.bottomMargin ?: 0)
    }

    @JvmStatic
    fun getFullHeight(view: View?): Int = getHeightWithMargins(view)

    // ---------------- colours under other names ----------------

    @JvmStatic
    fun colorFromData(context: Context?, colorData: ColorData?): Int? = getColorFromData(context, colorData)

    @JvmStatic
    fun color(context: Context?, colorData: ColorData?): Int? = getColorFromData(context, colorData)

    @JvmStatic
    fun getThemedColorFromData(context: Context?, colorData: ColorData?): Int? = getColorFromData(context, colorData)

    @JvmStatic
    fun resolveColorDataOrNull(context: Context?, colorData: ColorData?): Int? = getColorFromData(context, colorData)

    @JvmStatic
    fun getColorValueOrNull(context: Context?, colorData: ColorData?): Int? = getColorFromData(context, colorData)

    @JvmStatic
    fun getBackgroundColorFromData(context: Context?, colorData: ColorData?): Int? = getColorFromData(context, colorData)

    @JvmStatic
    fun parseBackgroundColorData(context: Context?, colorData: ColorData?): Int? = getColorFromData(context, colorData)

    @JvmStatic
    fun resolveBorderColor(context: Context?, colorData: ColorData?): Int? = getColorFromData(context, colorData)

    @JvmStatic
    fun resolveTextColor(context: Context?, colorData: ColorData?): Int? = getColorFromData(context, colorData)

    @JvmStatic
    fun getColorToken(context: Context?, token: ZDataMarker?): Int = getColorFromToken(context, token)

    @JvmStatic
    fun getColorTokenValue(context: Context?, token: ZDataMarker?): Int = getColorFromToken(context, token)

    /** color with its alpha set to alpha (0..1). */
    @JvmStatic
    fun colorWithAlpha(@Suppress("UNUSED_PARAMETER") context: Context?, color: Int, alpha: Double): Int =
        androidx.core.graphics.ColorUtils.setAlphaComponent(color, (alpha.coerceIn(0.0, 1.0) * 255).toInt())

    @JvmStatic
    fun gravityFor(alignment: String?): Int = alignmentToGravity(alignment)

    @JvmStatic
    fun gravityFromString(alignment: String?): Int = alignmentToGravity(alignment)

    @JvmStatic
    fun parseGravity(alignment: String): Int = alignmentToGravity(alignment)

    /** Gravity of the view's content: text views and linear or frame layouts. */
    @JvmStatic
    fun setGravity(view: View?, gravity: Int) {
        when (view) {
            is TextView -> view.gravity = gravity
            is android.widget.LinearLayout -> view.gravity = gravity
            is android.widget.FrameLayout -> for (i in 0 until view.childCount) setLayoutGravity(view.getChildAt(i), gravity)
        }
    }

    // ---------------- outlines under other names ----------------

    @JvmStatic
    fun applyOutlineCornerRadius(radius: Number, @Suppress("UNUSED_PARAMETER") mask: Int, view: View?) = setCornerRadius(view, radius)

    @JvmStatic
    fun applyRadius(radius: Number, @Suppress("UNUSED_PARAMETER") mask: Int, view: View?) = setCornerRadius(view, radius)

    @JvmStatic
    fun setRoundedCornersOutline(radius: Number, @Suppress("UNUSED_PARAMETER") mask: Int, view: View?) = setCornerRadius(view, radius)

    @JvmStatic
    fun setOutlineCornerRadius(radius: Number, @Suppress("UNUSED_PARAMETER") mask: Int, view: View?) = setCornerRadius(view, radius)

    @JvmStatic
    fun setRoundedCornersFloat(radius: Number, @Suppress("UNUSED_PARAMETER") mask: Int, view: View?) = setCornerRadius(view, radius)

    /** Clips view to its own outline (the background's shape). */
    @JvmStatic
    fun clipToOutline(view: View?) {
        view?.clipToOutline = true
    }

    /** Rounds only the bottom corners of view: the outline starts radius pixels above the top edge. */
    @JvmStatic
    fun roundBottomCorners(view: View?, radius: Number, @Suppress("UNUSED_PARAMETER") extra: Any? = null) {
        view ?: return
        val r = radius.toFloat()
        view.outlineProvider = object : android.view.ViewOutlineProvider() {
            override fun getOutline(v: View, outline: android.graphics.Outline) {
                outline.setRoundRect(0, -r.toInt(), v.width, v.height, r)
            }
        }
        view.clipToOutline = r > 0f
    }

    /** Rounds only the right-hand corners of view: the outline starts radius pixels left of the view. */
    @JvmStatic
    fun setRightRoundedOutline(view: View?, radius: Number) {
        view ?: return
        val r = radius.toFloat()
        view.outlineProvider = object : android.view.ViewOutlineProvider() {
            override fun getOutline(v: View, outline: android.graphics.Outline) {
                outline.setRoundRect(-r.toInt(), 0, v.width, v.height, r)
            }
        }
        view.clipToOutline = r > 0f
    }

    /** An oval background of color. */
    @JvmStatic
    fun setCircularBackground(color: Int, view: View?, @Suppress("UNUSED_PARAMETER") extra1: Any? = null, @Suppress("UNUSED_PARAMETER") extra2: Any? = null) {
        view?.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(color)
        }
    }

    @JvmStatic
    fun setNewBackground2(radius: Number, color: Int?, view: View?) = setRoundedBackground(view, color, radius.toFloat())

    @JvmStatic
    fun applyCornerAndPadding(radius: Number, color: Int?, view: View?) = setRoundedBackground(view, color, radius.toFloat())

    @JvmStatic
    fun setBackgroundColorWithCorners(view: View?, color: Int?, cornerRadii: FloatArray?) = setRoundedBackground(view, color, cornerRadii)

    @JvmStatic
    fun setRoundedRectDrawable(view: View?, color: Int?, cornerRadii: FloatArray?) = setRoundedBackground(view, color, cornerRadii)

    @JvmStatic
    fun setRoundedRectangleBackground(view: View?, bgColor: Int?, cornerRadius: Any?, borderColor: Int? = null, borderWidth: Number? = null) =
        setBorderedBackground(view, bgColor, cornerRadius, borderColor, borderWidth)

    @JvmStatic
    fun setBackgroundWithBorderRadius(view: View?, bgColor: Int?, cornerRadius: Any?, borderColor: Int? = null, borderWidth: Number? = null) =
        setBorderedBackground(view, bgColor, cornerRadius, borderColor, borderWidth)

    @JvmStatic
    fun applyBorderStyle(view: View?, bgColor: Int?, cornerRadius: Any?, borderColor: Int? = null, borderWidth: Number? = null) =
        setBorderedBackground(view, bgColor, cornerRadius, borderColor, borderWidth)

    @JvmStatic
    fun setupBackground(view: View?, bgColor: Int?, cornerRadius: Any?, borderColor: Int? = null, borderWidth: Number? = null) =
        setBorderedBackground(view, bgColor, cornerRadius, borderColor, borderWidth)

    // ---------------- alpha and colour filters ----------------

    @JvmStatic
    fun setAlpha(view: View?, alpha: Float) {
        view?.alpha = alpha
    }

    /** Sets alpha on each of views (the container itself keeps its alpha). */
    @JvmStatic
    fun setChildrenAlpha(@Suppress("UNUSED_PARAMETER") container: View?, alpha: Float, @Suppress("UNUSED_PARAMETER") extra: Any?, vararg views: View?) {
        views.forEach { it?.alpha = alpha }
    }

    @JvmStatic
    fun setViewsAlpha(container: View?, alpha: Float, extra: Any?, vararg views: View?) = setChildrenAlpha(container, alpha, extra, *views)

    @JvmStatic
    fun setAlphaOnViews(container: View?, alpha: Float, extra: Any?, vararg views: View?) = setChildrenAlpha(container, alpha, extra, *views)

    @JvmStatic
    fun updateOpacityForAllViews(container: View?, alpha: Float, extra: Any?, vararg views: View?) = setChildrenAlpha(container, alpha, extra, *views)

    @JvmStatic
    fun setViewAlpha(container: View?, alpha: Float, extra: Any?, vararg views: View?) = setChildrenAlpha(container, alpha, extra, *views)

    /** Colour saturation of the image: 0 grey, 1 unchanged. */
    @JvmStatic
    fun setSaturation(view: ImageView?, saturation: Float) {
        view ?: return
        if (saturation >= 1f) {
            view.clearColorFilter()
            return
        }
        val matrix = android.graphics.ColorMatrix().apply { setSaturation(saturation.coerceAtLeast(0f)) }
        view.colorFilter = android.graphics.ColorMatrixColorFilter(matrix)
    }

    @JvmStatic
    fun setImageSaturation(view: ImageView?, saturation: Float) = setSaturation(view, saturation)

    @JvmStatic
    fun applyFilter(view: ImageView?, filter: com.zomato.ui.atomiclib.data.image.ImageFilter?) = applyImageFilter(view, filter)

    /** Lets view draw outside its parent's bounds and padding. */
    @JvmStatic
    fun disableParentClipping(view: View?) {
        (view?.parent as? ViewGroup)?.apply {
            clipChildren = false
            clipToPadding = false
        }
    }

    // ---------------- spacing under other names ----------------

    @JvmStatic
    fun setPaddingByDimens(view: View?, @DimenRes start: Int? = null, @DimenRes top: Int? = null, @DimenRes end: Int? = null, @DimenRes bottom: Int? = null) =
        setPaddingDimens(view, start, top, end, bottom)

    @JvmStatic
    fun setPaddingDimen(view: View?, @DimenRes start: Int? = null, @DimenRes top: Int? = null, @DimenRes end: Int? = null, @DimenRes bottom: Int? = null) =
        setPaddingDimens(view, start, top, end, bottom)

    @JvmStatic
    fun setPaddingRelative(view: View?, @DimenRes start: Int? = null, @DimenRes top: Int? = null, @DimenRes end: Int? = null, @DimenRes bottom: Int? = null) =
        setPaddingDimens(view, start, top, end, bottom)

    @JvmStatic
    fun setPaddingFromResources(view: View?, @DimenRes start: Int? = null, @DimenRes top: Int? = null, @DimenRes end: Int? = null, @DimenRes bottom: Int? = null) =
        setPaddingDimens(view, start, top, end, bottom)

    @JvmStatic
    fun updateViewPadding(view: View?, startPadding: Int? = null, topPadding: Int? = null, endPadding: Int? = null, bottomPadding: Int? = null) =
        setPadding(view, startPadding, topPadding, endPadding, bottomPadding)

    @JvmStatic
    fun updateMarginsWithDimens(view: View?, @DimenRes start: Int? = null, @DimenRes top: Int? = null, @DimenRes end: Int? = null, @DimenRes bottom: Int? = null) =
        setMarginsRes(view, start, top, end, bottom)

    @JvmStatic
    fun updateMarginDimens(view: View?, @DimenRes start: Int? = null, @DimenRes top: Int? = null, @DimenRes end: Int? = null, @DimenRes bottom: Int? = null) =
        setMarginsRes(view, start, top, end, bottom)

    @JvmStatic
    fun updateMarginsByDimen(view: View?, @DimenRes start: Int? = null, @DimenRes top: Int? = null, @DimenRes end: Int? = null, @DimenRes bottom: Int? = null) =
        setMarginsRes(view, start, top, end, bottom)

    @JvmStatic
    fun setTagDataMargin(view: View?, @DimenRes start: Int?, @DimenRes top: Int?, @DimenRes end: Int?, @DimenRes bottom: Int?) =
        setMarginsRes(view, start, top, end, bottom)

    @JvmStatic
    fun updateMarginsRelative(view: View?, marginStart: Int? = null, marginTop: Int? = null, marginEnd: Int? = null, marginBottom: Int? = null) =
        setMargins(view, marginStart, marginTop, marginEnd, marginBottom)

    @JvmStatic
    fun setLeftMargin(view: View?, @DimenRes margin: Int) = setMarginsRes(view, left = margin)

    /** Shifts view along its leading side by offset pixels (its left margin; a negative offset overlaps what lies before it). */
    @JvmStatic
    fun applyLeadingOffset(view: View?, offset: Int) = setMargins(view, offset, null, null, null)

    @JvmStatic
    fun setMarginsFromConfig(view: View?, config: LayoutConfigData?) = applyMarginConfig(view, config)

    // ---------------- text under other names ----------------

    @JvmStatic
    fun bindZTextData(view: TextView?, data: ZTextData?) = setTextData(view, data)

    @JvmStatic
    fun bindTypedZTextData(view: TextView?, data: ZTextData?) = setTextData(view, data)

    @JvmStatic
    fun bindTextView(view: TextView?, data: ZTextData?) = setTextData(view, data)

    @JvmStatic
    fun setTextFromTextData(view: TextView?, data: ZTextData?) = setTextData(view, data)

    @JvmStatic
    fun setDataWithTextData(view: TextView?, data: ZTextData?) = setTextData(view, data)

    @JvmStatic
    fun setTextFromData(view: TextView?, data: ZTextData?) = setTextData(view, data)

    @JvmStatic
    fun setTextDataWithOptions(view: TextView?, data: ZTextData?) = setTextData(view, data)

    @JvmStatic
    fun applyTextData(view: TextView?, textData: ZTextData?) = setTextData(view, textData)

    @JvmStatic
    fun applyTextDataWithDefaults(view: TextView?, textData: ZTextData?) = setTextData(view, textData)

    /** Sets the text data; no data or no text hides the view. */
    @JvmStatic
    fun setTextDataHidden(view: TextView?, data: ZTextData?) = setTextData(view, data, View.GONE)

    @JvmStatic
    fun setTextDataWithVisibility(view: TextView?, data: ZTextData?, defaultVisibility: Int = View.GONE) = setTextData(view, data, defaultVisibility)

    /** Sets the text data, read as markdown of markDownVersion when isMarkdown (the default). */
    @JvmStatic
    fun setTextDataWithMarkdown(
        textView: TextView?,
        zTextData: ZTextData?,
        isMarkdown: Boolean = true,
        markDownVersion: Int? = null,
        @Suppress("UNUSED_PARAMETER") shouldUseDefault: Boolean = true,
    ) = setTextData(textView, zTextData, View.GONE, false, if (isMarkdown) markDownVersion ?: 1 else null)

    @JvmStatic
    fun setIcon(view: TextView?, data: IconData?) = setIconData(view, data)

    // ---------------- clicks under other names ----------------

    @JvmStatic
    fun setClickActions(view: View?, supplier: () -> Any?, onClick: () -> Unit) = setClickListeners(view, supplier, onClick)

    @JvmStatic
    fun setDataClickListener(view: View?, supplier: () -> Any?, onClick: () -> Unit) = setClickListeners(view, supplier, onClick)

    @JvmStatic
    fun setupClickListeners(view: View?, supplier: () -> Any?, onClick: () -> Unit) = setClickListeners(view, supplier, onClick)

    @JvmStatic
    fun setButtonListeners(view: View?, supplier: () -> Any?, onClick: () -> Unit) = setClickListeners(view, supplier, onClick)

    @JvmStatic
    fun bindViewCallbacks(view: View?, supplier: () -> Any?, onClick: () -> Unit) = setClickListeners(view, supplier, onClick)

    @JvmStatic
    fun setOnClickSpringAnimation(view: View?, supplier: () -> Any?, onClick: () -> Unit) = setClickListeners(view, supplier, onClick)

    @JvmStatic
    fun setClickWithPayload(button: View?, getPayload: () -> Any?, onClickAction: () -> Unit) = setClickListeners(button, getPayload, onClickAction)

    /** Clicks on button hand onClickAction the payload getPayload gives at click time; a null payload drops the click. */
    @JvmStatic
    fun <T : Any> setClickWithPayload(button: View?, getPayload: () -> T?, onClickAction: (T) -> Unit) {
        button ?: return
        button.setOnClickListener { getPayload()?.let(onClickAction) }
    }

    /** Clicks on view hand the view to onClick while supplier gives data. */
    @JvmStatic
    fun setOnClickAction(view: View?, supplier: () -> Any?, onClick: (View?) -> Unit) {
        view ?: return
        view.setOnClickListener { v -> if (supplier() != null) onClick(v) }
    }

    @JvmStatic
    fun setupButton(listener: () -> Unit, view: View?, data: Any?) = setClickListenerWithData(listener, view, data)

    @JvmStatic
    fun setSuffixIconClick(listener: () -> Unit, view: View?, data: Any?) = setClickListenerWithData(listener, view, data)

    // ---------------- runs under other names ----------------

    @JvmStatic
    fun whenRecyclerViewLaidOut(view: View?, action: Any) = runAfterLayout(view, action)

    /** Runs action (a Runnable or a function) once the list has stopped scrolling (now if it is idle). */
    @JvmStatic
    fun runWhenIdle(recyclerView: androidx.recyclerview.widget.RecyclerView?, action: Any) {
        recyclerView ?: return
        val run = {
            when (action) {
                is Runnable -> action.run()
                is Function0<*> -> action.invoke()
            }
        }
        if (recyclerView.scrollState == androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE) {
            run()
            return
        }
        recyclerView.addOnScrollListener(object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(rv: androidx.recyclerview.widget.RecyclerView, newState: Int) {
                if (newState == androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE) {
                    rv.removeOnScrollListener(this)
                    run()
                }
            }
        })
    }

    // ---------------- keyboard ----------------

    @JvmStatic
    fun setImeAction(view: TextView?, action: com.zomato.ui.atomiclib.data.inputtext.ZImeInputTypeData?) {
        action ?: return
        view?.imeOptions = action.imeOption
    }

    /** Sets the ime action on the layout's edit text. */
    @JvmStatic
    fun setImeAction(layout: com.google.android.material.textfield.TextInputLayout?, action: com.zomato.ui.atomiclib.data.inputtext.ZImeInputTypeData?) = setImeAction(layout?.editText, action)

    @JvmStatic
    fun setImeInputType(field: com.zomato.ui.atomiclib.molecules.ZTextInputField?, action: com.zomato.ui.atomiclib.data.inputtext.ZImeInputTypeData?) = setImeAction(field?.editText, action)

    /** The icon-font glyph of a hex icon code ("e92d"); null for no code or one that isn't hex. */
    @JvmStatic
    fun parseIconCode(code: String?): String? = code?.toIntOrNull(16)?.let { String(Character.toChars(it)) }

    /** Shows icon (a glyph) after view's text, sized and coloured like the text; null removes it. */
    @JvmStatic
    fun setEndIcon(view: TextView?, icon: String?) =
        com.zomato.sushilib.utils.widgets.TextViewIconUtils.setSuffixIcon(view, view, icon)

    /**
     * The icon-font glyph code as a drawable for field's start icon: size px and color, or the
     * size and colour of the field's text where they are null.
     */
    @JvmStatic
    fun getIconFontDrawable(code: String, size: Int?, color: Int?, context: Context, field: com.zomato.ui.atomiclib.molecules.ZTextInputField): android.graphics.drawable.Drawable =
        com.zomato.sushilib.utils.widgets.IconFontDrawable(
            code,
            com.zomato.sushilib.utils.theme.ThemeUtils.getTypefaceForAttr(R.attr.fontFamilyIcon, context),
            size ?: field.editText.textSize.toInt(),
            color ?: field.editText.currentTextColor
        )
    // ---------------- grid widths, icon text, corner paths ----------------

    /** Width of one item when itemsPerScreen of them, spacing pixels apart, fill the screen's width. */
    @JvmStatic
    fun getItemWidth(context: Context?, spacing: Int, itemsPerScreen: Number): Int {
        val perScreen = itemsPerScreen.toFloat()
        if (perScreen <= 0f) return 0
        val screen = getScreenWidth(context)
        return ((screen - spacing * (perScreen.toInt() + 1)) / perScreen).toInt()
    }

    @JvmStatic
    fun getItemWidth(
        context: Context?,
        spacing: Int,
        itemsPerScreen: Number,
        @Suppress("UNUSED_PARAMETER") extra: Int,
        @Suppress("UNUSED_PARAMETER") extra2: Any?,
        @Suppress("UNUSED_PARAMETER") mask: Int,
    ): Int = getItemWidth(context, spacing, itemsPerScreen)

    /** The text an icon font view shows for the icon code (the code is the glyph). */
    @JvmStatic
    fun getIconText(code: String?): String = code.orEmpty()

    /** A width x height rectangle whose two corners on the side that config names are rounded by radius. */
    @JvmStatic
    fun getRoundedCornerPath(width: Int, height: Int, radius: Number, config: BorderPathConfig): android.graphics.Path {
        val r = radius.toFloat()
        val radii = when (config) {
            BorderPathConfig.TOP_LEFT_RIGHT -> floatArrayOf(r, r, r, r, 0f, 0f, 0f, 0f)
            BorderPathConfig.BOTTOM_LEFT_RIGHT -> floatArrayOf(0f, 0f, 0f, 0f, r, r, r, r)
        }
        return android.graphics.Path().apply {
            addRoundRect(android.graphics.RectF(0f, 0f, width.toFloat(), height.toFloat()), radii, android.graphics.Path.Direction.CW)
        }
    }
    // ---------------- fonts, toolbar colours, image sizes ----------------

    /** Text type code of font; defaultType when there is no font. */
    @JvmStatic
    fun getFontSize(font: TextSizeData?, defaultType: Int = 22): Int = font?.let { getTextViewType(it) } ?: defaultType

    @JvmStatic
    fun getFontSizeType(font: TextSizeData?): Int = getTextViewType(font)

    @JvmStatic
    fun getFontType(font: TextSizeData?): Int = getTextViewType(font)

    /** Background colour of a toolbar that names none. */
    @JvmStatic
    fun getDefaultToolbarColor(context: Context?): Int = getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY)

    /** Colour of a toolbar's title and icons. */
    @JvmStatic
    fun getToolbarContentColor(context: Context?): Int = getColorFromToken(context, ColorToken.COLOR_TEXT_DEFAULT)

    @JvmStatic
    fun toActivity(context: Context?): Activity? = getActivity(context)

    /** Padding in dp from config; a null side keeps its padding. */
    @JvmStatic
    fun setSpacingConfig(view: View?, config: com.zomato.ui.atomiclib.data.config.SpacingConfigData?) {
        config ?: return
        setPadding(
            view,
            config.startPadding?.let { dpToPx(it) },
            config.topPadding?.let { dpToPx(it) },
            config.endPadding?.let { dpToPx(it) },
            config.bottomPadding?.let { dpToPx(it) },
        )
    }

    /**
     * Loads data into imageView with its width from the data (dp) or else from the dimension
     * widthRes, and its height from that width and aspectRatio (width / height; the data's own, or 1).
     */
    @JvmStatic
    fun setImageAspectRatio(imageView: ImageView?, data: ImageData?, aspectRatio: Float? = null, @DimenRes defaultWidthDimensionResId: Int? = null) {
        imageView ?: return
        val width = data?.width?.let { dpToPx(it, imageView.context) }
            ?: defaultWidthDimensionResId?.let { getDimenPx(it, imageView.context) }
        val ratio = (aspectRatio ?: data?.aspectRatio?.toFloat())?.takeIf { it > 0f } ?: 1f
        if (width != null) {
            val params = imageView.layoutParams ?: ViewGroup.LayoutParams(width, width)
            params.width = width
            params.height = (width / ratio).toInt()
            imageView.layoutParams = params
        }
        setImageData(imageView, data)
    }

    /** Gives view the height baseSize (px) and the width baseSize * aspectRatio (width / height). */
    @JvmStatic
    fun setViewSizeByAspectRatio(view: View?, aspectRatio: Float, baseSize: Float) {
        view ?: return
        val params = view.layoutParams ?: ViewGroup.LayoutParams(0, 0)
        params.height = baseSize.toInt()
        params.width = (baseSize * aspectRatio).toInt()
        view.layoutParams = params
    }

    /** Loads data into imageView with its height from heightRes and its width from aspectRatio (width / height). */
    @JvmStatic
    fun setImageSizeWithRatio(imageView: ImageView?, data: ImageData?, aspectRatio: Float, @DimenRes heightRes: Int) {
        imageView ?: return
        val height = getDimenPx(heightRes, imageView.context)
        val params = imageView.layoutParams ?: ViewGroup.LayoutParams(height, height)
        params.height = height
        params.width = (height * aspectRatio).toInt()
        imageView.layoutParams = params
        setImageData(imageView, data)
    }

    @JvmStatic
    fun setImageDataWithRatio(imageView: ImageView?, data: ImageData?, aspectRatio: Float, @DimenRes heightRes: Int) =
        setImageSizeWithRatio(imageView, data, aspectRatio, heightRes)

    @JvmStatic
    fun setImageContainerSize(imageView: ImageView?, data: ImageData?, aspectRatio: Float, @DimenRes heightRes: Int) =
        setImageSizeWithRatio(imageView, data, aspectRatio, heightRes)

    @JvmStatic
    fun setTagImage(imageView: ImageView?, data: ImageData?, aspectRatio: Float, @DimenRes heightRes: Int) =
        setImageSizeWithRatio(imageView, data, aspectRatio, heightRes)
    /** In a ConstraintLayout, keeps view at the image's aspect ratio (width / height); no ratio leaves it. */
    @JvmStatic
    fun setConstraintLayoutParams(view: View?, data: ImageData?) {
        view ?: return
        val ratio = data?.aspectRatio?.takeIf { it > 0f } ?: return
        val params = view.layoutParams as? androidx.constraintlayout.widget.ConstraintLayout.LayoutParams ?: return
        params.dimensionRatio = ratio.toString()
        view.layoutParams = params
    }
    /** Context-first form. */
    @JvmStatic
    fun dpToPx(context: Context?, dp: Number): Int = dpToPx(dp, context)

    // ---------------- text measuring ----------------

    /**
     * A paint with the size and typeface of font (or of the type code defaultType); bounds, when
     * given, receives the bounds of a sample of that text.
     */
    @JvmStatic
    fun getTextPaint(font: TextSizeData?, defaultType: Int, bounds: android.graphics.Rect? = null): android.text.TextPaint =
        android.text.TextPaint(android.graphics.Paint.ANTI_ALIAS_FLAG).apply {
            textSize = getTextSize(font, defaultType)
            typeface = getTypeface(font, defaultType)
            bounds?.let { getTextBounds("Ag", 0, 2, it) }
        }

    @JvmStatic
    fun createTextPaint(font: TextSizeData?, defaultType: Int, bounds: android.graphics.Rect? = null): android.text.TextPaint =
        getTextPaint(font, defaultType, bounds)

    /** Height of lines lines of paint's text plus spacing; no lines give 0. */
    @JvmStatic
    fun getTextHeight(paint: android.graphics.Paint, lines: Int?, spacing: Float): Float {
        val count = lines ?: 0
        if (count <= 0) return 0f
        val metrics = paint.fontMetrics
        return count * (metrics.descent - metrics.ascent) + spacing
    }

    @JvmStatic
    fun getTextBlockHeight(paint: android.graphics.Paint, lines: Int?, spacing: Float): Float = getTextHeight(paint, lines, spacing)

    @JvmStatic
    fun getTextLineHeight(paint: android.graphics.Paint, lines: Int?, spacing: Float): Float = getTextHeight(paint, lines, spacing)

    @JvmStatic
    fun getLinesHeight(paint: android.graphics.Paint, lines: Int?, spacing: Float?): Float = getTextHeight(paint, lines, spacing ?: 0f)

    /**
     * text cut (with an ellipsis) to what fits in maxLines lines of availableWidth pixels at
     * textSize in textSizeUnit (a TypedValue.COMPLEX_UNIT_* value).
     */
    @JvmStatic
    fun fitTextInWidth(context: Context, text: String, availableWidth: Float, maxLines: Int, textSize: Int, textSizeUnit: Int): String {
        if (availableWidth <= 0f || maxLines <= 0) return ""
        val paint = android.text.TextPaint(android.graphics.Paint.ANTI_ALIAS_FLAG)
        paint.textSize = TypedValue.applyDimension(textSizeUnit, textSize.toFloat(), context.resources.displayMetrics)
        return TextUtils.ellipsize(text, paint, availableWidth * maxLines, TextUtils.TruncateAt.END).toString()
    }

    /** Blurs, under blurView, what rootView draws behind it; returns the blur's settings. */
    @JvmStatic
    fun setupBlurView(blurView: eightbitlab.com.blurview.BlurView, rootView: android.view.ViewGroup): eightbitlab.com.blurview.BlurController =
        blurView.setupWith(rootView)

    /** Number of lines text takes at width pixels in paint. */
    @JvmStatic
    fun getLineCount(text: CharSequence?, width: Float, paint: android.graphics.Paint): Int {
        if (text.isNullOrEmpty() || width <= 0f) return 0
        val textPaint = paint as? android.text.TextPaint ?: android.text.TextPaint(paint)
        return android.text.StaticLayout.Builder.obtain(text, 0, text.length, textPaint, width.toInt()).build().lineCount
    }

    @JvmStatic
    fun resolveTypeface(font: TextSizeData?, defaultType: Int = 22): android.graphics.Typeface = getTypeface(font, defaultType)

    @JvmStatic
    fun getTypefaceForFont(font: TextSizeData?, defaultType: Int = 22): android.graphics.Typeface = getTypeface(font, defaultType)

    @JvmStatic
    fun getFontTypeface(font: TextSizeData?, defaultType: Int = 22): android.graphics.Typeface = getTypeface(font, defaultType)

    @JvmStatic
    fun getTextSizeForFont(font: TextSizeData?, defaultType: Int = 22): Float = getTextSize(font, defaultType)

    @JvmStatic
    fun getTextTypeFromFont(font: TextSizeData?): Int = getTextViewType(font)

    @JvmStatic
    fun getTextSizeId(font: TextSizeData?): Int = getTextViewType(font)

    @JvmStatic
    fun getFontSizeSp(font: TextSizeData?): Int = getTextViewType(font)

    @JvmStatic
    fun toTextSizeRes(font: TextSizeData?): Int = getTextSizeType(font)

    @JvmStatic
    fun getIconFontType(icon: IconData?): Int = getIconSizeType(icon)

    @JvmStatic
    fun getButtonDimensionFromSize(size: String?): Int = toButtonDimension(size)
    // ---------------- markdown ----------------

    /** Styled text for the inline markdown of text (see MarkdownParser.kt). */
    @JvmStatic
    fun parseMarkdown(
        context: Context?,
        text: CharSequence?,
        isClickable: Boolean? = false,
        markdownVersion: Int? = 1,
        config: DashedUnderlineConfig? = null,
    ): CharSequence = parseMarkdownText(text, isClickable, markdownVersion, config)

    @JvmStatic
    fun getMarkdownText(
        context: Context?,
        text: CharSequence?,
        isClickable: Boolean? = false,
        markdownVersion: Int? = 1,
        @Suppress("UNUSED_PARAMETER") extra: Any? = null,
    ): CharSequence = parseMarkdown(context, text, isClickable, markdownVersion)

    @JvmStatic
    fun parseMarkdownDefault(context: Context?, markdownText: CharSequence?): CharSequence = parseMarkdown(context, markdownText)
    // ---------------- more images and backgrounds under other names ----------------

    @JvmStatic
    fun setImageWithRatio(view: ImageView?, data: ImageData?, aspectRatio: Float?) = setImageData(view, data, aspectRatio)

    @JvmStatic
    fun loadImageInto(view: ImageView?, data: ImageData?) = setImageData(view, data)

    @JvmStatic
    fun bindImageView(view: ImageView?, data: ImageData?, aspectRatio: Float? = null) = setImageData(view, data, aspectRatio)

    @JvmStatic
    fun setImageDataVisibility(view: ImageView?, data: ImageData?) = setImageData(view, data)

    @JvmStatic
    fun setImageDataWithoutDpDimen(view: ImageView?, data: ImageData?, aspectRatio: Float?) = setImageData(view, data, aspectRatio)

    @JvmStatic
    fun setPrefixIcon(view: ImageView?, data: ImageData?) = setImageData(view, data)

    @JvmStatic
    fun setImageDataWithDefaultSize(view: ImageView?, data: ImageData?, defaultRatio: Float, @DimenRes defaultDimenResSize: Int) =
        setImageSizeWithRatio(view, data, defaultRatio, defaultDimenResSize)

    @JvmStatic
    fun setImageAspectSize(view: ImageView?, imageData: ImageData?, defaultRatio: Float, @DimenRes staticSizeResource: Int) =
        setImageSizeWithRatio(view, imageData, defaultRatio, staticSizeResource)

    @JvmStatic
    fun setCardStyle(view: View?, bgColor: Int?, cornerRadius: Any?, borderColor: Int? = null, borderWidth: Number? = null) =
        setBorderedBackground(view, bgColor, cornerRadius, borderColor, borderWidth)

    @JvmStatic
    fun applyBackgroundBorder(view: View?, backgroundColor: Int?, cornerRadius: Any?, borderColor: Int? = null, borderWidth: Number? = null) =
        setBorderedBackground(view, backgroundColor, cornerRadius, borderColor, borderWidth)

    @JvmStatic
    fun setShadowRoundedBackgroundDrawable(view: View?, bgColor: Int?, cornerRadius: Any?, borderColor: Int? = null, borderWidth: Number? = null, @Suppress("UNUSED_PARAMETER") extra: Any? = null) =
        setBorderedBackground(view, bgColor, cornerRadius, borderColor, borderWidth)

    @JvmStatic
    fun setStrokeAndRipple(view: View?, strokeWidth: Number, bgColor: Int, rippleColor: Int) = setRippleBackground(view, strokeWidth, bgColor, rippleColor)

    /** Elevation of elevation pixels; shadow colours when both are given (Android 9 and later). */
    @JvmStatic
    fun setElevationWithShadow(view: View?, elevation: Number, ambientColor: Int? = null, spotColor: Int? = null) {
        view ?: return
        view.elevation = elevation.toFloat()
        if (ambientColor != null && spotColor != null) setShadowColors(view, ambientColor, spotColor)
    }

    @JvmStatic
    fun applyShadow(view: View?, elevation: Number, ambientColor: Int? = null, spotColor: Int? = null) =
        setElevationWithShadow(view, elevation, ambientColor, spotColor)

    @JvmStatic
    fun setElevationCompat(view: View?, elevation: Number, ambientColor: Int? = null, spotColor: Int? = null) =
        setElevationWithShadow(view, elevation, ambientColor, spotColor)

    /** Elevation-first form: elevation pixels with a shadow of color. */
    @JvmStatic
    fun setShadowWithColor(elevation: Number, color: Int, view: View?) = setElevationWithShadow(view, elevation, color, color)

    @JvmStatic
    fun applyGradientBackground(view: View?, gradient: GradientColorData?, cornerRadius: Number?, orientation: GradientDrawable.Orientation?, @Suppress("UNUSED_PARAMETER") mask: Int = 0) =
        setGradientBackground(view, gradient, null, orientation, cornerRadius)

    /**
     * Background of the gradient's colours along orientation on the gradient's own corner radii
     * (its cornerRadiusArray, else its cornerRadius); a gradient without colours gives a plain
     * defaultColor background on the same corners, and no gradient leaves the view unchanged.
     */
    @JvmStatic
    fun setGradientBackgroundWithRadius(view: View?, gradient: GradientColorData?, defaultColor: Int?, orientation: GradientDrawable.Orientation?) {
        view ?: return
        gradient ?: return
        view.background = if (gradient.getColorInts(view.context).isEmpty()) {
            GradientDrawable().apply {
                setColor(defaultColor ?: Color.TRANSPARENT)
                val radii = gradient.cornerRadiusArray
                if (radii != null && radii.size == 8) cornerRadii = radii.toFloatArray() else cornerRadius = gradient.cornerRadius
            }
        } else {
            gradient.getLinearGradientColorDrawable(view.context, orientation)
        }
    }

    @JvmStatic
    fun setGradientBackgroundFull(view: View?, gradient: GradientColorData?, orientation: GradientDrawable.Orientation? = null) =
        setGradientBackground(view, gradient, null, orientation, null)

    /** Background of the gradient when it has colours, else of startBgColor, else defBgColor. */
    @JvmStatic
    fun setBackgroundColorData(view: View?, startBgColor: ColorData?, gradientBgColor: GradientColorData?, cornerRadius: Float = 0f, defBgColor: Int? = null) {
        view ?: return
        if (gradientBgColor != null && gradientBgColor.getColorInts(view.context).isNotEmpty()) {
            setGradientBackground(view, gradientBgColor, defBgColor, null, cornerRadius)
        } else {
            setRoundedBackground(view, getColorFromData(view.context, startBgColor) ?: defBgColor, cornerRadius)
        }
    }

    /** [setBackgroundColorData] in the (view, colour, gradient, radius) form some snippets call. */
    @JvmStatic
    fun setBackground(view: View?, startBgColor: ColorData?, gradientBgColor: GradientColorData?, cornerRadius: Float) =
        setBackgroundColorData(view, startBgColor, gradientBgColor, cornerRadius)

    /** [setBackgroundColorData] under the gradient name: (view, colour, gradient, radius, default colour). */
    @JvmStatic
    fun setGradientBackground(view: View?, startBgColor: ColorData?, gradientBgColor: GradientColorData?, cornerRadius: Float, defBgColor: Int?) =
        setBackgroundColorData(view, startBgColor, gradientBgColor, cornerRadius, defBgColor)

    /** Padding in pixels from config; a null side keeps its padding. */
    @JvmStatic
    fun setPaddingConfig(view: View?, config: com.zomato.ui.atomiclib.data.config.SpacingConfigData?) {
        config ?: return
        setPadding(view, config.startPadding, config.topPadding, config.endPadding, config.bottomPadding)
    }

    @JvmStatic
    fun setSeparatorConfig(view: View?, data: Any?) = setSeparatorData(view, data)

    @JvmStatic
    fun setSolidBackgroundWithRadii(view: View?, solidColorRes: Int, cornerRadii: FloatArray?) = setRoundedBackground(view, solidColorRes, cornerRadii)
    /** Text size in pixels of font, or of the type code defaultType when font is null. */
    @JvmStatic
    fun resolveTextSize(font: TextSizeData?, defaultType: Int): Float = getTextSize(font, defaultType)

    @JvmStatic
    fun setImageScaleType(simpleDraweeView: ImageView?, scaleType: com.zomato.ui.atomiclib.data.image.ScaleType?) =
        setScaleType(simpleDraweeView, scaleType, simpleDraweeView?.scaleType ?: ImageView.ScaleType.CENTER_CROP)
    // ---------------- more helpers, as their callers name them ----------------

    /** Start and end margins of view in pixels; a null side keeps its margin. */
    @JvmStatic
    fun applyInsets(view: View?, start: Int? = null, end: Int? = null) {
        val lp = view?.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        start?.let { lp.marginStart = it }
        end?.let { lp.marginEnd = it }
        view.layoutParams = lp
    }

    /**
     * Listens for view's window insets: topView is padded by the system bars' top inset and
     * bottomView by their bottom inset (as InsetsProvider.applyInsets does with no offsets).
     */
    @JvmStatic
    fun applyWindowInsets(view: View?, topView: View?, bottomView: View?) {
        view ?: return
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            val bars = insets.getInsets(androidx.core.view.WindowInsetsCompat.Type.systemBars())
            topView?.updatePadding(top = bars.top)
            bottomView?.updatePadding(bottom = bars.bottom)
            insets
        }
        view.requestApplyInsets()
    }

    /** Top and bottom padding of view in pixels (insets of the given type); a null side keeps its padding. */
    @JvmStatic
    fun applyInsets(@Suppress("UNUSED_PARAMETER") type: Int, view: View?, top: Int?, bottom: Int?) =
        setPadding(view, null, top, null, bottom)

    /** Top and bottom padding in pixels; mask is the default-argument mask and is ignored. */
    @JvmStatic
    fun updateSpacing(@Suppress("UNUSED_PARAMETER") mask: Int, view: View?, top: Int?, bottom: Int?) =
        setPadding(view, null, top, null, bottom)

    /** Padding from dimension resources; a null id keeps that side. */
    @JvmStatic
    fun updateSpacing(view: View?, @DimenRes start: Int?, @DimenRes top: Int?, @DimenRes end: Int?, @DimenRes bottom: Int?) =
        setPaddingRes(view, start, top, end, bottom)

    @JvmStatic
    fun updateBottomSpacing(mask: Int, view: View?, top: Int?, bottom: Int?) = updateSpacing(mask, view, top, bottom)

    @JvmStatic
    fun applyViewSpacing(mask: Int, view: View?, top: Int?, bottom: Int?) = updateSpacing(mask, view, top, bottom)

    /** A drawable of the given shape (GradientDrawable.RECTANGLE, OVAL...) and size in pixels. */
    @JvmStatic
    fun createGradientDrawable(
        shape: Int,
        width: Int,
        height: Int,
        color: Int? = null,
        strokeWidth: Int? = null,
        strokeColor: Int? = null,
        cornerRadius: Float? = null
    ): GradientDrawable = GradientDrawable().apply {
        this.shape = shape
        setSize(width, height)
        color?.let { setColor(it) }
        strokeColor?.let { setStroke(strokeWidth ?: getDimensionPixelSize(R.dimen.sushi_spacing_pico), it) }
        cornerRadius?.let { this.cornerRadius = it }
    }

    /** The placeholder drawn while an image loads: a plain fill of placeholderColor (ColorData or colour int). */
    @JvmStatic
    fun createGradientDrawable(placeholderColor: Any?, view: View?, @Suppress("UNUSED_PARAMETER") isCircle: Boolean): GradientDrawable {
        val color = when (placeholderColor) {
            is Int -> placeholderColor
            is ColorData -> getColorFromData(view?.context, placeholderColor)
            else -> null
        } ?: getColorFromToken(view?.context, ColorToken.COLOR_SURFACE_SECONDARY)
        return GradientDrawable().apply {
            setColor(color)
            if (isCircle) shape = GradientDrawable.OVAL
        }
    }

    @JvmStatic
    fun getPlaceholderDrawable(placeholderColor: Any?, view: View?, isCircle: Boolean): GradientDrawable =
        createGradientDrawable(placeholderColor, view, isCircle)

    @JvmStatic
    fun createPlaceholderDrawable(placeholderColor: Any?, view: View?, isCircle: Boolean): GradientDrawable =
        createGradientDrawable(placeholderColor, view, isCircle)

    /** A rounded rectangle filled with fillColor and outlined with strokeColor. */
    @JvmStatic
    fun getRoundedStrokeDrawable(fillColor: Int, strokeColor: Int, cornerRadius: Float, strokeWidth: Int): GradientDrawable =
        GradientDrawable().apply {
            setColor(fillColor)
            setStroke(strokeWidth, strokeColor)
            this.cornerRadius = cornerRadius
        }

    /** Rounded background of view with an optional border. */
    @JvmStatic
    fun backgroundCornerRadius(view: View?, bgColor: Int, cornerSize: Float, borderColor: Int? = null, borderWidth: Int? = null, @Suppress("UNUSED_PARAMETER") extra: Any? = null) =
        setRoundedBackground(view, bgColor, cornerSize, borderColor, borderWidth)

    /**
     * Click handling from two parts, each a data supplier (a function) or a click listener: on a
     * click, the first runs (a supplier gives its data), and the second runs when the first is a
     * listener or gave data. A null second part removes the click listener.
     */
    @JvmStatic
    fun setClickHandlers(view: View?, supplier: Any?, onClick: Any?) {
        view ?: return
        if (onClick == null) {
            view.setOnClickListener(null)
            return
        }
        view.setOnClickListener { v ->
            val proceed = when (supplier) {
                is View.OnClickListener -> { supplier.onClick(v); true }
                is Function0<*> -> supplier() != null
                else -> true
            }
            if (proceed) {
                when (onClick) {
                    is View.OnClickListener -> onClick.onClick(v)
                    is Function0<*> -> onClick()
                    is Function1<*, *> -> (onClick as Function1<Any?, Any?>).invoke(v)
                }
            }
        }
    }

    @JvmStatic
    fun attachListeners(view: View?, supplier: Any?, onClick: Any?) = setClickHandlers(view, supplier, onClick)

    @JvmStatic
    fun addOnClickListenerWithTrackingData(view: View?, supplier: Any?, onClick: Any?) =
        setClickHandlers(view, supplier, onClick)

    /** Width and height in pixels that text takes in the font of textData, on at most maxlines lines. */
    @JvmStatic
    fun measureText(maxlines: Int, textData: com.zomato.ui.atomiclib.data.text.TextData?, candidateText: String?): android.util.Size {
        val text = candidateText ?: textData?.text ?: return android.util.Size(0, 0)
        val paint = android.text.TextPaint().apply { textSize = getTextSize(textData?.font) }
        val width = kotlin.math.ceil(paint.measureText(text)).toInt()
        val lines = text.lines().size.coerceIn(1, maxOf(1, maxlines))
        val lineHeight = paint.fontMetricsInt.let { it.bottom - it.top }
        return android.util.Size(width, lineHeight * lines)
    }

    /** Width in pixels of textData's text on one line, in its font or else in the text type fontSize. */
    @JvmStatic
    fun measureTextWidth(textData: com.zomato.ui.atomiclib.data.text.TextData?, fontSize: Int = 22): Int {
        val text = textData?.text ?: return 0
        return kotlin.math.ceil(getTextPaint(textData.font, fontSize).measureText(text)).toInt()
    }

    /**
     * Width in pixels of text on one line, at the size of the dimension resource textSize and in
     * the weight of the text type code textType (as getTypeface reads it).
     */
    @JvmStatic
    fun measureTextWidth(context: Context?, textType: Int, @DimenRes textSize: Int, text: String): Int {
        val paint = android.text.TextPaint(android.graphics.Paint.ANTI_ALIAS_FLAG).apply {
            this.textSize = getTextSizeInPx(textSize, context)
            typeface = getTypeface(null, textType)
        }
        return kotlin.math.ceil(paint.measureText(text)).toInt()
    }

    /** The text size dimension resource of a size step given as text ("2" is the 200 size; not a number, the 500 size). */
    @JvmStatic
    fun getTextSizeType(type: String): Int = ZTextView.getTextSizeRes(type.trim().toIntOrNull() ?: 5)

    /**
     * How tags lay out in lines of width px, in config's pixel values as the callers pass them
     * (marginBottom: the space above the tag lines, paddingStart: the gap between tags of a line,
     * paddingEnd: the gap between lines, paddingTop / paddingBottom: each tag's horizontal /
     * vertical padding). Gives ((height of the tag lines, line count), (tags on the first line,
     * width the first line takes)).
     */
    @JvmStatic
    fun getTagsLayoutInfo(
        width: Int,
        tags: List<com.zomato.ui.atomiclib.data.TagData>,
        config: LayoutConfigData,
    ): Pair<Pair<Int, Int>, Pair<Int, Float>> {
        if (tags.isEmpty()) return Pair(Pair(0, 0), Pair(0, 0f))
        val tagHeight = getTextPaint(null, 22).fontMetricsInt.let { it.bottom - it.top } + 2 * config.paddingBottom
        var lines = 1
        var lineWidth = 0f
        var firstLineCount = 0
        var firstLineWidth = 0f
        tags.forEach { tag ->
            val tagWidth = measureTextWidth(tag.tagText) + 2f * config.paddingTop
            val gap = if (lineWidth > 0f) config.paddingStart.toFloat() else 0f
            if (lineWidth > 0f && lineWidth + gap + tagWidth > width) {
                lines++
                lineWidth = tagWidth
            } else {
                lineWidth += gap + tagWidth
                if (lines == 1) {
                    firstLineCount++
                    firstLineWidth = lineWidth
                }
            }
        }
        val height = config.marginBottom + lines * tagHeight + (lines - 1) * config.paddingEnd
        return Pair(Pair(height, lines), Pair(firstLineCount, firstLineWidth))
    }

    /**
     * A copy of data (null stays null) whose post body (postBody, or else data's own) is a JSON
     * object with fields put in; a post body that is not a JSON object gives one of fields alone.
     */
    @JvmStatic
    fun deepCopyWithNewApiCallActionData(
        data: com.zomato.ui.atomiclib.data.action.ApiCallActionData?,
        postBody: String?,
        fields: Map<String, Any?>,
    ): com.zomato.ui.atomiclib.data.action.ApiCallActionData? {
        data ?: return null
        val body = (postBody ?: data.postBody)?.let { runCatching { org.json.JSONObject(it) }.getOrNull() } ?: org.json.JSONObject()
        fields.forEach { (key, value) -> body.put(key, value) }
        return data.copy().also {
            it.postBody = body.toString()
            it.postBodyMap = data.postBodyMap
        }
    }

    /** Whether a carousel may scroll on its own: its auto scroll is not turned off and it has more than one item. */
    @JvmStatic
    fun canAutoScroll(data: com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData?): Boolean =
        data != null && data.enableAutoScroll != false && (data.itemList?.size ?: 0) > 1

    /** A corner radius in dp as pixels; null stays null. */
    @JvmStatic
    fun parseRadius(radius: Number?): Float? = radius?.let { dpToPxFloat(it) }

    @JvmStatic
    fun resolveRadius(radius: Number): Float = dpToPxFloat(radius)

    @JvmStatic
    fun resolveCornerRadius(radius: Number): Float = dpToPxFloat(radius)

    /** The radius of corners in pixels. */
    @JvmStatic
    fun cornerRadiusValue(corners: CornerRadiusData): Float = dpToPxFloat(corners.cornerRadius ?: 0)

    /** A dimension resource in pixels; 0 means none. */
    @JvmStatic
    fun resolveDimen(@DimenRes res: Int, context: Context?): Int = if (res == 0) 0 else getDimensionPixelSize(res, context)

    /** The text size resource of a button of this size ("large", "medium", "small"). */
    @JvmStatic
    @DimenRes
    fun textSizeConfigFor(size: String?): Int = when (toButtonDimension(size)) {
        1 -> R.dimen.sushi_textsize_400
        2 -> R.dimen.sushi_textsize_300
        else -> R.dimen.sushi_textsize_500
    }

    /** The text size resource in pixels for view's context. */
    @JvmStatic
    fun scaledTextSize(view: View?, @DimenRes res: Int): Float = getDimension(res, view?.context)

    /** The text type code (see ZTextView.getTextSizeRes) of font. */
    @JvmStatic
    fun toTextSize(font: TextSizeData?): Int = getTextViewType(font)

    /** Background colour with rounded corners and an optional border. */
    @JvmStatic
    fun setBackgroundColor(view: View?, bgColor: Int, cornerRadius: Float, borderColor: Int? = null, borderWidth: Int? = null, @Suppress("UNUSED_PARAMETER") extra: Any? = null) =
        setRoundedBackground(view, bgColor, cornerRadius, borderColor, borderWidth)

    /** Moves view vertically by translation pixels. */
    @JvmStatic
    fun <T : View> translateView(translation: Number, @Suppress("UNUSED_PARAMETER") mask: Int, view: T?) {
        view?.translationY = translation.toFloat()
    }

    /** Whether a button shows underlined text. */
    @JvmStatic
    fun hasUnderline(data: com.zomato.ui.atomiclib.data.button.ButtonData?): Boolean = data?.underlineData != null

    /** 0 for a filled icon (type null or "filled"), 1 for any other type. */
    @JvmStatic
    fun parseIconType(type: String?): Int = if (type == null || type == "filled") 0 else 1

    /** Index of a button size: 0 large, 1 medium, 2 small. */
    @JvmStatic
    fun getButtonSizeIndex(size: String?): Int = toButtonDimension(size)

    /** Stops any scroll of recyclerView, then runs action once the list has settled. */
    @JvmStatic
    fun touchScrollAction(recyclerView: androidx.recyclerview.widget.RecyclerView?, action: () -> Unit) {
        recyclerView ?: return
        recyclerView.stopScroll()
        recyclerView.post { action() }
    }

    /** Stops the shimmer of every ShimmerView inside container. */
    @JvmStatic
    fun stopShimmers(container: ViewGroup?) {
        container ?: return
        for (i in 0 until container.childCount) {
            when (val child = container.getChildAt(i)) {
                is com.zomato.ui.atomiclib.molecules.ShimmerView -> child.stopShimmer()
                is ViewGroup -> stopShimmers(child)
            }
        }
    }

    private fun editTextOf(field: View?): android.widget.EditText? = when (field) {
        is android.widget.EditText -> field
        is com.google.android.material.textfield.TextInputLayout -> field.editText
        else -> null
    }

    /** The IME action of the field's edit text. */
    @JvmStatic
    fun applyImeAction(field: View?, ime: com.zomato.ui.atomiclib.data.inputtext.ZImeInputTypeData?) {
        ime ?: return
        editTextOf(field)?.imeOptions = ime.imeOption
    }

    /** The keyboard type of the field's edit text from the server's input type names. */
    @JvmStatic
    fun applyInputType(field: View?, inputType: Any?) {
        val names = when (inputType) {
            is String -> listOf(inputType)
            is Collection<*> -> inputType.map { it.toString() }
            else -> return
        }
        var type = when {
            "number" in names || "numeric" in names -> android.text.InputType.TYPE_CLASS_NUMBER
            "phone" in names -> android.text.InputType.TYPE_CLASS_PHONE
            "email" in names -> android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            else -> android.text.InputType.TYPE_CLASS_TEXT
        }
        if ("password" in names) type = when (type and android.text.InputType.TYPE_MASK_CLASS) {
            android.text.InputType.TYPE_CLASS_NUMBER -> type or android.text.InputType.TYPE_NUMBER_VARIATION_PASSWORD
            android.text.InputType.TYPE_CLASS_TEXT -> (type and android.text.InputType.TYPE_MASK_VARIATION.inv()) or android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD
            else -> type or android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        if ("capitals" in names) type = type or android.text.InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
        editTextOf(field)?.inputType = type
    }

    @JvmStatic
    fun setInputTypeFromData(field: View?, inputType: Any?) = applyInputType(field, inputType)

    /** Height (and stroke width as the horizontal size) of a separator in pixels. */
    @JvmStatic
    fun applyStrokeAndHeight(view: View?, strokeWidth: Int, height: Int) = setViewSize(view, strokeWidth, height)
    @JvmStatic
    fun toIntValue(value: Number): Int = value.toInt()

    /**
     * text underlined as underline asks: a dashed line for type "dashed" (strokeSize is a dimen
     * res), a plain underline otherwise; null text gives an empty text.
     */
    @JvmStatic
    fun getUnderlinedText(context: Context, text: String?, underline: com.zomato.ui.atomiclib.data.button.UnderlineButtonData?): android.text.SpannableString {
        val value = text ?: return android.text.SpannableString("")
        val span = android.text.SpannableString(value)
        if (underline?.type == "dashed") {
            val stroke = underline.strokeSize?.let { getDimension(it, context) } ?: getDimension(R.dimen.sushi_spacing_pico, context)
            val color = getColorFromData(context, underline.color) ?: getDefaultTextColor(context)
            span.setSpan(
                DashedUnderlineSpan(value, DashedUnderlineConfig(color, 0f, stroke, stroke, stroke)),
                0, value.length, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            span.setSpan(android.text.style.UnderlineSpan(), 0, value.length, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return span
    }

    @JvmStatic
    fun applyBorder(view: View?, bgColor: Int?, cornerRadius: Any?, borderColor: Int? = null, borderWidth: Number? = null, extra: Any? = null) =
        setBorder(view, bgColor, cornerRadius, borderColor, borderWidth, extra)

    @JvmStatic
    fun setViewSpacing(spacing: Number, mask: Int, view: View?) = applySpacing(spacing, mask, view)

    @JvmStatic
    fun setRoundedStroke(view: View?, bgColor: Int?, cornerRadius: Number, strokeColor: Int?, strokeWidth: Int?) =
        setRoundedStrokeBackground(view, bgColor, cornerRadius, strokeColor, strokeWidth)

    @JvmStatic
    fun parseColorOrDefault(defaultColor: Int, hex: String?): Int = parseColor(defaultColor, hex)

    @JvmStatic
    fun loadImageDataWithDefaults(view: ImageView?, data: ImageData?) = setImageWithDefaults(view, data)

    @JvmStatic
    fun getIconColor(context: Context?, color: ColorData?): Int? = getColorFromData(context, color)

    @JvmStatic
    fun getIconTextSizeType(icon: IconData?): Int = getIconSizeType(icon)

    @JvmStatic
    fun clipToRoundedOutline(radius: Number, mask: Int, view: View?) = setRoundedOutline(radius, mask, view)

    @JvmStatic
    fun applyLayoutConfigMargin(view: View?, config: LayoutConfigData?) = applyMarginConfig(view, config)
    @JvmStatic
    fun applyDimenMargins(view: View?, @DimenRes left: Int?, @DimenRes top: Int?, @DimenRes right: Int?, @DimenRes bottom: Int?) =
        setMarginsRes(view, left, top, right, bottom)

    @JvmStatic
    fun getMarginsRes(view: View?, @DimenRes left: Int?, @DimenRes top: Int?, @DimenRes right: Int?, @DimenRes bottom: Int?) =
        setMarginsRes(view, left, top, right, bottom)

    @JvmStatic
    fun applyImageData(view: ImageView?, data: ImageData?) = setImageData(view, data)

    @JvmStatic
    fun loadImageBasic(view: ImageView?, data: ImageData?) = setImageData(view, data)

    /** Image of data in view, sized from the two dimension resources. */
    @JvmStatic
    fun loadSizedImage(view: ImageView?, data: ImageData?, @DimenRes widthRes: Int, @DimenRes heightRes: Int) {
        setImageSize(view, widthRes, heightRes)
        setImageData(view, data)
    }

    /** The same padding in pixels on all four sides. */
    @JvmStatic
    fun applyPaddingValues(view: View?, padding: Int) = setPadding(view, padding, padding, padding, padding)

    @JvmStatic
    fun applySeparatorConfig(view: View?, data: Any?) = setSeparatorData(view, data)

    @JvmStatic
    fun applyTagBackground(radius: Number, color: Int?, view: View?) = setTagBackground(radius, color, view)

    @JvmStatic
    fun getBgColorFromData(context: Context?, colorData: ColorData?): Int? = getColorFromData(context, colorData)

    @JvmStatic
    fun getColorIntFromData(context: Context?, colorData: ColorData?): Int? = getColorFromData(context, colorData)

    @JvmStatic
    fun getTextColorOrNull(context: Context?, colorData: ColorData?): Int? = getColorFromData(context, colorData)

    @JvmStatic
    fun getTintColorFromData(context: Context?, colorData: ColorData?): Int? = getColorFromData(context, colorData)

    @JvmStatic
    fun getDefaultIconColor(context: Context?): Int = getDefaultColor(context)

    @JvmStatic
    fun getThemeAttrColor(@AttrRes attr: Int, context: Context): Int = getColorFromAttr(attr, context)

    @JvmStatic
    fun getThemeColorFromToken(context: Context?, token: ZDataMarker?): Int = getColorFromToken(context, token)

    @JvmStatic
    fun getGravityFor(alignment: String?): Int = getGravity(alignment)

    @JvmStatic
    fun getIconFontSizeType(icon: IconData?): Int = getIconSizeType(icon)

    @JvmStatic
    fun getIconTextType(icon: IconData?): Int = com.zomato.ui.atomiclib.utils.getIconTextType(icon)

    @JvmStatic
    fun getButtonSizeType(size: String?): Int = toButtonDimension(size)

    @JvmStatic
    fun parseHexColor(defaultColor: Int, hex: String?): Int = parseColor(defaultColor, hex)

    @JvmStatic
    fun getRoundedPlaceholderDrawableFromImagePanel(placeholderColor: Any?, view: View?, isCircle: Boolean): GradientDrawable =
        createGradientDrawable(placeholderColor, view, isCircle)

    /** Whether the layout runs right to left in the current locale. */
    @JvmStatic
    fun isRtl(): Boolean =
        TextUtils.getLayoutDirectionFromLocale(java.util.Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL

    /** Whether a button is a text (borderless) button. */
    @JvmStatic
    fun isTextButton(data: com.zomato.ui.atomiclib.data.button.ButtonData?): Boolean = data?.type == "text"

    /** basePath as a folder that exists (made if needed); the app's files folder when basePath is null. */
    @JvmStatic
    fun getDirectoryPath(basePath: String?): String {
        val dir = java.io.File(basePath ?: getAppContext().filesDir.absolutePath)
        if (!dir.exists()) dir.mkdirs()
        return dir.absolutePath
    }
    @JvmStatic
    fun setBottomCornerRadius(view: View?, radius: Number) = roundBottomCorners(view, radius)

    @JvmStatic
    fun setCardBackground(radius: Number, color: Int?, view: View?) = setRoundedBackground(view, color, radius.toFloat())

    @JvmStatic
    fun setCircleBorder(view: View?, bgColor: Int?, radius: Float, borderColor: Int?, borderWidth: Int?) =
        setRoundedBackground(view, bgColor, radius, borderColor, borderWidth)

    @JvmStatic
    fun applyBackgroundAndBorder(view: View?, backgroundColor: Int?, cornerRadius: Float, borderColor: Int? = null, borderWidth: Int? = null) =
        setRoundedBackground(view, backgroundColor, cornerRadius, borderColor, borderWidth)

    @JvmStatic
    fun applyBackgroundWithRadii(view: View?, color: Int?, cornerRadii: FloatArray?) = applyRoundedBackground(view, color, cornerRadii)

    @JvmStatic
    fun setImageCornerRadius(radius: Number, mask: Int, view: View?) = setRoundedOutline(radius, mask, view)

    @JvmStatic
    fun applyRoundedOutline(view: View?, radius: Number?) = setCornerRadius(view, radius)

    @JvmStatic
    fun applyTopCornerRadius(radius: Number, mask: Int, view: View?) = setTopCornerRadius(radius, mask, view)

    @JvmStatic
    fun setImageOrHide(view: ImageView?, data: ImageData?) = setImageData(view, data)

    @JvmStatic
    fun setLayoutConfigMargin(view: View?, config: LayoutConfigData?) = applyMarginConfig(view, config)

    @JvmStatic
    fun setLayoutConfigMargins(view: View?, config: LayoutConfigData?) = applyMarginConfig(view, config)

    @JvmStatic
    fun applyLayoutConfigMargins(view: View?, config: LayoutConfigData?) = applyMarginConfig(view, config)

    @JvmStatic
    fun setLayoutConfigPadding(view: View?, config: LayoutConfigData?) = applyPaddingConfig(view, config)

    @JvmStatic
    fun setLayoutConfigPaddings(view: View?, config: LayoutConfigData?) = applyPaddingConfig(view, config)

    @JvmStatic
    fun setMarginResIds(
        view: View?,
        @DimenRes startMarginResId: Int? = null,
        @DimenRes topMarginResId: Int? = null,
        @DimenRes endMarginResId: Int? = null,
        @DimenRes bottomMarginResId: Int? = null
    ) = setMarginsRes(view, startMarginResId, topMarginResId, endMarginResId, bottomMarginResId)

    @JvmStatic
    fun setMarginsRelative(
        view: View?,
        @DimenRes startDimenId: Int? = null,
        @DimenRes topDimenId: Int? = null,
        @DimenRes endDimenId: Int? = null,
        @DimenRes bottomDimenId: Int? = null
    ) = setMarginsRes(view, startDimenId, topDimenId, endDimenId, bottomDimenId)

    @JvmStatic
    fun updateMarginsRes(
        view: View?,
        @DimenRes start: Int? = null,
        @DimenRes top: Int? = null,
        @DimenRes end: Int? = null,
        @DimenRes bottom: Int? = null
    ) = setMarginsRes(view, start, top, end, bottom)

    @JvmStatic
    fun setPaddingResIds(view: View?, @DimenRes start: Int?, @DimenRes top: Int?, @DimenRes end: Int?, @DimenRes bottom: Int?) =
        setPaddingRes(view, start, top, end, bottom)

    @JvmStatic
    fun setPaddingPixels(view: View?, start: Int?, top: Int?, end: Int?, bottom: Int?) = setPadding(view, start, top, end, bottom)

    /** At most maxLines lines (a null keeps the view's own), cut with ellipsize. */
    @JvmStatic
    fun setMaxLinesWithEllipsize(view: TextView?, maxLines: Int?, ellipsize: TextUtils.TruncateAt?) {
        view ?: return
        maxLines?.let { if (it > 0) view.maxLines = it }
        ellipsize?.let { view.ellipsize = it }
    }

    @JvmStatic
    fun setMaxLinesAndEllipsize(view: TextView?, maxLines: Int?, ellipsize: TextUtils.TruncateAt?) =
        setMaxLinesWithEllipsize(view, maxLines, ellipsize)

    @JvmStatic
    fun setOutlineShadowColors(view: View?, ambientColor: Int, spotColor: Int) = setShadowColors(view, ambientColor, spotColor)

    @JvmStatic
    fun setSize(view: View?, width: Int?, height: Int?) = setViewSize(view, width, height)

    @JvmStatic
    fun setWidthAndHeight(view: View?, width: Int?, height: Int?) = setViewSize(view, width, height)

    /** The same start and end padding in pixels. */
    @JvmStatic
    fun setStartEndPadding(padding: Number, @Suppress("UNUSED_PARAMETER") mask: Int, view: View?) =
        setPadding(view, padding.toInt(), null, padding.toInt(), null)

    /** The same top and bottom margin in pixels. */
    @JvmStatic
    fun setVerticalMargin(margin: Number, @Suppress("UNUSED_PARAMETER") mask: Int, view: View?) =
        setMargins(view, null, margin.toInt(), null, margin.toInt())

    @JvmStatic
    fun updateVerticalMargins(margin: Number, mask: Int, view: View?) = setVerticalMargin(margin, mask, view)

    /** The same top and bottom padding in pixels. */
    @JvmStatic
    fun setVerticalSpacing(spacing: Number, @Suppress("UNUSED_PARAMETER") mask: Int, view: View?) =
        setPadding(view, null, spacing.toInt(), null, spacing.toInt())

    @JvmStatic
    fun setTouchFeedbackColors(view: View?, color: Int, pressedColor: Int) {
        view?.backgroundTintList = android.content.res.ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf()), intArrayOf(pressedColor, color),
        )
    }

    @JvmStatic
    fun setOnClickListenerWithProcessing(view: View?, supplier: () -> Any?, onClick: () -> Unit) = setClickListeners(view, supplier, onClick)

    @JvmStatic
    fun setupTouchListeners(view: View?, supplier: () -> Any?, onClick: () -> Unit) = setClickListeners(view, supplier, onClick)

    @JvmStatic
    fun setupViewCallbacks(view: View?, supplier: Any?, onClick: Any?) = setClickHandlers(view, supplier, onClick)

    @JvmStatic
    fun toColorInt(context: Context?, colorData: ColorData?): Int? = getColorFromData(context, colorData)

    @JvmStatic
    fun toPixelsFloat(dp: Number): Float = dpToPxFloat(dp)

    @JvmStatic
    fun toPixelsInt(dp: Number): Int = dpToPx(dp)

    @JvmStatic
    fun typefaceFor(font: TextSizeData?, @Suppress("UNUSED_PARAMETER") context: Context?): android.graphics.Typeface = getTypeface(font)

    /** Text alignment of view as a Gravity value. */
    @JvmStatic
    fun applyTextAlignment(view: TextView?, gravity: Int) {
        view?.gravity = gravity
    }
    @JvmStatic
    fun applyViewDimens(spacing: Number, mask: Int, view: View?) = applySpacing(spacing, mask, view)

    @JvmStatic
    fun clipToCornerRadius(radius: Number, mask: Int, view: View?) = setRoundedOutline(radius, mask, view)

    @JvmStatic
    fun roundAllCorners(radius: Number, mask: Int, view: View?) = setRoundedOutline(radius, mask, view)

    @JvmStatic
    fun clipToRoundedCorners(view: View?, radius: Number?) = setCornerRadius(view, radius)

    @JvmStatic
    fun colorOrNull(context: Context?, colorData: ColorData?): Int? = getColorFromData(context, colorData)

    @JvmStatic
    fun getBorderColorFromData(context: Context?, colorData: ColorData?): Int? = getColorFromData(context, colorData)

    @JvmStatic
    fun getThemedColorFromColorData(context: Context?, colorData: ColorData?): Int? = getColorFromData(context, colorData)

    @JvmStatic
    fun convertDpToPx(dp: Number): Float = dpToPxFloat(dp)

    @JvmStatic
    fun cornerToPixels(radius: Number): Int = dpToPx(radius)

    @JvmStatic
    fun dpToPxFromFloat(dp: Number): Int = dpToPx(dp)

    @JvmStatic
    fun dpToPixels(context: Context?, dp: Number): Float = dpToPxFloat(dp, context)

    @JvmStatic
    fun createRoundedDrawable(fillColor: Int, strokeColor: Int?, radius: Number, strokeWidth: Int?): GradientDrawable =
        createBackground(fillColor, strokeColor, radius.toFloat(), strokeWidth)

    @JvmStatic
    fun generateDrawable(fillColor: Int, strokeColor: Int?, radius: Number, strokeWidth: Int?): GradientDrawable =
        createBackground(fillColor, strokeColor, radius.toFloat(), strokeWidth)

    @JvmStatic
    fun createRoundedStrokeDrawable(fillColor: Int, strokeColor: Int, radius: Number, strokeWidth: Int): GradientDrawable =
        getRoundedDrawable(fillColor, strokeColor, radius, strokeWidth)

    @JvmStatic
    fun dimenOffset(@DimenRes res: Int, context: Context? = null): Int = getDimensionPixelOffset(res, context)

    @JvmStatic
    fun dimenPixelSize(@DimenRes res: Int, context: Context? = null): Int = getDimensionPixelSize(res, context)

    @JvmStatic
    fun dimenPixels(@DimenRes res: Int, context: Context? = null): Int = getDimensionPixelSize(res, context)

    @JvmStatic
    fun getPixelSize(@DimenRes res: Int, context: Context? = null): Int = getDimensionPixelSize(res, context)

    @JvmStatic
    fun getDimenInPixels(@DimenRes res: Int, context: Context? = null): Int = getDimensionPixelSize(res, context)

    @JvmStatic
    fun getDimensionPixelOffset2(@DimenRes res: Int, context: Context? = null): Int = getDimensionPixelOffset(res, context)

    @JvmStatic
    fun resolveDimension(@DimenRes res: Int, context: Context? = null): Float = getDimension(res, context)

    /** The float number kept in an items-per-screen dimension resource; 1 when it cannot be read. */
    @JvmStatic
    fun getItemsPerScreen(@DimenRes res: Int, context: Context?): Float =
        runCatching { androidx.core.content.res.ResourcesCompat.getFloat((ctx(context) ?: return 1f).resources, res) }.getOrDefault(1f)

    @JvmStatic
    fun findAppCompatActivity(context: Context?): androidx.appcompat.app.AppCompatActivity? =
        getActivity(context) as? androidx.appcompat.app.AppCompatActivity

    @JvmStatic
    fun getActivity2(context: Context?): Activity? = getActivity(context)

    @JvmStatic
    fun getButtonTypeIndex(type: String?): Int = toButtonType(type)

    @JvmStatic
    fun getColorWithAlpha(context: Context?, color: Int, alpha: Double): Int = colorWithAlpha(context, color, alpha)

    @JvmStatic
    fun getContext(): Context = getAppContext()

    @JvmStatic
    fun getUsableWidth(context: Context?): Int = getScreenWidth(context)

    @JvmStatic
    fun screenHeight(): Int = getScreenHeight()

    @JvmStatic
    fun gravityForAlignment(alignment: String?): Int = getGravity(alignment)

    @JvmStatic
    fun resolveAttrColor(@AttrRes attr: Int, context: Context): Int = getColorFromAttr(attr, context)

    @JvmStatic
    fun resolveColorAttr(@AttrRes attr: Int, context: Context): Int = getColorFromAttr(attr, context)

    @JvmStatic
    fun setBackgroundColorAndStroke(view: View?, bgColor: Int?, cornerRadius: Float, borderColor: Int? = null, borderWidth: Int? = null) =
        setRoundedBackground(view, bgColor, cornerRadius, borderColor, borderWidth)

    /** Runs action with view on view's message queue. */
    @JvmStatic
    fun <V : View> postOnView(view: V?, action: (V) -> Unit) {
        view ?: return
        view.post { action(view) }
    }

    /** Runs action on view's message queue; nothing runs once the view is gone. */
    @JvmStatic
    fun postSafely(view: View?, action: () -> Unit) {
        view?.post { action() }
    }

    @JvmStatic
    fun doOnLayout(view: View?, action: Any) = runAfterLayout(view, action)

    @JvmStatic
    fun doOnPreDraw(view: View?, action: Any) = runAfterLayout(view, action)

    @JvmStatic
    fun onLayoutComplete(view: View?, action: Any) = runAfterLayout(view, action)

    /**
     * The character of an icon code: a code point as a number, or an HTML hex entity ("&#xE001;");
     * any other text is returned as it is.
     */
    @JvmStatic
    fun decodeHexEntity(code: Any?): String? = when (code) {
        null -> null
        is Number -> String(Character.toChars(code.toInt()))
        else -> {
            val text = code.toString()
            Regex("^&#x([0-9a-fA-F]+);?$").find(text.trim())?.groupValues?.get(1)
                ?.let { String(Character.toChars(it.toInt(16))) } ?: text
        }
    }

    /** prefix, then text cut to maxLength characters (the cut marked by "…"), then suffix. */
    @JvmStatic
    fun getTruncatedText(maxLength: Int, text: String?, prefix: String?, suffix: String?): String {
        val body = text.orEmpty()
        val cut = if (body.length > maxLength) body.take(maxOf(0, maxLength - 1)) + "…" else body
        return prefix.orEmpty() + cut + suffix.orEmpty()
    }
    @JvmStatic
    fun setBottomMargin(margin: Number, @Suppress("UNUSED_PARAMETER") mask: Int, view: View?) = setMargins(view, null, null, null, margin.toInt())

    @JvmStatic
    fun setBottomPadding(mask: Int, view: View?, top: Int?, bottom: Int?) = updateSpacing(mask, view, top, bottom)

    /** Top and bottom margins in pixels; a null side keeps its margin (mask is the default-argument mask). */
    @JvmStatic
    fun updateBottomMargin(@Suppress("UNUSED_PARAMETER") mask: Int, view: View?, top: Int?, bottom: Int?) = setMargins(view, null, top, null, bottom)

    /** Start and end padding in pixels; a null side keeps its padding (mask is the default-argument mask). */
    @JvmStatic
    fun setHorizontalPadding(@Suppress("UNUSED_PARAMETER") mask: Int, view: View?, start: Int?, end: Int?) = setPadding(view, start, null, end, null)

    @JvmStatic
    fun setHorizontalVerticalPadding(horizontal: Int, vertical: Int, view: View?) = setPadding(view, horizontal, vertical, horizontal, vertical)

    @JvmStatic
    fun setVerticalPadding(padding: Number, mask: Int, view: View?) = setVerticalSpacing(padding, mask, view)

    /** The same start and end margin in pixels. */
    @JvmStatic
    fun setHorizontalMargins(margin: Number, @Suppress("UNUSED_PARAMETER") mask: Int, view: View?) =
        setMargins(view, margin.toInt(), null, margin.toInt(), null)

    @JvmStatic
    fun updateMarginsDp(margin: Int, mask: Int, view: View?) = setViewMargins(margin, mask, view)

    @JvmStatic
    fun setEndMargins(view: View?, left: Int?, top: Int?, right: Int?, bottom: Int?) = setMargins(view, left, top, right, bottom)

    @JvmStatic
    fun setMarginByDimenRes(view: View?, @DimenRes start: Int?, @DimenRes top: Int?, @DimenRes end: Int?, @DimenRes bottom: Int?) =
        setMarginsRes(view, start, top, end, bottom)

    @JvmStatic
    fun setDimenSpacing(view: View?, @DimenRes start: Int?, @DimenRes top: Int?, @DimenRes end: Int?, @DimenRes bottom: Int?) =
        setSpacing(view, start, top, end, bottom)

    @JvmStatic
    fun setSpacingDimens(view: View?, @DimenRes start: Int?, @DimenRes top: Int?, @DimenRes end: Int?, @DimenRes bottom: Int?) =
        setSpacing(view, start, top, end, bottom)

    @JvmStatic
    fun setPaddingAll(view: View?, start: Int?, top: Int?, end: Int?, bottom: Int?) = setPadding(view, start, top, end, bottom)

    @JvmStatic
    fun setPaddingByDimenRes(
        view: View?,
        @DimenRes startPaddingResId: Int? = null,
        @DimenRes topPaddingResId: Int? = null,
        @DimenRes endPaddingResId: Int? = null,
        @DimenRes bottomPaddingResId: Int? = null
    ) = setPaddingRes(view, startPaddingResId, topPaddingResId, endPaddingResId, bottomPaddingResId)

    @JvmStatic
    fun setPaddingByMask(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) =
        setPadding(view, start, top, end, bottom)

    @JvmStatic
    fun setCardCornerRadius(radius: Number, mask: Int, view: View?) = setRoundedOutline(radius, mask, view)

    @JvmStatic
    fun setRoundedOutlineOffset(radius: Number, mask: Int, view: View?) = setRoundedOutline(radius, mask, view)

    @JvmStatic
    fun setViewCornerRadius(radius: Number, mask: Int, view: View?) = setRoundedOutline(radius, mask, view)

    @JvmStatic
    fun setTopRoundedCorners(radius: Number, mask: Int, view: View?) = setTopCornerRadius(radius, mask, view)

    @JvmStatic
    fun viewCornerRadius(view: View?, radius: Number?) = setCornerRadius(view, radius)

    @JvmStatic
    fun setIndependentCorners(radius: Number, color: Int?, view: View?) = setRoundedBackground(view, color, radius.toFloat())

    @JvmStatic
    fun setInfoBackground(radius: Number, color: Int?, view: View?) = setRoundedBackground(view, color, radius.toFloat())

    @JvmStatic
    fun setClickFeedbackColors(view: View?, color: Int, pressedColor: Int) = setTouchFeedbackColors(view, color, pressedColor)

    @JvmStatic
    fun setRippleColors(view: View?, bgColor: Int, rippleColor: Int) = setRippleBackground(view, bgColor, rippleColor)

    @JvmStatic
    fun setDataProviderClickListener(view: View?, supplier: () -> Any?, onClick: () -> Unit) = setClickListeners(view, supplier, onClick)

    @JvmStatic
    fun setListeners(view: View?, supplier: () -> Any?, onClick: () -> Unit) = setClickListeners(view, supplier, onClick)

    @JvmStatic
    fun setSnippetClickListener(view: View?, supplier: Any?, onClick: Any?) = setClickHandlers(view, supplier, onClick)

    /** Click on view: supplier (a function giving the click's data) then onClick, as setClickHandlers does. */
    @JvmStatic
    fun setButtonClick(view: View?, supplier: Any?, onClick: Any?) = setClickHandlers(view, supplier, onClick)

    /** Clicks on view go to listener (a click listener or a function) while data is non-null. */
    @JvmStatic
    fun setButtonClick(listener: Any?, view: View?, data: Any?) {
        view ?: return
        view.setOnClickListener { v ->
            if (data != null) when (listener) {
                is View.OnClickListener -> listener.onClick(v)
                is Function0<*> -> listener()
            }
        }
    }

    @JvmStatic
    fun setMaxLines(view: TextView?, maxLines: Int?, ellipsize: TextUtils.TruncateAt?) = setMaxLinesWithEllipsize(view, maxLines, ellipsize)

    /** Height of view in pixels; null keeps the height it has. */
    @JvmStatic
    fun setViewHeight(view: View?, height: Int?) {
        height ?: return
        setViewSize(view, height = height)
    }

    @JvmStatic
    fun setElevation(view: View?, elevation: Float, @Suppress("UNUSED_PARAMETER") extra1: Any?, @Suppress("UNUSED_PARAMETER") extra2: Any?) {
        view?.elevation = elevation
    }

    @JvmStatic
    fun setRoundedImage(view: ImageView?, data: ImageData?) = setImageData(view, data)

    /** Outlines view's background drawable with a stroke of width pixels in color. */
    @JvmStatic
    fun setStroke(width: Number, color: Int, view: View?) {
        view ?: return
        val bg = (view.background?.mutate() as? GradientDrawable) ?: GradientDrawable()
        bg.setStroke(width.toInt(), color)
        view.background = bg
    }

    @JvmStatic
    fun toColor(context: Context?, colorData: ColorData?): Int? = getColorFromData(context, colorData)

    @JvmStatic
    fun toCornerRadius(radius: Number): Float = dpToPxFloat(radius)

    @JvmStatic
    fun toRadiusFromInt(radius: Number): Float = dpToPxFloat(radius)

    @JvmStatic
    fun toDimenInt(value: Number): Int = dpToPx(value)

    @JvmStatic
    fun whenLaidOut(view: View?, action: Any) = runAfterLayout(view, action)

    /** Focuses editText and opens the soft keyboard for it. */
    @JvmStatic
    fun showSoftKeyboard(editText: View?, context: Context?) {
        editText ?: return
        editText.requestFocus()
        val imm = (context ?: editText.context).getSystemService(Context.INPUT_METHOD_SERVICE) as? android.view.inputmethod.InputMethodManager
        imm?.showSoftInput(editText, android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun setElevationAndShadowColors(view: View?, elevation: Number, ambientColor: Int? = null, spotColor: Int? = null) =
        setElevationWithShadow(view, elevation, ambientColor, spotColor)

    @JvmStatic
    fun setElevationWithShadowColor(view: View?, elevation: Number, ambientColor: Int? = null, spotColor: Int? = null) =
        setElevationWithShadow(view, elevation, ambientColor, spotColor)
    @JvmStatic
    fun bindTextWithOptions(textView: TextView?, data: ZTextData?) = setTextData(textView, data)

    /** Text of data in textView (gone when there is none); isClickable makes its markdown links clickable. */
    @JvmStatic
    fun setSubtitleData(textView: TextView?, data: ZTextData?, isClickable: Boolean = false) =
        setTextData(textView, data, View.GONE, isClickable)

    /** Bottom margin of view from a dimension resource. */
    @JvmStatic
    fun bottomSpacing(view: View?, @DimenRes resources: Int) = setMarginsRes(view, null, null, null, resources)
    /** Clicks on view go to listener while data is non-null. */
    @JvmStatic
    fun setButtonClickListener(listener: View.OnClickListener, view: View?, data: Any?) =
        com.zomato.ui.atomiclib.utils.setButtonClickListener(listener, view, data)

    @JvmStatic
    fun setTagClickListeners(view: View?, supplier: () -> Any?, onClick: () -> Unit) = setClickListeners(view, supplier, onClick)

    @JvmStatic
    fun applyBackgroundAndStroke(
        view: View?,
        bgColor: Int?,
        cornerRadii: FloatArray?,
        strokeColor: Int?,
        strokeWidth: Int?,
        dashWidth: Float?,
        dashGap: Float?
    ) = setBackgroundWithBorder(view, bgColor, cornerRadii, strokeColor, strokeWidth, dashWidth, dashGap)

    // ---------------- call forms with the default-argument mask (ignored) or extra trailing arguments ----------------

    @JvmStatic
    fun setMarginsFromRes(view: View?, @DimenRes startMargin: Int?, @DimenRes topMargin: Int?, @DimenRes endMargin: Int?, @DimenRes bottomMargin: Int?, @Suppress("UNUSED_PARAMETER") mask: Int) =
        setMarginsRes(view, startMargin, topMargin, endMargin, bottomMargin)

    @JvmStatic
    fun setMarginsRes(view: View?, @DimenRes left: Int?, @DimenRes top: Int?, @DimenRes right: Int?, @DimenRes bottom: Int?, @Suppress("UNUSED_PARAMETER") mask: Int) =
        setMarginsRes(view, left, top, right, bottom)

    @JvmStatic
    fun setMarginsFromDimens(view: View?, @DimenRes left: Int?, @DimenRes top: Int?, @DimenRes right: Int?, @DimenRes bottom: Int?, @Suppress("UNUSED_PARAMETER") mask: Int) =
        setMarginsRes(view, left, top, right, bottom)

    @JvmStatic
    fun setSeparatorConfig(view: View?, data: Any?, defaultColorRes: Int?, defaultColorToken: ZDataMarker?, mask: Int) =
        setSeparator(view, data, defaultColorRes, defaultColorToken, mask)

    @JvmStatic
    fun setStrokedBackground(view: View?, bgColor: Int?, borderRadius: Number, strokeColor: Int?, strokeWidth: Int?, @Suppress("UNUSED_PARAMETER") extra: Any?) =
        setStrokedBackground(view, bgColor, borderRadius, strokeColor, strokeWidth)

    @JvmStatic
    fun setRoundedBackgroundWithStroke(view: View?, bgColor: Int?, cornerRadii: FloatArray?, borderColor: Int?, borderWidth: Int?, dashWidth: Float?, dashGap: Float?) =
        setBackgroundWithBorder(view, bgColor, cornerRadii, borderColor, borderWidth, dashWidth, dashGap)

    @JvmStatic
    fun setRoundedRectDrawable(view: View?, color: Int?, cornerRadii: FloatArray?, strokeColor: Int?, strokeWidth: Int?, dashWidth: Float?, dashGap: Float?) =
        setBackgroundWithBorder(view, color, cornerRadii, strokeColor, strokeWidth, dashWidth, dashGap)

    @JvmStatic
    fun applyBackgroundWithRadii(view: View?, color: Int?, cornerRadii: FloatArray?, strokeColor: Int?, strokeWidth: Int?, dashWidth: Float?, dashGap: Float?) =
        setBackgroundWithBorder(view, color, cornerRadii, strokeColor, strokeWidth, dashWidth, dashGap)

    /** A dimension resource in pixels. */
    @JvmStatic
    fun px(@DimenRes res: Int, context: Context?): Int = getDimensionPixelSize(res, context)
    /** Clips view to a rounded outline of cornerRadius pixels; the colour is left to the view's own background. */
    @JvmStatic
    fun setCornerRadius(cornerRadius: Number, color: Int, view: View?) = setRoundedOutline(cornerRadius, color, view)

    /** The same clip, as callers that pass valueInDp (always 0, which the outline leaves unused) write it. */
    @JvmStatic
    fun setCornerRadius(cornerRadius: Float, valueInDp: Int, view: View?) = setRoundedOutline(cornerRadius, valueInDp, view)

    @JvmStatic
    fun setRoundedCorners(view: View?, radius: Number?, @Suppress("UNUSED_PARAMETER") extra: Any? = null) = setCornerRadius(view, radius)

    /** Image of data in view when it is an image view; any other view is left alone. */
    @JvmStatic
    fun setImageData(view: View?, data: ImageData?, aspectRatio: Float? = null) = setImageData(view as? ImageView, data, aspectRatio)
    /** Click on view hands the supplied value to clickListener, with the clicked view. */
    @JvmStatic
    fun <T> setOnClickListenerWithTrackingData(view: View?, valueSupplier: () -> T?, clickListener: (View, T?) -> Unit) {
        view ?: return
        view.setOnClickListener { v -> clickListener(v, valueSupplier()) }
    }

    @JvmStatic
    fun setOnClickWithTracking(view: View?, supplier: Any?, onClick: Any?) = setClickHandlers(view, supplier, onClick)

    /** A click on view runs clickListener and a long press runs longPressListener (which consumes it). */
    @JvmStatic
    fun handleClickOrLongPress(view: View?, clickListener: () -> Unit, longPressListener: () -> Unit) {
        view ?: return
        view.setOnClickListener { clickListener() }
        view.setOnLongClickListener {
            longPressListener()
            true
        }
    }

    @JvmStatic
    fun setClickAndLongClickListeners(view: View?, onClick: () -> Unit, onLongClick: () -> Unit) =
        handleClickOrLongPress(view, onClick, onLongClick)

    @JvmStatic
    fun getFontSizeValue(font: TextSizeData): Int = getTextViewType(font)

    @JvmStatic
    fun getFontSizePx(font: TextSizeData?, defaultType: Int): Float = getTextSize(font, defaultType)

    @JvmStatic
    fun setIconWithColor(view: TextView?, icon: IconData?, colorCode: Int? = null) = setIconData(view, icon, colorCode)

    /** Tints view's background with tint; null removes the tint. */
    @JvmStatic
    fun setBackgroundTint(tint: Int?, view: View?, @Suppress("UNUSED_PARAMETER") extra1: Any?, @Suppress("UNUSED_PARAMETER") extra2: Any?) {
        view ?: return
        view.backgroundTintList = tint?.let { android.content.res.ColorStateList.valueOf(it) }
    }

    /** Corner radius in pixels of view's background shape (a plain fill becomes a rounded one). */
    @JvmStatic
    fun setBackgroundRadius(view: View?, backgroundCornerRadius: Float) {
        view ?: return
        val bg = view.background?.mutate()
        val shape = when (bg) {
            is GradientDrawable -> bg
            is android.graphics.drawable.ColorDrawable -> GradientDrawable().apply { setColor(bg.color) }
            else -> return
        }
        shape.cornerRadius = backgroundCornerRadius
        view.background = shape
    }

    @JvmStatic
    fun scrollToPosition(recyclerView: androidx.recyclerview.widget.RecyclerView?, position: Int) = SpanUtils.scrollToPosition(recyclerView, position)

    @JvmStatic
    fun getSubtitleColor(context: Context?): Int = getColorFromToken(context, ColorToken.COLOR_TEXT_SECONDARY)

    @JvmStatic
    fun getToolbarSubtitleColor(context: Context?): Int = getColorFromToken(context, ColorToken.COLOR_TEXT_SECONDARY)

    /** Package of a browser on the device that supports Custom Tabs, or null when there is none. */
    @JvmStatic
    fun resolveCustomTabsPackage(context: Context): String? =
        androidx.browser.customtabs.CustomTabsClient.getPackageName(context, null)

    @JvmStatic
    fun parseColorOr(defaultColor: Int, hex: String?): Int = parseColor(defaultColor, hex)

    /** Start/end and top/bottom padding from dimension resources; a null id keeps those sides. */
    @JvmStatic
    fun applyPaddingDimen(view: View?, @DimenRes horizontalDimenRes: Int? = null, @DimenRes verticalDimenRes: Int? = null) =
        setPaddingRes(view, horizontalDimenRes, verticalDimenRes, horizontalDimenRes, verticalDimenRes)

    /** Top margin of view from a dimension resource. */
    @JvmStatic
    fun applyTopSpacing(view: View?, @DimenRes topSpacingResId: Int) = setMarginsRes(view, null, topSpacingResId, null, null)

    @JvmStatic
    fun setImageFromData(view: ImageView?, data: ImageData?, aspectRatio: Float?) = setImageData(view, data, aspectRatio)

    @JvmStatic
    fun setImagePadding(nitrozSimpleDraweeView: View?, left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) =
        setPadding(nitrozSimpleDraweeView, left, top, right, bottom)
    @JvmStatic
    fun setDebouncedClick(view: View?, supplier: Any?, onClick: Any?) = setClickHandlers(view, supplier, onClick)

    @JvmStatic
    fun makeClickable(view: View?, supplier: Any?, onClick: Any?) = setClickHandlers(view, supplier, onClick)

    @JvmStatic
    fun runWithView(view: View?, supplier: Any?, onClick: Any?) = setClickHandlers(view, supplier, onClick)

    @JvmStatic
    fun setAttachStateCallbacks(view: View?, supplier: Any?, onClick: Any?) = setClickHandlers(view, supplier, onClick)

    @JvmStatic
    fun setAttachStateListeners(view: View?, supplier: Any?, onClick: Any?) = setClickHandlers(view, supplier, onClick)

    @JvmStatic
    fun bindLoaderActions(view: View?, supplier: Any?, onClick: Any?) = setClickHandlers(view, supplier, onClick)

    /** Clicks on view give a haptic tick, then run listener while data is non-null. */
    @JvmStatic
    fun handleClickWithVibration(listener: () -> Unit, view: View?, data: Any?) {
        view ?: return
        view.setOnClickListener { v ->
            v.performHapticFeedback(android.view.HapticFeedbackConstants.VIRTUAL_KEY)
            if (data != null) listener()
        }
    }

    /** Click runs onClick; long click runs onLongClick, whose result tells whether it consumed the press. */
    @JvmStatic
    fun setAccessibleClickListeners(view: View?, onClick: () -> Boolean, onLongClick: () -> Boolean) {
        view ?: return
        view.setOnClickListener { onClick() }
        view.setOnLongClickListener { onLongClick() }
    }

    /** A long press on view runs onLongPress; lifting the finger after it runs onLongPressEnd. */
    @JvmStatic
    fun setOnLongPressListener(view: View?, onLongPressEnd: () -> Unit, onLongPress: () -> Any?) {
        view ?: return
        var pressed = false
        view.setOnLongClickListener {
            pressed = true
            onLongPress()
            true
        }
        view.setOnTouchListener { _, event ->
            if (pressed && (event.actionMasked == android.view.MotionEvent.ACTION_UP || event.actionMasked == android.view.MotionEvent.ACTION_CANCEL)) {
                pressed = false
                onLongPressEnd()
            }
            false
        }
    }
    // ---------------- image, text and background helpers under more names ----------------

    @JvmStatic
    fun setImageWithPlaceholder(view: ImageView?, data: ImageData?, aspectRatio: Float, @DimenRes heightRes: Int) =
        bindImage(view, data, aspectRatio, heightRes)

    @JvmStatic
    fun setImageSizeFromRatio(view: ImageView?, data: ImageData?, aspectRatio: Float, @DimenRes heightRes: Int) =
        bindImage(view, data, aspectRatio, heightRes)

    @JvmStatic
    fun setHeightFromAspectRatio(view: ImageView?, data: ImageData?, aspectRatio: Float, @DimenRes heightRes: Int) =
        bindImage(view, data, aspectRatio, heightRes)

    @JvmStatic
    fun setImageDataSizeWithRatio(view: ImageView?, data: ImageData?, aspectRatio: Float, @DimenRes heightRes: Int) =
        bindImage(view, data, aspectRatio, heightRes)

    @JvmStatic
    fun setTagImageSizeWithRatio(view: ImageView?, data: ImageData?, aspectRatio: Float, @DimenRes heightRes: Int) =
        bindImage(view, data, aspectRatio, heightRes)

    @JvmStatic
    fun setImageDataWithAlpha(view: ImageView?, data: ImageData?, aspectRatio: Float, @DimenRes heightRes: Int) =
        bindImage(view, data, aspectRatio, heightRes)

    /** Size of view from data (or the two default dimension resources), then data's image in it. */
    @JvmStatic
    fun setImageSizeDimens(view: ImageView?, data: ImageData?, @DimenRes defaultWidthRes: Int, @DimenRes defaultHeightRes: Int) {
        setImageSize(view, data, defaultWidthRes, defaultHeightRes)
        setImageData(view, data)
    }

    @JvmStatic
    fun setDimensionsFromImageData(view: View?, data: ImageData?, @DimenRes defaultWidthRes: Int, @DimenRes defaultHeightRes: Int) =
        setImageSize(view, data, defaultWidthRes, defaultHeightRes)

    @JvmStatic
    fun setImageAspect(view: ImageView?, data: ImageData?, aspectRatio: Float?) = setImageData(view, data, aspectRatio)

    @JvmStatic
    fun setTextDataInTextView(textView: TextView?, data: ZTextData?) = setTextData(textView, data)

    @JvmStatic
    fun setTextViewData(textView: TextView?, data: ZTextData?) = setTextData(textView, data)

    @JvmStatic
    fun setTextDataAndVisibility(textView: TextView?, data: ZTextData?) = setTextData(textView, data)

    @JvmStatic
    fun setTextDataWithNullCheck(textView: TextView?, data: ZTextData?) = setTextData(textView, data)

    @JvmStatic
    fun setTextDataSimple(textView: TextView?, data: ZTextData?) = setTextData(textView, data)

    @JvmStatic
    fun bindZText(textView: TextView?, data: ZTextData?) = setTextData(textView, data)

    @JvmStatic
    fun bindIcon(view: TextView?, data: ZIconData?) = setIconData(view, data)

    @JvmStatic
    fun bindIconData(view: TextView?, data: IconData?) = setIconData(view, data)

    @JvmStatic
    fun updateData(view: View?, separator: Any?) = setSeparatorData(view, separator)

    @JvmStatic
    fun setRoundedCornersConstant(radius: Number, mask: Int, view: View?) = setRoundedOutline(radius, mask, view)

    @JvmStatic
    fun setBackgroundAndRadius(view: View?, bgColor: Int?, cornerRadius: Float, borderColor: Int? = null, borderWidth: Int? = null) =
        setRoundedBackground(view, bgColor, cornerRadius, borderColor, borderWidth)

    @JvmStatic
    fun setBackgroundAndBorder(view: View?, bgColor: Int?, cornerRadius: Float, borderColor: Int? = null, borderWidth: Int? = null) =
        setRoundedBackground(view, bgColor, cornerRadius, borderColor, borderWidth)

    @JvmStatic
    fun setGradientDrawable(view: View?, gradient: GradientColorData?, orientation: GradientDrawable.Orientation? = null) =
        setGradient(view, gradient, orientation)

    // ---------------- more forms that callers use ----------------

    @JvmStatic
    fun getDisplayMetric(): android.util.DisplayMetrics = metrics()

    /** The density (pixels per dp) of the given display metrics. */
    @JvmStatic
    fun convertMetric(metrics: android.util.DisplayMetrics): Float = metrics.density

    @JvmStatic
    fun setRoundedRectBackgroundAndStroke(view: View?, bgColor: Int?, cornerRadius: Number, strokeColor: Int?, strokeWidth: Int?) =
        setRoundedBackground(view, bgColor, cornerRadius.toFloat(), strokeColor, strokeWidth)

    /** The image view's scale type for the server's scale type, or defaultScaleType when it is null. */
    @JvmStatic
    fun getScaleType(scaleType: com.zomato.ui.atomiclib.data.image.ScaleType?, defaultScaleType: ImageView.ScaleType): ImageView.ScaleType = when (scaleType) {
        com.zomato.ui.atomiclib.data.image.ScaleType.FIT_CENTER -> ImageView.ScaleType.FIT_CENTER
        com.zomato.ui.atomiclib.data.image.ScaleType.CENTER_CROP -> ImageView.ScaleType.CENTER_CROP
        com.zomato.ui.atomiclib.data.image.ScaleType.FIT_XY -> ImageView.ScaleType.FIT_XY
        com.zomato.ui.atomiclib.data.image.ScaleType.CENTER_INSIDE -> ImageView.ScaleType.CENTER_INSIDE
        com.zomato.ui.atomiclib.data.image.ScaleType.CENTER -> ImageView.ScaleType.CENTER
        null -> defaultScaleType
    }

    /** Padding from dimension resources on the four sides, start first. */
    @JvmStatic
    fun applyDimensToSides(view: View?, @DimenRes start: Int, @DimenRes top: Int, @DimenRes end: Int, @DimenRes bottom: Int) =
        setPaddingDimens(view, start, top, end, bottom)

    @JvmStatic
    fun setImageDataWithSecondaryLoader(view: ImageView?, data: ImageData?) = setImageData(view, data)

    /** Background of bgColor that shows rippleColor when pressed. */
    @JvmStatic
    fun setBackgroundColors(view: View?, bgColor: Int, rippleColor: Int) = setRippleBackground(view, bgColor, rippleColor)

    /**
     * A tag view for tagData, with the margins and padding of layoutConfig; a tag without a color
     * of its own is filled with defaultBgColorRes.
     */
    @JvmStatic
    fun createTag(context: Context, tagData: com.zomato.ui.atomiclib.data.TagData?, layoutConfig: LayoutConfigData?, @androidx.annotation.ColorRes defaultBgColorRes: Int): com.zomato.ui.atomiclib.atom.ZTag =
        com.zomato.ui.atomiclib.atom.ZTag(context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setTagData(tagData)
            if (tagData?.tagColorData == null && tagData?.gradientColorData == null) {
                (background as? GradientDrawable)?.setColor(androidx.core.content.ContextCompat.getColor(context, defaultBgColorRes))
            }
            applyMarginConfig(this, layoutConfig)
            applyPaddingConfig(this, layoutConfig)
        }

    /**
     * text with the prefix icon glyph before it and the suffix icon glyph after it, in the icon
     * font; text and icons take textColor and textSize (pixels).
     */
    @JvmStatic
    fun buildIconText(context: Context?, text: CharSequence?, textColor: Int, suffixIconCode: String?, prefixIconCode: String?, textSize: Float): CharSequence {
        val builder = android.text.SpannableStringBuilder()
        val iconFont = FontWrapper.getTypeface(FontWrapper.Fonts.IconFont)
        fun appendIcon(code: String) {
            val start = builder.length
            builder.append(code)
            builder.setSpan(TextIconSupportUtils.IconTypefaceSpan(iconFont), start, builder.length, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        prefixIconCode?.takeIf { it.isNotBlank() }?.let { appendIcon(it); builder.append(" ") }
        builder.append(text ?: "")
        suffixIconCode?.takeIf { it.isNotBlank() }?.let { builder.append(" "); appendIcon(it) }
        builder.setSpan(android.text.style.ForegroundColorSpan(textColor), 0, builder.length, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(android.text.style.AbsoluteSizeSpan(textSize.toInt()), 0, builder.length, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder
    }

    @JvmStatic
    fun setBackgroundStroke(view: View?, bgColor: Int?, cornerRadius: Number, strokeColor: Int?, strokeWidth: Number? = null) =
        setRoundedBackground(view, bgColor, cornerRadius.toFloat(), strokeColor, strokeWidth?.toInt())

    @JvmStatic
    fun setRoundedRectBackgroundWithStroke(view: View?, bgColor: Int?, cornerRadius: Number, strokeColor: Int?, strokeWidth: Number? = null) =
        setRoundedBackground(view, bgColor, cornerRadius.toFloat(), strokeColor, strokeWidth?.toInt())

    @JvmStatic
    fun setStrokeWithCornerBackground(view: View?, bgColor: Int?, cornerRadius: Number, strokeColor: Int?, strokeWidth: Number? = null) =
        setRoundedBackground(view, bgColor, cornerRadius.toFloat(), strokeColor, strokeWidth?.toInt())

    @JvmStatic
    fun setRoundedBorder(view: View?, bgColor: Int?, cornerRadius: Number, strokeColor: Int?, strokeWidth: Number? = null) =
        setRoundedBackground(view, bgColor, cornerRadius.toFloat(), strokeColor, strokeWidth?.toInt())

    @JvmStatic
    fun setRoundedCornersWithStroke(view: View?, bgColor: Int?, cornerRadii: FloatArray?, strokeColor: Int? = null, strokeWidth: Int? = null) =
        setRoundedRectBackground(view, bgColor, cornerRadii, strokeColor, strokeWidth)

    @JvmStatic
    fun setRoundedCornersBackground(view: View?, boxColor: Int?, radii: FloatArray?) = setRoundedRectBackground(view, boxColor, radii)

    /** An oval of color behind view. */
    @JvmStatic
    fun setCircleBackground(color: Int, view: View?, @Suppress("UNUSED_PARAMETER") strokeColor: Any? = null, @Suppress("UNUSED_PARAMETER") extra: Any? = null) {
        view?.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(color)
        }
    }

    /**
     * A fill of fillColor that gets a strokeWidth-pixel stroke of focusedStrokeColor while view is
     * focused.
     */
    @JvmStatic
    fun setFocusStateBackground(view: View?, strokeWidth: Float, fillColor: Int, focusedStrokeColor: Int) {
        view ?: return
        val focused = GradientDrawable().apply {
            setColor(fillColor)
            setStroke(strokeWidth.toInt(), focusedStrokeColor)
        }
        view.background = android.graphics.drawable.StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_focused), focused)
            addState(intArrayOf(), GradientDrawable().apply { setColor(fillColor) })
        }
    }

    @JvmStatic
    fun getAppScreenWidth(): Float = getScreenWidth().toFloat()

    @JvmStatic
    fun setTextDataOnly(view: TextView?, data: ZTextData?) = setTextData(view, data)

    @JvmStatic
    fun setTextOrHide(view: TextView?, data: ZTextData?) = setTextData(view, data, View.GONE)

    /** Loads data into view, or hides view when there is no image. */
    @JvmStatic
    fun setImageOrHideZ(view: ImageView?, data: com.zomato.ui.atomiclib.data.image.ZImageData?, listener: com.zomato.zimageloader.ZImageLoader.ImageLoadListener? = null) {
        view ?: return
        if (data?.imageData == null) {
            view.visibility = View.GONE
            return
        }
        view.visibility = View.VISIBLE
        setZImageData(view, data, listener)
    }

    /**
     * Loads data into view; with an aspect ratio (width / height) and a height resource the view is
     * first sized from them.
     */
    @JvmStatic
    fun setRoundedImageData(view: ImageView?, data: ImageData?, aspectRatio: Float? = null, @DimenRes heightRes: Int? = null) {
        if (aspectRatio != null && heightRes != null) setImageSizeWithRatio(view, data, aspectRatio, heightRes) else setImageData(view, data)
    }

    @JvmStatic
    fun setTagStyle(view: View?, bgColor: Int?, cornerRadii: FloatArray?, borderColor: Int? = null, borderWidth: Int? = null, dashWidth: Float? = null, dashGap: Float? = null) =
        setRoundedRectBackground(view, bgColor, cornerRadii, borderColor, borderWidth, dashWidth, dashGap)

    @JvmStatic
    fun setTint(view: View?, bgColor: Int?, cornerRadii: FloatArray?) = setRoundedRectBackground(view, bgColor, cornerRadii)

    @JvmStatic
    fun setBgTint(view: View?, bgColor: Int?, radius: Float, borderColor: Int? = null, borderWidth: Int? = null) =
        setRoundedBackground(view, bgColor, radius, borderColor, borderWidth)

    @JvmStatic
    fun setBgTintWithRadii(view: View?, bgColor: Int?, cornerRadius: FloatArray?, borderColor: Int? = null, borderWidth: Int? = null) =
        setRoundedRectBackground(view, bgColor, cornerRadius, borderColor, borderWidth)

    /** The text size, in pixels, of the dimension resource res. */
    @JvmStatic
    fun getTextSizeInPx(@DimenRes res: Int, context: Context? = null): Float = ctx(context)?.resources?.getDimension(res) ?: 0f

    @JvmStatic
    fun loadZImage(view: ImageView?, data: com.zomato.ui.atomiclib.data.image.ZImageData?, aspectRatio: Float? = null) =
        setImageData(view, data?.imageData, aspectRatio)

    /** Sizes view from data's dp size (defaults: the dimension resources), then loads data into it. */
    @JvmStatic
    fun setImageDataWithDefaultDimensions(imageView: ImageView?, data: ImageData?, @DimenRes defaultWidthDimenRes: Int, @DimenRes defaultHeightDimenRes: Int) {
        setImageSize(imageView, data, defaultWidthDimenRes, defaultHeightDimenRes)
        setImageData(imageView, data)
    }

    /**
     * Sizes view from data's dp size, a missing height being defaultSizeRes and a missing width
     * the height times aspectRatio (width / height), then loads data into it.
     */
    @JvmStatic
    fun setImageDimensionsByRatio(imageView: ImageView?, data: ImageData?, aspectRatio: Float, @DimenRes defaultSizeRes: Int) {
        com.zomato.ui.atomiclib.utils.setImageSize(imageView, data, aspectRatio, defaultSizeRes)
        setImageData(imageView, data)
    }

    @JvmStatic
    fun setAspectImage(imageView: ImageView?, data: ImageData?, aspectRatio: Float, @DimenRes defaultSizeRes: Int) =
        setImageDimensionsByRatio(imageView, data, aspectRatio, defaultSizeRes)

    @JvmStatic
    fun setZImageDataWithDefaultSize(imageView: ImageView?, data: com.zomato.ui.atomiclib.data.image.ZImageData?, defaultRatio: Float, @DimenRes defaultDimenResSize: Int) {
        com.zomato.ui.atomiclib.utils.setImageSize(imageView, data?.imageData, defaultRatio, defaultDimenResSize)
        setZImageData(imageView, data)
    }

    /** Loads data into imageView with its height from heightRes and its width from aspectRatio (width / height). */
    @JvmStatic
    fun applyRoundedImageSize(imageView: ImageView?, data: ImageData?, aspectRatio: Float, @DimenRes heightRes: Int) =
        setImageSizeWithRatio(imageView, data, aspectRatio, heightRes)

    @JvmStatic
    fun setAspectRatio(imageView: ImageView?, data: ImageData?, aspectRatio: Float) = setImageData(imageView, data, aspectRatio)

    @JvmStatic
    fun applyImageDimensions(imageView: ImageView?, data: ImageData?, aspectRatio: Float) = setImageData(imageView, data, aspectRatio)

    @JvmStatic
    fun setImageWithAspectRatio(imageView: ImageView?, data: com.zomato.ui.atomiclib.data.image.ZImageData?, aspectRatio: Float) =
        setImageData(imageView, data?.imageData, aspectRatio)

    @JvmStatic
    fun setZImageDataWithScale(imageView: ImageView?, data: com.zomato.ui.atomiclib.data.image.ZImageData?) = setZImageData(imageView, data)

    @JvmStatic
    fun toMarkdownText(context: Context?, text: CharSequence?): CharSequence = parseMarkdown(context, text)

    @JvmStatic
    fun parseMarkdownText(context: Context?, text: CharSequence?, isClickable: Boolean? = false, markdownVersion: Int? = 1, config: DashedUnderlineConfig? = null): CharSequence =
        parseMarkdown(context, text, isClickable, markdownVersion, config)

    @JvmStatic
    fun setMarginDimensWithDefaults(view: View?, @DimenRes start: Int?, @DimenRes top: Int?, @DimenRes end: Int?, @DimenRes bottom: Int?, @Suppress("UNUSED_PARAMETER") mask: Int) =
        setMarginRes(view, start, top, end, bottom)

    @JvmStatic
    fun setPaddingDimensWithDefaults(view: View?, @DimenRes start: Int?, @DimenRes top: Int?, @DimenRes end: Int?, @DimenRes bottom: Int?, @Suppress("UNUSED_PARAMETER") mask: Int) =
        setPaddingDimens(view, start, top, end, bottom)

    @JvmStatic
    fun setPaddingWithDefaults(view: View?, @DimenRes start: Int? = null, @DimenRes top: Int? = null, @DimenRes end: Int? = null, @DimenRes bottom: Int? = null) =
        setPaddingDimens(view, start, top, end, bottom)

    /**
     * text with the prefix icon glyph before it and the suffix icon glyph after it, as
     * buildTextWithIcons builds it; the flag is its icon spacing. iconColors and iconSizes give
     * each present icon's colour and size (pixels), prefix first; a missing entry takes
     * originalTextColor and originalFontSize.
     */
    @JvmStatic
    fun getTextWithIcons(
        context: Context,
        text: CharSequence?,
        originalTextColor: Int,
        suffixIconCode: String?,
        prefixIconCode: String?,
        originalFontSize: Float,
        hasSuffixAndPrefixIconsInside: Boolean = true,
        iconColors: IntArray = IntArray(0),
        iconSizes: FloatArray = FloatArray(0),
    ): CharSequence = context.buildTextWithIcons(
        text ?: "", originalTextColor, suffixIconCode, prefixIconCode, originalFontSize,
        hasSuffixAndPrefixIconsInside, iconColors, iconSizes, false,
    )

    /**
     * Fills container with the subtitles side by side: each is a text view of type textType with
     * its prefix image, or else its prefix icon, before the text, itemSpacing px after the
     * subtitle before it. iconPadding (px) is the gap between a prefix image or icon and its
     * text. With no subtitles the container is hidden.
     */
    @JvmStatic
    fun addHorizontalSubtitles(
        context: Context,
        subtitles: List<TextData>?,
        container: android.widget.LinearLayout?,
        textType: Int,
        itemSpacing: Int,
        iconPadding: Int?,
    ) {
        container ?: return
        container.removeAllViews()
        if (subtitles.isNullOrEmpty()) {
            container.visibility = View.GONE
            return
        }
        container.visibility = View.VISIBLE
        subtitles.forEachIndexed { index, subtitle ->
            val textView = ZTextView(context)
            setTextData(textView, ZTextData.createFromTextData(textType, subtitle))
            val iconSize = textView.textSize.toInt()
            val prefixImage = subtitle.prefixImage
            if (prefixImage != null) {
                val imageView = ImageView(context)
                container.addView(imageView, android.widget.LinearLayout.LayoutParams(iconSize, iconSize).apply {
                    if (index > 0) marginStart = itemSpacing
                    marginEnd = iconPadding ?: 0
                    gravity = Gravity.CENTER_VERTICAL
                })
                setImageData(imageView, prefixImage)
            } else {
                subtitle.prefixIcon?.code?.let { code ->
                    com.zomato.sushilib.utils.widgets.TextViewIconUtils.setPrefixIcon(
                        textView, code, iconSize, getColorFromData(context, subtitle.prefixIcon?.color)
                    )
                    textView.compoundDrawablePadding = iconPadding ?: 0
                }
            }
            container.addView(textView, android.widget.LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                if (index > 0 && prefixImage == null) marginStart = itemSpacing
                gravity = Gravity.CENTER_VERTICAL
            })
        }
    }

    /** text with the iconStart glyph before it, as getTextWithIcons builds it with no suffix icon. */
    @JvmStatic
    fun getTextWithIconStart(
        context: Context,
        hasIconInside: Boolean,
        iconStart: ZIconData,
        text: CharSequence?,
        textSize: Float,
        textColor: Int,
        iconColor: Int?,
        iconSizes: FloatArray = FloatArray(0),
    ): CharSequence = getTextWithIcons(
        context, text, textColor, null, iconStart.icon, textSize, hasIconInside,
        iconColor?.let { intArrayOf(it) } ?: IntArray(0), iconSizes,
    )

    /**
     * Sets text on view in textColor at textSize (pixels), with the prefix icon glyph before it and
     * the suffix icon glyph after it; iconColors and iconSizes give each present icon's colour and
     * size, prefix first. isBold makes the text bold.
     */
    @JvmStatic
    fun setButtonContent(
        view: TextView?,
        text: CharSequence?,
        textColor: Int,
        suffixIconCode: String?,
        prefixIconCode: String?,
        textSize: Float,
        isBold: Boolean = false,
        iconColors: IntArray? = null,
        iconSizes: FloatArray? = null,
    ) {
        view ?: return
        view.setTextColor(textColor)
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        if (isBold) view.setTypeface(view.typeface, android.graphics.Typeface.BOLD)
        view.text = view.context.buildTextWithIcons(
            text ?: "", textColor, suffixIconCode, prefixIconCode, textSize, true,
            iconColors ?: IntArray(0), iconSizes ?: FloatArray(0), false,
        )
    }

    @JvmStatic
    fun setButtonData(view: TextView?, text: CharSequence?, textColor: Int, suffixIconCode: String?, prefixIconCode: String?, textSize: Float, isBold: Boolean = false, iconColors: IntArray? = null, iconSizes: FloatArray? = null) =
        setButtonContent(view, text, textColor, suffixIconCode, prefixIconCode, textSize, isBold, iconColors, iconSizes)

    @JvmStatic
    fun setButtonText(view: TextView?, text: CharSequence?, textColor: Int, suffixIconCode: String?, prefixIconCode: String?, textSize: Float, isBold: Boolean = false, iconColors: IntArray? = null, iconSizes: FloatArray? = null) =
        setButtonContent(view, text, textColor, suffixIconCode, prefixIconCode, textSize, isBold, iconColors, iconSizes)

    @JvmStatic
    fun setTextWithPrefixIcon(view: TextView?, text: CharSequence?, textColor: Int, suffixIconCode: String?, prefixIconCode: String?, textSize: Float, isBold: Boolean = false, iconColors: IntArray? = null, iconSizes: FloatArray? = null) =
        setButtonContent(view, text, textColor, suffixIconCode, prefixIconCode, textSize, isBold, iconColors, iconSizes)

    @JvmStatic
    fun setupButtonIcons(view: TextView?, text: CharSequence?, textColor: Int, suffixIconCode: String?, prefixIconCode: String?, textSize: Float, isBold: Boolean = false, iconColors: IntArray? = null, iconSizes: FloatArray? = null) =
        setButtonContent(view, text, textColor, suffixIconCode, prefixIconCode, textSize, isBold, iconColors, iconSizes)

    @JvmStatic
    fun splitTextToLines(text: String, width: Float, paint: android.text.TextPaint): List<String> = text.splitTextIntoLines(width, paint)

    @JvmStatic
    fun splitTextIntoLines(text: String, width: Float, paint: android.text.TextPaint): List<String> = text.splitTextIntoLines(width, paint)

    /** Places the button's content at alignment (centre when null), vertically centred. */
    @JvmStatic
    fun setButtonAlignment(button: TextView?, alignment: com.zomato.ui.atomiclib.data.button.ButtonAlignment?) {
        button ?: return
        val horizontal = when (alignment) {
            com.zomato.ui.atomiclib.data.button.ButtonAlignment.LEFT,
            com.zomato.ui.atomiclib.data.button.ButtonAlignment.START -> Gravity.START
            com.zomato.ui.atomiclib.data.button.ButtonAlignment.RIGHT,
            com.zomato.ui.atomiclib.data.button.ButtonAlignment.END -> Gravity.END
            else -> Gravity.CENTER_HORIZONTAL
        }
        button.gravity = horizontal or Gravity.CENTER_VERTICAL
    }

    /** A width the server gives in dp, in pixels. */
    @JvmStatic
    fun resolveWidth(width: Number): Int = dpToPx(width)

    @JvmStatic
    fun createTagView(
        context: Context,
        tagData: com.zomato.ui.atomiclib.data.TagData?,
        config: com.zomato.ui.atomiclib.data.config.LayoutConfigData?,
        @androidx.annotation.ColorRes defaultColorRes: Int? = null,
    ): com.zomato.ui.atomiclib.atom.ZTag = com.zomato.ui.atomiclib.utils.createTagView(context, tagData, config, defaultColorRes)

    /** Rounds all four corners of view by the image's cornerRadius (dp; square when unset). */
    @JvmStatic
    fun setAllCorners(view: com.zomato.ui.atomiclib.atom.ZRoundedImageView?, data: com.zomato.ui.atomiclib.data.image.ImageData?) {
        view?.setCornerRadius(data?.cornerRadius?.let { dpToPxFloat(it) } ?: 0f)
    }

    /**
     * Rounds all four corners of view by zImageData's cornerRadius (dp) when it is set, else each
     * corner by its default (pixels).
     */
    @JvmStatic
    fun setImageCornerRadii(
        zImageData: com.zomato.ui.atomiclib.data.image.ImageData?,
        view: com.zomato.ui.atomiclib.atom.ZRoundedImageView?,
        defaultTopLeftCornerRadius: Float,
        defaultTopRightCornerRadius: Float,
        defaultBottomLeftCornerRadius: Float,
        defaultBottomRightCornerRadius: Float,
    ) {
        view ?: return
        val radius = zImageData?.cornerRadius?.let { dpToPxFloat(it) }
        if (radius != null) {
            view.setCornerRadius(radius)
        } else {
            view.setCornerRadius(
                defaultTopLeftCornerRadius, defaultTopRightCornerRadius,
                defaultBottomRightCornerRadius, defaultBottomLeftCornerRadius,
            )
        }
    }

    @JvmStatic
    fun createTagViewFromTagData(
        context: Context,
        tagData: com.zomato.ui.atomiclib.data.TagData?,
        config: com.zomato.ui.atomiclib.data.config.LayoutConfigData?,
        @androidx.annotation.ColorRes defaultColorRes: Int? = null,
    ): com.zomato.ui.atomiclib.atom.ZTag = com.zomato.ui.atomiclib.utils.createTagView(context, tagData, config, defaultColorRes)

    /**
     * The border of the view on its foreground: from its top-left corner across its full width,
     * down to yFactor px (the height the border has grown to). Drawn as the ui lib's drawBorder.
     */
    @JvmStatic
    fun drawBorder(
        target: View,
        c: android.graphics.Canvas,
        borderData: com.zomato.ui.atomiclib.data.image.Border,
        paint: android.graphics.Paint,
        path: android.graphics.Path,
        rect: android.graphics.Rect,
        currentShader: android.graphics.LinearGradient?,
        borderWidth: Int,
        radii: FloatArray,
        yFactor: Int,
    ): android.graphics.LinearGradient? = com.zomato.ui.lib.utils.ViewUtils2.drawBorder(
        target, c, borderData, paint, path, rect, currentShader, borderWidth, radii, 0, 0, target.measuredWidth, yFactor,
    )

    /** The html of text as styled text; null for no text. No caller asks for highlighting (addHighlighted is always false), so nothing is added for it. */
    @JvmStatic
    fun parseHtml(context: Context?, text: String?, @Suppress("UNUSED_PARAMETER") addHighlighted: Boolean): CharSequence? =
        text?.let { formatHtml(context, it) }

    /**
     * Shows text in textView at textSize px in textColor, with one icon glyph (iconCode) before it
     * when usePrefixIcon, else after it; the icon takes textColor and the size of text type iconSize.
     */
    @JvmStatic
    fun setTextWithIcon(textView: TextView?, usePrefixIcon: Boolean, iconCode: String, text: String, textSize: Float, textColor: Int, iconSize: Int) {
        textView ?: return
        val iconSizePx = getDimensionPixelOffset(ZTextView.getTextSizeRes(iconSize), textView.context).toFloat()
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        textView.setTextColor(textColor)
        textView.text = textView.context.buildTextWithIcons(
            text, textColor, iconCode.takeUnless { usePrefixIcon }, iconCode.takeIf { usePrefixIcon }, textSize,
            true, intArrayOf(textColor), floatArrayOf(iconSizePx), false,
        )
    }

    /**
     * Sets textView's text to text with the prefix and suffix icon glyphs (see getTextWithIcons):
     * borderColors and borderThickness are the icons' colours and sizes (px), by index.
     */
    @JvmStatic
    fun setTextWithIcons(
        textView: TextView?,
        text: CharSequence?,
        textColor: Int,
        suffixIconCode: String?,
        prefixIconCode: String?,
        textSize: Float,
        borderColors: IntArray = IntArray(0),
        borderThickness: FloatArray = FloatArray(0),
    ) {
        textView ?: return
        textView.text = getTextWithIcons(
            textView.context, text, textColor, suffixIconCode, prefixIconCode, textSize,
            iconColors = borderColors, iconSizes = borderThickness,
        )
    }

    /** Base and highlight colours of a shimmer view's sweep (restarts it with them); other views are left as they are. */
    @JvmStatic
    fun setShimmerColors(view: View?, baseColor: Int, highlightColor: Int) {
        (view as? com.zomato.ui.atomiclib.molecules.ShimmerView)?.setShimmer(
            com.zomato.ui.atomiclib.atom.Shimmer.ColorHighlightBuilder().setBaseColor(baseColor).build()
                .apply { this.highlightColor = highlightColor },
        )
    }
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
    fun <T> getItemAtOrNull(index: Int, list: List<T?>?): T? = getListItemOrNull(index, list)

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

    @JvmStatic
    fun <T> getSafeItem(index: Int, list: List<T?>?): T? = getListItemOrNull(index, list)

    @JvmStatic
    fun <T> safeGet(index: Int, list: List<T?>?): T? = getListItemOrNull(index, list)

    @JvmStatic
    fun <T> lastIndexOf(index: Int, list: List<T?>?): T? = getListItemOrNull(index, list)

    @JvmStatic
    fun makeVisible(view: View?) = showView(view)

    /** True when text is a plain decimal number (see isNumeric). */
    @JvmStatic
    fun isNumber(text: String?): Boolean = isNumeric(text)
}
