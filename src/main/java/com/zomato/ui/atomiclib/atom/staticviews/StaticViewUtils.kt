/*
 * Binds icon and text data models onto static icon and text views, hiding a view when its data is
 * missing and otherwise setting its text, color, size, typeface, accessibility text and
 * visibility. Icons are drawn as font glyphs. bindText applies the text type, line limits and
 * alignment first. Markdown and gradient shaders are applied after that, and icons come last,
 * either inlined through buildTextWithIcons or attached as start and end drawables. The text type
 * goes through applyTextType, which uses loadTypeface to map a weight to a font. That font comes
 * from the theme's attribute, or from a bundled fallback.
 */
package com.zomato.ui.atomiclib.atom.staticviews

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.text.Layout
import android.text.TextPaint
import android.text.TextUtils
import android.util.TypedValue
import android.view.View

import androidx.annotation.ColorInt
import androidx.core.content.res.ResourcesCompat

import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.textlayoutbuilder.glyphwarmer.GlyphWarmerImpl
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicUiKit
import com.zomato.ui.atomiclib.utils.MarkdownConfig
import com.zomato.ui.atomiclib.utils.buildTextWithIcons
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.getDefaultIconColor
import com.zomato.ui.atomiclib.utils.getIconTextType
import com.zomato.ui.atomiclib.utils.parseMarkdown
import com.zomato.ui.atomiclib.utils.setContentDescriptionWithState
import com.zomato.ui.atomiclib.utils.setFocusableFlag
import com.zomato.ui.atomiclib.utils.splitTextIntoLines

import ticketnew.android.ui.R

val glyphWarmer = GlyphWarmerImpl()

/**
 * Converts this value from the given TypedValue unit to pixels, using system resources when
 * context is null; for example 16f in COMPLEX_UNIT_DIP at density 2 gives 32f, while
 * COMPLEX_UNIT_PX returns the value unchanged.
 */
fun Float.toPixels(context: Context?, unit: Int): Float {
    val resources = context?.resources ?: Resources.getSystem()
    return TypedValue.applyDimension(unit, this, resources.displayMetrics)
}

/**
 * Null data only hides the view; the previous text, color and size are left as they were.
 */
fun bindIcon(view: StaticIconView?, data: IconData?, @ColorInt colorOverride: Int? = null, sizeOverride: Int? = null) {
    view?.apply {
        if (data == null) {
            visibility = View.GONE
        } else {
            setText(data.code)
            // The data's own color wins, then colorOverride, then the default icon color, so
            // colorOverride applies only when the data color does not resolve.
            val color = getColorFromData(context, data.color) ?: colorOverride ?: getDefaultIconColor(context)
            setTextColor(color)
            if (data.fontSize != null) {
                // The size comes from the text type's dimension and not from the fontSize value
                // itself; converting with COMPLEX_UNIT_PX leaves the dimension unchanged before it
                // is truncated to Int.
                val textSize = resources.getDimension(ZTextView.getTextSizeRes(getIconTextType(data)))
                    .toPixels(context, TypedValue.COMPLEX_UNIT_PX)
                setTextSize(textSize.toInt())
            } else {
                setTextSize(sizeOverride ?: context.resources.getDimensionPixelOffset(R.dimen.static_icon_default_size))
            }

            setContentDescriptionWithState(data.contentDescription?.accessibilityTextToRead)
            setTypeFace(ResourcesCompat.getFont(context, R.font.wasabicons))
            visibility = View.VISIBLE
        }
    }
}

/**
 * @param sizeOverride TypedValue unit of the icon size, pixels when null
 */
