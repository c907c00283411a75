package com.zomato.sushilib.molecules.inputfields

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet

/**
 * A radio button with a text label, used in option lists and dropdowns. [isTablet] and
 * [isDropdownItem] only describe where it is shown; a disabled item keeps its text but greys out.
 */
open class RadioButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.radioButtonStyle,
    val isTablet: Boolean = false,
    val isDropdownItem: Boolean = false
) : SushiRadioButton(context, attrs, defStyleAttr) {

    private var defaultColor: Int? = null

    /** Colour of the text and of the button tint. */
    fun setDefaultColor(color: Int) {
        defaultColor = color
        setTextColor(color)
        buttonTintList = ColorStateList.valueOf(color)
    }

    fun setPrimaryText(text: CharSequence?) {
        setText(text ?: "")
    }

    /** A disabled item is drawn at half alpha; it can still be checked by its group. */
    fun setDisabled(disabled: Boolean) {
        alpha = if (disabled) 0.5f else 1f
    }
}
