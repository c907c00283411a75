package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * A small label: text on a rounded background of the tag's color or gradient, with an optional
 * border.
 */
open class ZTag @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : ZTextView(ctx, attrs, defStyle, defStyleRes) {

    /** The tag data last bound; its click action is read by the tag's click handlers. */
    var itemData: TagData? = null

    /** Binds data, or hides the tag when data or its text is missing. */
    fun setZTagDataWithVisibility(data: ZTagData?) {
        itemData = data?.tagData
        val textData = data?.zTextData
        if (textData == null || textData.text.isEmpty()) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        text = textData.text
        setTextColor(textData.getTextColor(context, currentTextColor))
        textData.type?.let { setTextViewType(it) }
        setBackgroundColorOrGradient(data.tagData, data.borderWidth ?: 1)
        val ownData = data.tagData
        if (ViewUtils2.getColorFromData(context, ownData?.tagColorData) == null && ownData?.gradientColorData?.colors.isNullOrEmpty()) {
            val fill = data.defaultBgColorToken?.let { ViewUtils2.getColorFromAttr(it, context) }?.takeIf { it != 0 }
                ?: data.defaultBgColorSushi?.let { androidx.core.content.ContextCompat.getColor(context, it) }
            fill?.let { (background as? GradientDrawable)?.setColor(it) }
        }
    }

    /** Binds data; sizeType, when given, is kept as the tag's size step first. */
    fun setTagData(data: TagData?, sizeType: Int? = null) {
        sizeType?.let { setTagSize(it) }
        setZTagDataWithVisibility(data?.let { ZTagData.create(it) })
    }

    fun setZTagData(data: ZTagData?) = setZTagDataWithVisibility(data)

    /** Size step callers give the tag (2 in the snippets); no line says what a step changes, so it is only kept. */
    var tagSize: Int = 0

    @JvmName("applyTagSize")
    fun setTagSize(size: Int) {
        tagSize = size
    }

    /** Tag type callers fix before binding (0); empty: no line says what a type changes. */
    fun setTagType(@Suppress("UNUSED_PARAMETER") type: Int) {
    }

    /**
     * Binds data; a tag text without a color of its own is drawn in textColorRes, a tag without a fill of its own
     * takes defaultBgColorRes, and maxLines, when given, caps the tag's lines.
     */
    fun setZTagData(
        data: TagData?,
        @androidx.annotation.ColorRes textColorRes: Int? = null,
        @androidx.annotation.ColorRes defaultBgColorRes: Int? = null,
        maxLines: Int? = null
    ) {
        setTagDataWithDefaults(data, textColorRes = textColorRes, bgColorRes = defaultBgColorRes)
        maxLines?.let { setMaxLines(it) }
    }

    /**
     * Binds data; a tag without a fill of its own takes bgColorRes, and a tag text without a color
     * of its own textColorRes (named defaultTextColorRes or bgColorRes2 by part of the callers).
     */
    fun setTagData(
        data: TagData?,
        @androidx.annotation.ColorRes bgColorRes: Int,
        @androidx.annotation.ColorRes textColorRes: Int? = null,
        @androidx.annotation.ColorRes defaultTextColorRes: Int? = null,
        @androidx.annotation.ColorRes bgColorRes2: Int? = null
    ) = setTagDataWithDefaults(data, textColorRes = textColorRes ?: defaultTextColorRes ?: bgColorRes2, bgColorRes = bgColorRes)

    /** setTagData under the names other views call it by. */
    fun setData(data: TagData?) = setTagData(data)

    fun bindTag(data: TagData?) = setTagData(data)

    fun bindData(data: TagData?) = setTagData(data)

    /** Binds data; textColorRes and bgColorRes, when given, color a tag whose data has no text or fill color. */
    fun bind(
        data: TagData?,
        @androidx.annotation.ColorRes textColorRes: Int? = null,
        @androidx.annotation.ColorRes bgColorRes: Int? = null
    ) = setTagDataWithDefaults(data, textColorRes = textColorRes, bgColorRes = bgColorRes)

    /**
     * Binds data; a tag without a color of its own is filled with bgColorRes (else defaultColorRes),
     * and a tag text without a color of its own is drawn in textColorRes.
     */
    fun setTagDataWithDefaults(
        data: TagData?,
        @androidx.annotation.ColorRes defaultColorRes: Int? = null,
        @androidx.annotation.ColorRes textColorRes: Int? = null,
        @androidx.annotation.ColorRes bgColorRes: Int? = null
    ) {
        bind(this, data, bgColorRes ?: defaultColorRes)
        if (textColorRes != null && data?.tagText?.color == null) {
            setTextColor(androidx.core.content.ContextCompat.getColor(context, textColorRes))
        }
    }

    /** Binds data; a tag without a color of its own is filled with the color resource defaultColorRes. */
    fun setTagDataWithBackground(data: TagData?, @androidx.annotation.ColorRes defaultColorRes: Int? = null) =
        bind(this, data, defaultColorRes)

