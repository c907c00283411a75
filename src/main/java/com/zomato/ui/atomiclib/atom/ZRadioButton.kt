package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton

/** The kit's radio button. */
open class ZRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.radioButtonStyle
) : AppCompatRadioButton(context, attrs, defStyleAttr) {

    /** Tints the radio control with color in every state. */
    fun setControlColor(color: Int) {
        buttonTintList = android.content.res.ColorStateList.valueOf(color)
    }
}
