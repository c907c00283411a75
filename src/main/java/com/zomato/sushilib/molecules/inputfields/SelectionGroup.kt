/*
 * Tracks single selection by child position. Each CompoundButton child gets the shared
 * childListener. When a button is checked, the listener unchecks the others, updates
 * selectedPosition and passes the change to dispatchSelection, which subclasses may extend.
 */
package com.zomato.sushilib.molecules.inputfields

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout

/**
 * A vertical group of checkable children ([CompoundButton]s) with single selection: checking one
 * unchecks the rest. [onSelectionChanged] gets the group, the child's position and its new state.
 */
open class SelectionGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var onSelectionChanged: ((SelectionGroup, Int, Boolean) -> Unit)? = null

    /** Position of the checked child, or -1. */
    var selectedPosition: Int = -1
        private set

    /**
     * True while the group changes buttons itself, so those changes are neither tracked nor
     * dispatched.
     */
    private var updating = false

    private val childListener = CompoundButton.OnCheckedChangeListener { button, isChecked ->
        if (updating) return@OnCheckedChangeListener
        // This is the index among all children, not only among buttons. For example, a divider at
        // index 0 makes the first button position 1.
        val position = indexOfChild(button)
        if (isChecked) {
            updating = true
            for (i in 0 until childCount) {
                val other = getChildAt(i) as? CompoundButton ?: continue
                if (other !== button && other.isChecked) other.isChecked = false
            }
            updating = false
            selectedPosition = position
        } else if (selectedPosition == position) {
            // Unchecking a child that is not the selected one leaves selectedPosition unchanged.
            selectedPosition = -1
        }
        dispatchSelection(position, isChecked)
    }

    init {
        orientation = VERTICAL
    }

    /**
     * Called once for each reported change, after selectedPosition has been updated.
     */
    protected open fun dispatchSelection(position: Int, isSelected: Boolean) {
        onSelectionChanged?.invoke(this, position, isSelected)
    }

    fun setOnSelectionChangedListener(listener: ((SelectionGroup, Int, Boolean) -> Unit)?) {
        onSelectionChanged = listener
    }

    /** Checks the child at [position]. */
    fun select(position: Int) {
        (getChildAt(position) as? CompoundButton)?.isChecked = true
    }

    /**
     * Unchecks all buttons without dispatching any change.
     */
    fun clearSelection() {
        updating = true
        for (i in 0 until childCount) (getChildAt(i) as? CompoundButton)?.isChecked = false
        updating = false
        selectedPosition = -1
    }

    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        val button = child as? CompoundButton ?: return
        // A child that is already checked when added sets selectedPosition without a dispatch, and
        // earlier checked children stay checked.
        if (button.isChecked) selectedPosition = indexOfChild(button)
        button.setOnCheckedChangeListener(childListener)
    }
}
