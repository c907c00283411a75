package com.zomato.ui.atomiclib.snippets.checkbox

import android.widget.CompoundButton

/**
 * Keeps the bound data's checked flag in step with the checkbox, so a rebind shows what the user
 * last chose.
 */
class CheckboxCheckedListener(private val view: CheckboxSnippetView) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        view.currentData?.checkBoxData?.checkBoxData?.isChecked = isChecked
    }
}
