package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import com.google.android.material.button.MaterialButton
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.ColorTokenUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.parseMarkdown
import ticketnew.android.ui.R

/**
 * The kit's button: a MaterialButton styled by type (solid, outline, text, tonal), dimension
 * (small, medium, large) and color, and bound from server ButtonData.
 */
open class ZButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.buttonStyle
) : MaterialButton(context, attrs, defStyleAttr) {

    /** The data last bound with setButtonData; null before any bind. */
    var currentData: ButtonData? = null

    internal var buttonType: Int = BUTTON_TYPE_SOLID
        set(value) { field = value; applyStyle() }
    internal var buttonDimension: Int = BUTTON_DIMENSION_MEDIUM

    @ColorInt
    internal var buttonColor: Int = ColorTokenUtils.getColor(context, ColorToken.COLOR_BUTTON_PRIMARY_BACKGROUND)
        set(value) { field = value; applyStyle() }

    init {
        isAllCaps = false
        applyStyle()
    }

    fun setButtonType(type: Int) {
        buttonType = type
        applyStyle()
    }

    fun setButtonDimension(dimension: Int) {
        buttonDimension = dimension
        applyStyle()
    }

    fun setButtonColor(@ColorInt color: Int) {
        buttonColor = color
        applyStyle()
    }

    /** [setButtonColor] from colour data; data that resolves to no colour keeps the current one. */
    fun setButtonColorData(color: ColorData?) {
        setButtonColor(ViewUtils2.getColorFromData(context, color) ?: buttonColor)
    }

    /**
     * Binds data: null hides the button. Type and size strings pick the style; a color in the
     * data replaces the current one. iconPadding is a dimen resource for the gap next to icons.
     */
    @JvmOverloads
    fun setButtonData(data: ButtonData?, @DimenRes iconPadding: Int = R.dimen.sushi_spacing_micro) {
        currentData = data
        if (data == null || data.text.isNullOrEmpty() && data.prefixIcon == null && data.suffixIcon == null) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        buttonType = typeFromString(data.type)
        buttonDimension = dimensionFromString(data.size)
        ViewUtils2.getColorFromData(context, data.color)?.let { buttonColor = it }
        text = data.text
        compoundDrawablePadding = resources.getDimensionPixelOffset(iconPadding)
        applyStyle()
    }

    /**
     * The button's text with its subtext on a second line, both in color when it resolves and
     * parsed as markdown when isMarkdown is 1 (as ZMultiLineButton shows the two); null when there
     * is neither.
     */
    fun buildButtonText(text: String?, color: ColorData?, isMarkdown: Number?, subtext: String?): CharSequence? {
        if (text.isNullOrEmpty() && subtext.isNullOrEmpty()) return null
        val builder = android.text.SpannableStringBuilder()
        listOf(text, subtext).filterNot { it.isNullOrEmpty() }.forEach { part ->
            if (builder.isNotEmpty()) builder.append("\n")
            builder.append(if (isMarkdown?.toInt() == 1) context.parseMarkdown(part) else part)
        }
        ViewUtils2.getColorFromData(context, color)?.let {
            builder.setSpan(android.text.style.ForegroundColorSpan(it), 0, builder.length, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return builder
    }

    /** Sets the app font of the given weight (see ZTextView.getTypefaceForWeight). */
    fun setTextFontWeight(weight: Int) {
        typeface = ZTextView.getTypefaceForWeight(weight)
    }

    /** The text size and font weight of a ZTextView text type, as ZTextView.setTextViewType. */
    fun setTextViewType(textType: Int) {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelOffset(ZTextView.getTextSizeRes(textType)).toFloat())
        setTextFontWeight(ZTextView.getFontWeight(textType))
    }

    fun setButton(data: ButtonData?) = setButtonData(data)

    /** setButtonData under the name most views call it by. */
    @JvmOverloads
    fun setData(data: ButtonData?, @DimenRes iconPadding: Int = R.dimen.sushi_spacing_micro) = setButtonData(data, iconPadding)

    @JvmOverloads
    fun applyButtonData(data: ButtonData?, @DimenRes iconPadding: Int = R.dimen.sushi_spacing_micro) = setButtonData(data, iconPadding)

    fun bindData(data: ButtonData?, @DimenRes iconPadding: Int = R.dimen.sushi_spacing_micro) = setButtonData(data, iconPadding)

    /** setButtonData, then the button's corners rounded by the dimen resource cornerRadius. */
    fun setButtonDataWithCornerRadius(buttonData: ButtonData?, @DimenRes cornerRadius: Int) {
        setButtonData(buttonData)
        this.cornerRadius = resources.getDimensionPixelOffset(cornerRadius)
    }

    /** betweenSpacing: the dimen between the icon and the text (the icon padding). */
    fun setButtonDataWithSpacing(buttonData: ButtonData?, @DimenRes betweenSpacing: Int) = setButtonData(buttonData, betweenSpacing)

    @JvmOverloads
    fun bindButtonData(data: ButtonData?, @DimenRes iconPadding: Int = R.dimen.sushi_spacing_micro) = setButtonData(data, iconPadding)

    private fun applyStyle() {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(textSizeRes(buttonDimension)))
        val white = ColorTokenUtils.getColor(context, ColorToken.COLOR_BASE_WHITE)
        val transparent = ColorTokenUtils.getColor(context, ColorToken.COLOR_BASE_TRANSPARENT)
        // No type (-1): solid, or text when the bound data gives a text colour and no fill.
        when (if (buttonType == -1 && currentData?.color != null && currentData?.bgColor == null) BUTTON_TYPE_TEXT else buttonType) {
            BUTTON_TYPE_OUTLINE -> {
                backgroundTintList = ColorStateList.valueOf(transparent)
                strokeColor = ColorStateList.valueOf(buttonColor)
                strokeWidth = resources.getDimensionPixelOffset(R.dimen.border_stroke_width)
                setTextColor(buttonColor)
            }
            BUTTON_TYPE_TEXT -> {
                backgroundTintList = ColorStateList.valueOf(transparent)
                strokeWidth = 0
                setTextColor(buttonColor)
            }
            BUTTON_TYPE_TONAL -> {
                // Tonal: the color at low alpha behind text in the full color.
                backgroundTintList = ColorStateList.valueOf((buttonColor and 0x00FFFFFF) or 0x26000000)
                strokeWidth = 0
                setTextColor(buttonColor)
            }
            else -> {
                backgroundTintList = ColorStateList.valueOf(buttonColor)
                strokeWidth = 0
                setTextColor(white)
            }
        }
    }

    companion object ZButtonCompanion {
        const val BUTTON_TYPE_SOLID = 0
        const val BUTTON_TYPE_OUTLINE = 1
        const val BUTTON_TYPE_TEXT = 2
        const val BUTTON_TYPE_TONAL = 3

        const val BUTTON_DIMENSION_SMALL = 2
        const val BUTTON_DIMENSION_MEDIUM = 1
        const val BUTTON_DIMENSION_LARGE = 0

        const val ROUNDED_BUTTON_TYPE = "rounded"

        @JvmField
        val SOLID_BUTTON_TYPES = arrayOf("solid", "filled")

        @JvmField
        val OUTLINE_BUTTON_TYPES = arrayOf("outline", "bordered")

        @JvmField
        val TEXT_BUTTON_TYPES = arrayOf("text", "underline")

        @JvmField
        val TONAL_BUTTON_TYPES = arrayOf("tonal")

        /** The companion, under the name Java callers use. */
        @JvmField
        val COMPANION: ZButtonCompanion = ZButtonCompanion

        /** Binds data to button; a null button is skipped. */
        @JvmStatic
        fun setButtonData(button: ZButton?, data: ButtonData?) {
            button?.setButtonData(data)
        }

        /**
         * The full-argument form with a default mask, as part of the callers write it: bit 1 of mask
         * set means iconPadding takes its default and the value passed in its place is ignored.
         */
        @JvmStatic
        fun setButtonData(button: ZButton?, data: ButtonData?, @DimenRes iconPadding: Int, mask: Int) {
            if (mask and 2 != 0) button?.setButtonData(data) else button?.setButtonData(data, iconPadding)
        }

        @JvmStatic
        fun bindButtonData(button: ZButton?, data: ButtonData?) = setButtonData(button, data)

        @JvmStatic
        fun bindData(button: ZButton?, data: ButtonData?) = setButtonData(button, data)

        @JvmStatic
        fun setData(button: ZButton?, data: ButtonData?) = setButtonData(button, data)

        @JvmStatic
        fun applyButtonData(button: ZButton?, data: ButtonData?) = setButtonData(button, data)

        @JvmStatic
        fun bind(button: ZButton?, data: ButtonData?) = setButtonData(button, data)

        @JvmStatic
        fun bindButton(button: ZButton?, data: ButtonData?) = setButtonData(button, data)

        @JvmStatic
        fun setupButton(button: ZButton?, data: ButtonData?) = setButtonData(button, data)

        @JvmStatic
        fun updateData(button: ZButton?, data: ButtonData?) = setButtonData(button, data)

        /** Binds data and shows the button, or hides it (GONE) when data is null. */
        @JvmStatic
        fun setButtonDataWithVisibility(button: ZButton?, data: ButtonData?) {
            button ?: return
            button.visibility = if (data == null) View.GONE else View.VISIBLE
            setButtonData(button, data)
        }

        /** Maps a server type string to a BUTTON_TYPE_ constant; unknown or null is solid. */
        @JvmStatic
        fun typeFromString(type: String?): Int = when (type) {
            in OUTLINE_BUTTON_TYPES -> BUTTON_TYPE_OUTLINE
            in TEXT_BUTTON_TYPES -> BUTTON_TYPE_TEXT
            in TONAL_BUTTON_TYPES -> BUTTON_TYPE_TONAL
            else -> BUTTON_TYPE_SOLID
        }

        /** The text size resource a button of the given BUTTON_DIMENSION_ step shows. */
        @JvmStatic
        @DimenRes
        fun textSizeRes(dimension: Int): Int = when (dimension) {
            BUTTON_DIMENSION_SMALL -> R.dimen.sushi_textsize_200
            BUTTON_DIMENSION_LARGE -> R.dimen.sushi_textsize_500
            else -> R.dimen.sushi_textsize_300
        }

        /** Maps "small"/"medium"/"large" to a BUTTON_DIMENSION_ constant; others are medium. */
        @JvmStatic
        fun dimensionFromString(size: String?): Int = when (size) {
            "small" -> BUTTON_DIMENSION_SMALL
            "large" -> BUTTON_DIMENSION_LARGE
            else -> BUTTON_DIMENSION_MEDIUM
        }
    }
}
