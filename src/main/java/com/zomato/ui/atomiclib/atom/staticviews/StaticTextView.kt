package com.zomato.ui.atomiclib.atom.staticviews

import android.content.Context
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text view bound through StaticViewUtils (bindText, applyTextType...). It keeps the maxLines and
 * ellipsize given in XML so that a bind without those values can restore them.
 */
open class StaticTextView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
    @Suppress("UNUSED_PARAMETER") defStyleRes: Int = 0
) : AppCompatTextView(ctx, attrs, defStyleAttr) {

    /** maxLines from the XML attributes; Int.MAX_VALUE when none was given. */
    val maxLinesFromAttr: Int

    /** ellipsize from the XML attributes; null when none was given. */
    val ellipsizeFromAttr: TextUtils.TruncateAt?

    init {
        val a = ctx.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.ellipsize, android.R.attr.maxLines), defStyleAttr, 0)
        maxLinesFromAttr = a.getInt(1, Int.MAX_VALUE)
        ellipsizeFromAttr = when (a.getInt(0, -1)) {
            1 -> TextUtils.TruncateAt.START
            2 -> TextUtils.TruncateAt.MIDDLE
            3 -> TextUtils.TruncateAt.END
            4 -> TextUtils.TruncateAt.MARQUEE
            else -> null
        }
        a.recycle()
    }

    /** The current text color as an int. */
    val textColor: Int
        @JvmName("textColorValue") get() = currentTextColor

    fun getTextColor(): Int = currentTextColor

    /** Binds data as bindText does: shown and styled, or hidden when there is no text. */
    fun setData(data: com.zomato.ui.atomiclib.data.text.ZTextData?) = bindText(this, data)

    /**
     * The named form of setData: staticTextViewData is data; hideIfEmpty = false keeps an empty view
     * visible; enableHtml shows the bound text with its HTML tags applied.
     */
    fun setData(
        data: com.zomato.ui.atomiclib.data.text.ZTextData? = null,
        staticTextViewData: com.zomato.ui.atomiclib.data.text.ZTextData? = null,
        hideIfEmpty: Boolean = true,
        enableHtml: Boolean = false,
        // Empty in effect: this TextView already draws its text clipped to its bounds and lays it out in its own measured width/height (ResCardV2Type16Holder:304/560).
        @Suppress("UNUSED_PARAMETER") clipText: Boolean = false,
        @Suppress("UNUSED_PARAMETER") forceUseWidth: Boolean = false,
        @Suppress("UNUSED_PARAMETER") forceUseHeight: Boolean = false
    ) {
        val textData = data ?: staticTextViewData
        bindText(this, textData, emptyVisibility = if (hideIfEmpty) GONE else VISIBLE)
        if (enableHtml && textData != null && textData.text.isNotEmpty() && textData.isMarkdownText != 1) {
            text = androidx.core.text.HtmlCompat.fromHtml(textData.text.toString(), androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }

    /** Sets the text size in pixels. */
    fun setTextSize(sizePx: Int) {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx.toFloat())
    }

    fun getTypeFace(): Typeface? = typeface

    fun setTypeFace(typeface: Typeface?) {
        setTypeface(typeface)
    }

    fun setTextSpacingMultiplier(multiplier: Float) {
        setLineSpacing(lineSpacingExtra, multiplier)
    }

    /** Maps a layout alignment to the horizontal gravity, keeping the vertical one. */
    fun setAlignment(alignment: Layout.Alignment) {
        val horizontal = when (alignment) {
            Layout.Alignment.ALIGN_CENTER -> Gravity.CENTER_HORIZONTAL
            Layout.Alignment.ALIGN_OPPOSITE -> Gravity.END
            else -> Gravity.START
        }
        gravity = (gravity and Gravity.VERTICAL_GRAVITY_MASK) or horizontal
    }

    /** Paints the text with shader (e.g. a gradient); null returns to the plain color. */
    fun setShader(shader: Shader?) {
        paint.shader = shader
        invalidate()
    }

    /** Non-positive values leave the minimum unset. */
    fun setMinimumLines(lines: Int) {
        minLines = if (lines > 0) lines else 0
    }

    fun setTextDrawableStart(drawable: Drawable?) {
        val current = compoundDrawablesRelative
        setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, current[1], current[2], current[3])
    }

    fun setTextDrawableEnd(drawable: Drawable?) {
        val current = compoundDrawablesRelative
        setCompoundDrawablesRelativeWithIntrinsicBounds(current[0], current[1], drawable, current[3])
    }
}
