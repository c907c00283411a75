package com.zomato.ui.lib.organisms.snippets.checkbox.typedropdown

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * A multi-select dropdown of checkboxes (ZCheckboxTypeDropdownVR); checkbox changes go to
 * [interaction]. Its items carry no checkbox data yet, so it only keeps the bound dropdown.
 */
class ZCheckboxDropdownSnippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @JvmField val interaction: CheckboxSnippetInteraction? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<ZMultiSelectDropdownContainerData> {

    /** What the screen hears from the dropdown's checkboxes. */
    interface CheckboxSnippetInteraction : ZCheckboxSnippet.Interaction

    var currentData: ZMultiSelectDropdownContainerData? = null

    init {
        orientation = VERTICAL
    }

    override fun setData(data: ZMultiSelectDropdownContainerData?) {
        currentData = data
    }
}
