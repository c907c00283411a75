package com.zomato.ui.lib.organisms.snippets.onboarding

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.textfield.TextFieldData
import com.zomato.ui.lib.organisms.snippets.checkbox.type4.CheckBoxSnippetType4Data

/**
 * Onboarding field that asks for input: a text field, check boxes and the button that submits
 * them. On submit the text is sent under the field's id and each check box's state under its id.
 */
data class InputSnippetTypeFieldsData(
    @Expose @SerializedName("text_field") val textFieldData: TextFieldData? = null,
    @Expose @SerializedName("check_boxes") val checkBoxesData: List<CheckBoxSnippetType4Data>? = null,
    @Expose @SerializedName("bottom_button") val bottomButton: ButtonData? = null
) : BaseSnippetData(), UniversalRvData