fun bindZIcon(view: StaticIconView?, data: ZIconData?, sizeOverride: Int? = null) {
    view?.run {
        // An empty icon string is handled like null data: the view is hidden.
        if (data != null && data.icon.isNotEmpty()) {
            setText(data.icon)
            setTextColor(data.getColor(context))
            val size = data.size
            if (size != null) {
                // A null sizeOverride gives unit 0, which is COMPLEX_UNIT_PX, so size 20 becomes
                // 20 px; with COMPLEX_UNIT_DIP at density 3 it becomes 60 px.
                val pixels = size.toFloat().toPixels(context, sizeOverride ?: 0)
                setTextSize(pixels.toInt())
            } else {
                setTextSize(context.resources.getDimensionPixelOffset(R.dimen.static_icon_default_size))
            }
            setContentDescriptionWithState(data.contentDescription?.accessibilityTextToRead)
            visibility = View.VISIBLE
        } else {
            visibility = View.GONE
        }
    }
}

/**
 * Sets max lines for a given textView
 * @see StaticTextView
 * maxLines:
 * @see [setMaxLines]
 * ellipsize:
 * @see [TextUtils.TruncateAt]
 */
fun StaticTextView.setMaxLinesAndEllipsize(maxLines: Int?, ellipsize: TextUtils.TruncateAt?) {
    // Non-positive values fall back to the value from the view attributes
    val validMaxLines: Int? = maxLines?.takeIf { it > 0 }

    // Null or non-positive maxLines falls back to the view's attribute value.
    val actualMaxLines: Int = validMaxLines ?: maxLinesFromAttr
    setMaxLines(actualMaxLines)

    // Ellipsize applies only when lines are bounded. For example maxLines 2 with no ellipsis given
    // or set in attributes gives END; no valid maxLines with an attribute limit of 3 and no
    // ellipsis gives null; an Int.MAX_VALUE limit ignores a passed ellipsize.
    val actualEllipsize = if (actualMaxLines != Int.MAX_VALUE) {
        val maxLinesSet = validMaxLines != null
        val defaultEllipsize = if (maxLinesSet) {
            TextUtils.TruncateAt.END
        } else null
        ellipsize ?: run {
            val fromAttr = ellipsizeFromAttr
            fromAttr ?: defaultEllipsize
        }
    } else null

    setEllipsize(actualEllipsize)
}

/**
 * Shows/Hide , binds style and text for a textView
 * @param minLines minimum number of lines
 * @param emptyVisibility visibility when data is not available
 */
