package com.zomato.ui.atomiclib.atom.staticviews

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.text.HtmlCompat
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.MarkdownConfig
import com.zomato.ui.atomiclib.utils.parseMarkdown

/**
 * The binding helpers of StaticViewUtils.kt gathered under one name, as callers reach them
 * (StaticViewUtils.bindText(...)); each forwards to the top-level function of the same name.
 */
object StaticViewUtils {

    /**
     * staticTextView, view and zTextView are textView and textData / zTextData are data, as part of the callers name them;
     * isMarkdown = true parses the text as markdown even when the data does not ask for it;
     * hideIfEmpty = false keeps an empty view visible instead of giving it emptyVisibility.
     */
    @JvmStatic
    fun bindText(
        textView: StaticTextView? = null,
        data: ZTextData? = null,
        minLines: Int = Int.MIN_VALUE,
        emptyVisibility: Int = View.GONE,
        withIcons: Boolean = false,
        isIconSpacing: Boolean = true,
        isIconAlignedEnd: Boolean = false,
        kitConfig: MarkdownConfig? = null,
        maxWidth: Float? = null,
        truncateToWidth: Boolean = false,
        staticTextView: StaticTextView? = null,
        textData: ZTextData? = null,
        zTextData: ZTextData? = null,
        hideIfEmpty: Boolean = true,
        view: StaticTextView? = null,
        isMarkdown: Boolean = false,
        zTextView: StaticTextView? = null,
        isBold: Boolean = false
    ) {
        val targetView = textView ?: staticTextView ?: view ?: zTextView
        val textToBind = data ?: textData ?: zTextData
        com.zomato.ui.atomiclib.atom.staticviews.bindText(
            targetView, textToBind, minLines,
            if (hideIfEmpty) emptyVisibility else View.VISIBLE, withIcons, isIconSpacing, isIconAlignedEnd, kitConfig,
            maxWidth, truncateToWidth
        )
        // isMarkdown shows the text as markdown even when the data itself does not ask for it.
        if (isMarkdown && targetView != null && textToBind != null && textToBind.isMarkdownText != 1 &&
            textToBind.text.isNotEmpty()
        ) {
            targetView.text = targetView.context.parseMarkdown(
                textToBind.text.toString(), textToBind.isClickable, textToBind.markdownVersion ?: 1, kitConfig
            )
        }
        // isBold sets the bound text in the bold style of its current typeface.
        if (isBold && targetView != null) {
            targetView.setTypeFace(Typeface.create(targetView.getTypeFace(), Typeface.BOLD))
        }
    }

    /** Binds server text with the given text type (font size and weight step). */
    @JvmStatic
    fun bindText(textView: StaticTextView?, data: TextData?, type: Int = DEFAULT_TEXT_TYPE) =
        bindText(textView, data?.let { ZTextData.createFromTextData(type, it) })

    @JvmStatic
    fun bindIcon(iconView: StaticIconView?, iconData: IconData?, @ColorInt colorOverride: Int? = null, sizeOverride: Int? = null) =
        com.zomato.ui.atomiclib.atom.staticviews.bindIcon(iconView, iconData, colorOverride, sizeOverride)

    @JvmStatic
    fun setIcon(iconView: StaticIconView?, iconData: IconData?, @ColorInt colorOverride: Int? = null, sizeOverride: Int? = null) =
        bindIcon(iconView, iconData, colorOverride, sizeOverride)

    @JvmStatic
    fun bindZIcon(view: StaticIconView?, data: ZIconData?, sizeOverride: Int? = null) =
        com.zomato.ui.atomiclib.atom.staticviews.bindZIcon(view, data, sizeOverride)

    @JvmStatic
    fun setIconData(view: StaticIconView?, data: IconData?) = bindIcon(view, data)

    @JvmStatic
    fun setTextData(view: StaticTextView?, data: ZTextData?) = bindText(view, data)

    @JvmStatic
    fun setTextData(view: StaticTextView?, data: TextData?) = bindText(view, data)

