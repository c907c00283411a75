package com.zomato.ui.lib.organisms.snippets.dropdown

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.lib.data.dropdown.ZDropdownLayoutData
import com.zomato.ui.lib.data.textfield.FormFieldData

/**
 * What a dropdown field tells its form: a changed selection, a fetch (or its cancel) of options
 * for the typed text, focus changes, taps on an item's action, and whether the submit button may
 * be enabled.
 */
interface DropdownSnippetInteraction {
    fun updateButtonState(state: Boolean)

    fun handleFormField(formFieldData: FormFieldData)

    fun fetchOptionsData(callback: DropdownFetchCallback?, dropdownData: ZDropdownLayoutData?, searchString: String?)

    fun cancelFetchOptionsApi(fetchData: ApiCallActionData?)

    fun onFocusChange(hasFocus: Boolean)

    fun handleDropdownClick(dropDownItem: ActionItemData?)
}