    /** Fill color of the tag's background; setting it repaints the current background with it. */
    var tagColor: Int = android.graphics.Color.TRANSPARENT
        set(value) {
            field = value
            backgroundDrawable().setColor(value)
        }

    /** Draws the tag's border in color, one dp wide like the border of setBackgroundColorOrGradient. */
    fun setBorderColor(color: Int) {
        backgroundDrawable().setStroke(ViewUtils2.dpToPx(1), color)
    }

    /** The current GradientDrawable background (made mutable), or a new pill-shaped one set as the background. */
    private fun backgroundDrawable(): GradientDrawable =
        (background?.mutate() as? GradientDrawable)
            ?: GradientDrawable().apply { cornerRadius = cornerRadiusPx ?: (height / 2f) }.also { background = it }

    /**
     * Binds data as an outlined tag: a tag without a fill of its own takes defaultColorRes, one
     * without a text color textColorRes, and one without a border color a 1dp border of borderColorRes.
     */
    fun setZTagTypeHollow(
        data: TagData?,
        @androidx.annotation.ColorRes defaultColorRes: Int? = null,
        @androidx.annotation.ColorRes textColorRes: Int? = null,
        @androidx.annotation.ColorRes borderColorRes: Int? = null
    ) {
        bindTagData(this, data, defaultColorRes, borderColorRes)
        if (textColorRes != null && data?.tagText?.color == null) {
            setTextColor(androidx.core.content.ContextCompat.getColor(context, textColorRes))
        }
    }

    /** Corner radius in pixels for tags whose data gives none; null keeps the pill shape. */
    private var cornerRadiusPx: Float? = null

    /** Rounds the tag's background to [radius] pixels, now and on later binds without a radius of their own. */
    fun setCornerRadius(radius: Number) {
        cornerRadiusPx = radius.toFloat()
        (background?.mutate() as? GradientDrawable)?.cornerRadius = radius.toFloat()
    }

    /**
     * Background from tagData: its gradient when one is set, else its color; corner radius in dp
     * and the border color, when given, as a stroke borderWidthDp wide.
     */
    fun setBackgroundColorOrGradient(tagData: TagData?, borderWidthDp: Int = 1) {
        val radius = tagData?.cornerRadius?.let { ViewUtils2.dpToPx(it).toFloat() }
            ?: cornerRadiusPx ?: (height / 2f)
        val drawable = tagData?.gradientColorData?.takeIf { (it.colors?.size ?: 0) > 0 }
            ?.also { it.cornerRadius = radius }
            ?.getLinearGradientColorDrawable(context)
            ?: GradientDrawable().apply {
                cornerRadius = radius
                ViewUtils2.getColorFromData(context, tagData?.tagColorData)?.let { setColor(it) }
            }
        ViewUtils2.getColorFromData(context, tagData?.borderColor)?.let {
            drawable.setStroke(ViewUtils2.dpToPx(borderWidthDp), it)
        }
        background = drawable
    }

    companion object {
        /** The click source a snippet reports when its stepper, not its tag, was tapped. */
        const val TAG_CLICK_SOURCE_STEPPER = "stepper"

        /** Binds data to tag; a null tag is skipped. */
        @JvmStatic
        fun setTagData(tag: ZTag?, data: TagData?) {
            tag?.setTagData(data)
        }

        @JvmStatic
        fun bindTag(tag: ZTag?, data: TagData?) = setTagData(tag, data)

        @JvmStatic
        fun setZTagData(tag: ZTag?, data: TagData?, @androidx.annotation.ColorRes defaultColorRes: Int? = null) = bind(tag, data, defaultColorRes)

        /**
         * Binds data with defaultColorRes as the fill of a tag without a color of its own, and
         * borderColorRes as a 1dp border of a tag without a border color of its own.
         */
        @JvmStatic
        fun bindTagData(tag: ZTag?, data: TagData?, @androidx.annotation.ColorRes defaultColorRes: Int? = null, @androidx.annotation.ColorRes borderColorRes: Int? = null) {
            bind(tag, data, defaultColorRes)
            tag ?: return
            if (borderColorRes != null && data?.borderColor == null) {
                (tag.background as? android.graphics.drawable.GradientDrawable)?.setStroke(
                    ViewUtils2.dpToPx(1), androidx.core.content.ContextCompat.getColor(tag.context, borderColorRes)
                )
            }
        }

        /** Binds data; a tag without a color of its own is filled with the color resource tagColor. */
        @JvmStatic
        fun bind(tag: ZTag?, data: TagData?, @androidx.annotation.ColorRes tagColor: Int? = null) {
            tag ?: return
            tag.setTagData(data)
            if (tagColor != null && data?.tagColorData == null && data?.gradientColorData == null) {
                (tag.background as? android.graphics.drawable.GradientDrawable)?.setColor(androidx.core.content.ContextCompat.getColor(tag.context, tagColor))
            }
        }

        @JvmStatic
        fun bindData(tag: ZTag?, data: TagData?) = setTagData(tag, data)

        @JvmStatic
        fun setData(tag: ZTag?, data: TagData?) = setTagData(tag, data)
    }
}
