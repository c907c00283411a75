package com.zomato.ui.lib.organisms.snippets.instructions.v2.interfaces

/**
 * Handles user input events for instruction fields.
 */
interface InstructionsInputHandler {

    /**
     * Called when input text changes.
     *
     * @param inputText The new input text from the user
     */
    fun onInputChanged(inputText: String)

    /**
     * Checks if the current input is valid.
     */
    fun isInputValid(): Boolean
}
