package com.zomato.ui.lib.organisms.snippets.textfield.type5

import android.view.View
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.textbox.TextBoxSnippet

/**
 * What a type-5 text field snippet tells its screen: its text box gained or lost focus, an item's action was tapped,
 * or its entry became valid or invalid (the screen's button is enabled only while it is valid).
 */
interface TextFieldType5SnippetInteraction {
    fun onTextboxEditTextFocusChange(root: View, textboxView: TextBoxSnippet, isFocused: Boolean)

    fun onTextFieldType5SnippetItemClicked(clickAction: ActionItemData)

    fun updateButtonState(isActive: Boolean)
}