fun bindText(view: StaticTextView?,
             data: ZTextData?,
             minLines: Int = Int.MIN_VALUE,
             emptyVisibility: Int = View.GONE,
             withIcons: Boolean = false,
             isIconSpacing: Boolean = true,
             isIconAlignedEnd: Boolean = false,
             kitConfig: MarkdownConfig? = null,
             maxWidth: Float? = null,
             truncateToWidth: Boolean = false,
             bodyTextSizeData: Int = Int.MIN_VALUE) {
    view?.apply {
        // Empty text still binds when minLines is positive, so the view keeps its height;
        // otherwise emptyVisibility is used.
        if (data == null || (data.text.isNotEmpty() || minLines > 0).not()) {
            visibility = emptyVisibility
        } else {
            text = data.text
            setTextColor(data.getTextColor(context))
            // Type 12 is the default when data has no type; a bodyTextSizeData type, when given, replaces the data's.
            applyTextType(if (bodyTextSizeData != Int.MIN_VALUE) bodyTextSizeData else data.type ?: 12)
            setMaxLinesAndEllipsize(data.maxLines, data.ellipsize)
            // letterSpacing is divided by 10, so a value of 5 becomes 0.5f; null gives 0f.
            setLetterSpacing(data.letterSpacing?.toFloat()?.div(10) ?: 0f)
            setIncludeFontPadding(false)

            data.lineSpacingMultiplier?.let { setTextSpacingMultiplier(it) }
            data.textAlignment?.let {
                // Any value other than "center" or "opposite" aligns normally.
                val alignment = when (it) {
                    "center" -> Layout.Alignment.ALIGN_CENTER
                    "opposite" -> Layout.Alignment.ALIGN_OPPOSITE
                    else -> Layout.Alignment.ALIGN_NORMAL
                }
                setAlignment(alignment)
            }

            // Markdown is parsed from the raw data text and replaces the plain text set earlier;
            // the markdown version defaults to 1.
            if (data.isMarkdownText == 1) {
                val markdownText = context.parseMarkdown(
                    data.text.toString(),
                    data.isClickable,
                    data.markdownVersion ?: 1,
                    kitConfig
                )
                text = markdownText
            }

            // The shader is computed from the current text size, which applyTextType has already
            // set, and is set even when gradientColorData is null.
            val gradientColor = data.gradientColorData?.getGradientForText(context, data.text.toString(), textSize, data)
            setShader(gradientColor)

            // Color, text and size are read back from the view, so the icon text builds on any
            // markdown result and the applied text type.
            if (withIcons && (data.iconStart.icon.isNotEmpty() || data.iconEnd.icon.isNotEmpty())) {
                val iconColor = getTextColor()
                val text = getText()
                val textSize = getTextSize()
                val colorList = ArrayList<Int>()
                val sizeList = ArrayList<Float>()

                // Colors and sizes are added start first and then end, only for non-blank icons,
                // so each array holds zero to two entries in that order. A dp size is converted by
                // dpToPx, and the PX conversion leaves it unchanged; a missing size uses the text
                // size.
                if (!data.iconStart.icon.isBlank()) {
                    colorList.add(data.iconStart.getColor(context, iconColor))
                    sizeList.add(data.iconStart.size?.dpToPx()?.toFloat()?.toPixels(context, TypedValue.COMPLEX_UNIT_PX) ?: textSize)
                }

                if (!data.iconEnd.icon.isBlank()) {
                    colorList.add(data.iconEnd.getColor(context, iconColor))
                    sizeList.add(data.iconEnd.size?.dpToPx()?.toFloat()?.toPixels(context, TypedValue.COMPLEX_UNIT_PX) ?: textSize)
                }

                // Truncation works on the plain string, so markdown spans are dropped on this
                // path.
                val finalText = if (truncateToWidth) {
                    val textString = text.toString()
                    val textPaint: TextPaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply {
                        typeface = view.getTypeFace()
                        setTextSize(textSize)
                    }

                    val finalString = if (textString.isEmpty()) {
                        ""
                    } else {
                        // The end icon's width is subtracted from maxWidth; a null maxWidth gives
                        // a width of 0 for splitting.
                        val textAvailableWidth = maxWidth?.let { it - (data.iconEnd.size?.dpToPx()?.toFloat() ?: 0f) } ?: 0f
                        val lines = textString.splitTextIntoLines(textAvailableWidth, textPaint)

                        val lineCount = lines.size
                        val maxLines = data.maxLines

                        // For example, with maxLines 2 and four measured lines, the first two are
                        // kept. The second line then loses trailing characters until it and "..."
                        // fit in the available width.
                        if (maxLines > 0 && lineCount > maxLines) {
                            val truncatedLines = lines.take(maxLines).toMutableList()

                            var lastLine = truncatedLines.last()
                            val ellipsisText = "..."
                            val ellipsisWidth = textPaint.measureText(ellipsisText)
                            val lineWidth = textAvailableWidth - ellipsisWidth

                            // The emptiness check stops the loop when even the ellipsis alone is
                            // wider than the line.
                            while (textPaint.measureText(lastLine) > lineWidth && lastLine.isNotEmpty()) {
                                lastLine = lastLine.dropLast(1)
                            }
                            truncatedLines[truncatedLines.lastIndex] = lastLine + ellipsisText

                            truncatedLines.joinToString("\n")
                        } else {
                            textString
                        }
                    }
                    context.buildTextWithIcons(
                        finalString,
                        iconColor,
                        data.iconEnd.icon,
                        data.iconStart.icon,
                        textSize,
                        isIconSpacing,
                        colorList.toIntArray(),
                        sizeList.toFloatArray(),
                        isIconAlignedEnd
                    )
                } else {
                    // Without truncation the full text, including markdown spans, is passed on.
                    context.buildTextWithIcons(
                        text,
                        iconColor,
                        data.iconEnd.icon,
                        data.iconStart.icon,
                        textSize,
                        isIconSpacing,
                        colorList.toIntArray(),
                        sizeList.toFloatArray(),
                        isIconAlignedEnd
                    )
                }

                setText(finalText)
            }


            // With the default Int.MIN_VALUE, the minimum-lines value is passed to the view as it
            // is.
            setMinimumLines(minLines)
            setFocusableFlag(null)
            // When there is no accessibility text, the visible text is read instead.
            setContentDescriptionWithState(data.contentDescription?.accessibilityTextToRead ?: data.text?.toString())
            visibility = View.VISIBLE

            // When icons were not inlined into the text, they are attached as drawables. A null or
            // empty code clears that side's drawable, and colors default to the current text
            // color.
            if (!withIcons) {
                data.iconStartCode.let {
                    val color = data.iconStart.getColor(context, textColor)
                    val size = data.iconStart.size
                    setTextDrawableStart(if (TextUtils.isEmpty(it) || it == null) {
                        null
                    } else TextDrawableFactory.createTextDrawable(view, it, size, color))
                }
                data.iconEndCode.let {
                    val color = data.iconEnd.getColor(context, textColor)
                    val size = data.iconEnd.size
                    setTextDrawableEnd(if (TextUtils.isEmpty(it) || it == null) {
                        null
                    } else TextDrawableFactory.createTextDrawable(view, it, size, color))
                }
            }
        }
    }
}

