package com.zomato.ui.lib.organisms.snippets.dropdown

/**
 * Picks the dropdown's first option when nothing is selected yet: its key becomes the selection
 * and its name the text, and the end icon follows.
 */
fun DropdownEndIconController.selectDefaultOption() {
    val data = dropdownData ?: return
    if (!data.optionsSelectedID.isNullOrEmpty()) return
    val option = data.options?.firstOrNull() ?: return
    data.optionsSelectedID = arrayListOf(option.key)
    dropdown.setText(option.displayName, false)
    refreshEndIconState()
}

/** The popup closed: the end icon collapses when the field is empty. */
fun DropdownEndIconController.onDropdownDismissed() =
    DropdownEndIconController.refreshEndIconState(this, collapseOnEmpty = true)
