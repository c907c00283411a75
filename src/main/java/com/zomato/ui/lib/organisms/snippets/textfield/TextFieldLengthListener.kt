package com.zomato.ui.lib.organisms.snippets.textfield

/**
 * Told when the text typed into a length-limited field goes past its maximum length.
 */
interface TextFieldLengthListener {
    fun onTextLengthExceeded()
}