    /**
     * Binds data; isMarkdownEnabled parses the text as markdown even when the data does not ask for
     * it, isHtmlEnabled shows the text as html instead.
     */
    @JvmStatic
    fun setTextData(view: StaticTextView?, data: ZTextData?, isMarkdownEnabled: Boolean, isHtmlEnabled: Boolean = false) {
        bindText(textView = view, data = data, isMarkdown = isMarkdownEnabled)
        if (isHtmlEnabled && view != null && data != null && data.text.isNotEmpty()) {
            view.text = HtmlCompat.fromHtml(data.text.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }

    /**
     * Binds data with the view's width capped at maxWidth px; ellipsize ends text cut at the cap
     * with an ellipsis, measureWidth cuts text joined with icons to the cap as bindText's
     * truncateToWidth does.
     */
    @JvmStatic
    fun setTextData(view: StaticTextView?, data: ZTextData?, ellipsize: Boolean, maxWidth: Number, measureWidth: Boolean) {
        bindText(textView = view, data = data, maxWidth = maxWidth.toFloat(), truncateToWidth = measureWidth)
        view ?: return
        view.maxWidth = maxWidth.toInt()
        if (ellipsize) view.ellipsize = TextUtils.TruncateAt.END
    }

    @JvmStatic
    fun setData(view: StaticTextView?, data: ZTextData?, isSuffixIconAvailable: Boolean = false) =
        bindText(view, data, withIcons = isSuffixIconAvailable)

    @JvmStatic
    fun setZTextData(view: StaticTextView?, data: ZTextData?) = bindText(view, data)

    @JvmStatic
    fun setStaticTextData(view: StaticTextView?, data: TextData?) = bindText(view, data)

    @JvmStatic
    fun setStaticTextData(view: StaticTextView?, data: ZTextData?) = bindText(view, data)

    @JvmStatic
    fun bindTextData(view: StaticTextView?, data: TextData?) = bindText(view, data)

    @JvmStatic
    fun applyTextType(view: StaticTextView, typeIndex: Int) = view.applyTextType(typeIndex)

    @JvmStatic
    fun setTextViewType(view: StaticTextView, type: Int) = view.applyTextType(type)

    @JvmStatic
    fun setTextType(view: StaticTextView, type: Int) = view.applyTextType(type)

    @JvmStatic
    fun setIconFromData(view: StaticIconView?, data: IconData?) = bindIcon(view, data)

    @JvmStatic
    fun setMaxLinesWithEllipsize(view: StaticTextView, maxLines: Int?, ellipsize: TextUtils.TruncateAt?) =
        view.setMaxLinesAndEllipsize(maxLines, ellipsize)

    @JvmStatic
    fun setMaxLinesAndEllipsize(view: StaticTextView, maxLines: Int?, ellipsize: TextUtils.TruncateAt?) =
        view.setMaxLinesAndEllipsize(maxLines, ellipsize)

    @JvmStatic
    fun setMaxLines(view: StaticTextView, maxLines: Int?, ellipsize: TextUtils.TruncateAt?) =
        view.setMaxLinesAndEllipsize(maxLines, ellipsize)

    @JvmStatic
    fun loadTypeface(typefaceInt: Int, context: Context): Typeface? = context.loadTypeface(typefaceInt)

    @JvmStatic
    fun getTypeface(typefaceInt: Int, context: Context): Typeface? = context.loadTypeface(typefaceInt)

    @JvmStatic
    fun toPixels(context: Context?, unit: Int, value: Float): Float = value.toPixels(context, unit)

    /** An icon size of value in unit (a TypedValue.COMPLEX_UNIT_* value) as pixels, as toPixels gives it. */
    @JvmStatic
    fun getIconSize(context: Context?, unit: Int, value: Int): Float = toPixels(context, unit, value.toFloat())

    /** Text type used when a caller gives none: regular weight, size step 2. */
    const val DEFAULT_TEXT_TYPE = 12
}

fun StaticTextView?.setData(data: ZTextData?) = bindText(this, data)

fun StaticTextView.setZTextData(data: ZTextData?) = bindText(this, data)

/** minLines keeps that many lines of height (the view stays bound even when the text is empty); null for none. */
fun StaticTextView?.setStaticTextData(data: ZTextData?, minLines: Int? = null) = bindText(this, data, minLines ?: Int.MIN_VALUE)

fun StaticTextView.bindStaticTextData(data: ZTextData?) = bindText(this, data)

fun StaticTextView?.setTextData(
    data: ZTextData?,
    minLines: Int = Int.MIN_VALUE,
    emptyVisibility: Int = View.GONE,
    withIcons: Boolean = false,
    isIconSpacing: Boolean = true,
    isIconAlignedEnd: Boolean = false,
    // handleSuffixIcon is withIcons under the name the suffix-icon callers use.
    handleSuffixIcon: Boolean = false
) = bindText(this, data, minLines, emptyVisibility, withIcons || handleSuffixIcon, isIconSpacing, isIconAlignedEnd)

fun StaticIconView.setIconData(data: IconData?) = bindIcon(this, data)

fun StaticIconView.setIconData(data: ZIconData?) = bindZIcon(this, data)

/** The icon of a ZIconData (its code, size and colour), as bindZIcon shows it. */
fun StaticIconView.setStaticIcon(data: ZIconData?) = bindZIcon(this, data)

fun StaticIconView.bindZIcon(data: ZIconData?) = bindZIcon(this, data)

fun StaticIconView.bind(data: IconData?) = bindIcon(this, data)

/**
 * textData and text are zTextData under the names part of the callers use; bodyTextSizeData is a text type that replaces the data's.
 * isHtml shows the text as html (as setTextData's isHtmlEnabled), isLink makes its link spans clickable, singleLine keeps it on one line.
 */
fun StaticTextView?.bindText(zTextData: ZTextData? = null, minLines: Int = Int.MIN_VALUE, textData: ZTextData? = null, text: ZTextData? = null, bodyTextSizeData: Int = Int.MIN_VALUE,
                             isLink: Boolean = false, isHtml: Boolean = false, singleLine: Boolean = false) {
    val data = zTextData ?: textData ?: text
    bindText(this, data, minLines, bodyTextSizeData = bodyTextSizeData)
    if (this == null) return
    if (isHtml && data != null && data.text.isNotEmpty()) {
        this.text = HtmlCompat.fromHtml(data.text.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
    if (isLink) movementMethod = android.text.method.LinkMovementMethod.getInstance()
    if (singleLine) setSingleLine(true)
}

/** The server's TextData bound as StaticViewUtils.bindTextData binds it. */
@JvmName("bindTextFromTextData")
fun StaticTextView?.bindText(data: TextData?): Unit = StaticViewUtils.bindTextData(this, data)

fun StaticIconView?.bindIcon(data: IconData?, @ColorInt colorOverride: Int? = null, sizeOverride: Int? = null): Unit =
    bindIcon(this, data, colorOverride, sizeOverride)
