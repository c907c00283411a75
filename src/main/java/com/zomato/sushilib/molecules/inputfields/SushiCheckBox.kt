package com.zomato.sushilib.molecules.inputfields

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

/**
 * The design system's checkbox. A [CheckChangeAllowedListener] may veto a change of the checked
 * state before it happens.
 */
open class SushiCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.checkboxStyle
) : AppCompatCheckBox(context, attrs, defStyleAttr) {

    interface CheckChangeAllowedListener {
        /** Whether the checkbox may change to [isChecked]. */
        fun isCheckChangeAllowed(isChecked: Boolean): Boolean
    }

    private var checkChangeAllowedListener: CheckChangeAllowedListener? = null

    fun setCheckChangeAllowedListener(listener: CheckChangeAllowedListener?) {
        checkChangeAllowedListener = listener
    }

    override fun setChecked(checked: Boolean) {
        if (checked != isChecked && checkChangeAllowedListener?.isCheckChangeAllowed(checked) == false) {
            return
        }
        super.setChecked(checked)
    }
}
