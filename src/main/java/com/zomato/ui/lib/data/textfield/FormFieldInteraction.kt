package com.zomato.ui.lib.data.textfield

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Callbacks of a form field's view to whoever hosts the form. */
interface FormFieldInteraction {
    /** The field's value changed. */
    fun handleFormField(formField: FormFieldData)

    /** The user pressed back while the field's keyboard was open. */
    fun handleKeyboardBackPressed(formField: FormFieldData) {}

    /** A dropdown field was tapped; [data] opens its options. */
    fun handleDropdownClick(data: ActionItemData) {}

    /** Enables or disables the form's submit button. */
    fun updateButtonState(enable: Boolean) {}

    fun onFocusChange(hasFocus: Boolean) {}

    fun handleClickAction(clickAction: ActionItemData) {}

    /** A non-editable field that carries a click action took focus: handled as a tap on it. */
    fun handleFocusChange(clickAction: ActionItemData) = handleClickAction(clickAction)
}