/**
 * The size comes from the text type's dimension resource, and the type's font weight selects the
 * typeface.
 */
fun StaticTextView.applyTextType(type: Int) {
    val resources = context.resources
    setTextSize(resources.getDimensionPixelOffset(ZTextView.getTextSizeRes(type)))
    val typeFaceInt = ZTextView.getFontWeight(type)
    setTypeFace(context.loadTypeface(typeFaceInt))
}

/**
 * The fallback font is a vietnam face chosen by weight when AtomicUiKit.logger is set, and
 * okra_regular otherwise. A theme font attribute for the weight overrides it when it resolves. For
 * example, 600 with a logger and no fontFamilySemiBold in the theme gives vietnam_semibold. Any
 * exception is logged and okra_regular is loaded.
 */
fun Context.loadTypeface(typefaceInt: Int): Typeface? {
    return try {
        var resId = if (AtomicUiKit.logger != null) {
            // Weights 100 to 300 get no light fallback here and use regular, although the theme
            // lookup below has attributes for them.
            when (typefaceInt) {
                500 -> R.font.vietnam_medium
                600 -> R.font.vietnam_semibold
                700 -> R.font.vietnam_bold
                800 -> R.font.vietnam_extrabold
                else -> R.font.vietnam_regular
            }
        } else {
            R.font.okra_regular
        }

        val fontFamilyId = when (typefaceInt) {
            100 -> R.attr.fontFamilyThin
            200 -> R.attr.fontFamilyExtraLight
            300 -> R.attr.fontFamilyLight
            500 -> R.attr.fontFamilyMedium
            600 -> R.attr.fontFamilySemiBold
            700 -> R.attr.fontFamilyBold
            800 -> R.attr.fontFamilyExtraBold
            else -> R.attr.fontFamilyRegular
        }
        with(this.getTheme()) {
            val typedValue = TypedValue()
            // resolveAttribute follows references, so resourceId is the final font resource the
            // attribute points to.
            resId = if (this.resolveAttribute(fontFamilyId, typedValue, true)) {
                typedValue.resourceId
            } else {
                resId
            }
        }
        return ResourcesCompat.getFont(this, resId)
    } catch (e : Exception) {
        AtomicUiKit.logException(e)
        ResourcesCompat.getFont(this, R.font.okra_regular)
    }
}
