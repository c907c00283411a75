package com.zomato.ui.lib.organisms.snippets.checkbox.type6

import android.widget.CompoundButton
import com.zomato.ui.atomiclib.atom.ZCheckBox

/**
 * A toggle of a type-6 snippet's checkbox: the new state goes into the snippet's data (both its
 * checked flag and its checkbox data) before the snippet's interaction is told.
 */
class CheckBoxType6ToggleListener(
    private val data: CheckBoxSnippetType6Data,
    private val view: CheckBoxType6Snippet,
    private val checkBox: ZCheckBox,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        data.isChecked = isChecked
        data.checkBoxData?.isChecked = checkBox.isChecked
        view.interaction?.onZCheckBoxType6Toggled(data)
    }
}
