/*
 * Adds a typed checked-change listener to SelectionGroup. Every change the base group dispatches
 * reaches both the base lambda and this listener, with the child's index.
 */
package com.zomato.sushilib.molecules.inputfields

import android.content.Context
import android.util.AttributeSet

/** A [SelectionGroup] of radio buttons whose listener gets the checked child's position. */
open class SushiRadioGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SelectionGroup(context, attrs, defStyleAttr) {

    interface OnCheckedChangeListener {
        fun onCheckedChanged(group: SushiRadioGroup, index: Int, isChecked: Boolean)
    }

    private var checkedChangeListener: OnCheckedChangeListener? = null

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        checkedChangeListener = listener
    }

    override fun dispatchSelection(position: Int, isSelected: Boolean) {
        // The base onSelectionChanged lambda runs first, so both kinds of listener keep working.
        super.dispatchSelection(position, isSelected)
        checkedChangeListener?.onCheckedChanged(this, position, isSelected)
    }
}
