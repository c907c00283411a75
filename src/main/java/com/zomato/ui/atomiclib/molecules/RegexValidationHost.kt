package com.zomato.ui.atomiclib.molecules

/**
 * A view holding the input field whose entry RegexValidationWatcher checks.
 */
interface RegexValidationHost {
    val inputField: ZTextInputField
}
