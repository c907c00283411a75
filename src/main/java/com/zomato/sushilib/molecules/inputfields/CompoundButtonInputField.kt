package com.zomato.sushilib.molecules.inputfields

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout

/**
 * A row holding one compound button (checkbox, radio or switch) with its label; taps on the row
 * toggle the button. The button is whichever [CompoundButton] child is added first, or the one set
 * through [compoundButton].
 */
open class CompoundButtonInputField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var compoundButton: CompoundButton? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setOnClickListener { compoundButton?.performClick() }
    }

    var isChecked: Boolean
        get() = compoundButton?.isChecked == true
        set(value) {
            compoundButton?.isChecked = value
        }

    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        if (compoundButton == null && child is CompoundButton) compoundButton = child
    }
}
