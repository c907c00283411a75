package com.zomato.ui.lib.organisms.snippets.dropdown

import com.google.android.material.textfield.TextInputLayout
import com.zomato.ui.lib.utils.DropdownAutoCompleteTextView

/**
 * Ties a dropdown's input field to its popup list; the posted runnable (m_2 case 6) re-filters the
 * popup against the field's text once the field holds any.
 */
class DropdownInputController(
    val textInputLayout: TextInputLayout,
    val dropdownPopup: DropdownAutoCompleteTextView? = null
)
