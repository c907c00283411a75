package com.zomato.ui.lib.organisms.snippets.toggle.type1

import android.widget.CompoundButton

/**
 * Keeps the toggle's selected state in the bound data when the switch is flipped, refreshes the
 * line under it and tells the interaction.
 */
class ToggleCheckedListener(private val view: ToggleSnippetView) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        view.snippetData?.toggleButtonData?.isSelected = isChecked
        view.updateBottomTitle()
        view.interaction?.onToggleSnippetType1Toggled(view.snippetData)
    }
}
