package com.zomato.ui.lib.organisms.snippets.checkbox.typedropdown

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * A multi-select dropdown of checkboxes; the screen hears each new selection through
 * [MultiSelectInteraction].
 */
class ZMultiSelectDropdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /** Gets the dropdown data whose selected-checkboxes map holds the new selection. */
    interface MultiSelectInteraction {
        fun onMultiSelectChanged(data: ZMultiSelectDropdownContainerData?)
    }
}
