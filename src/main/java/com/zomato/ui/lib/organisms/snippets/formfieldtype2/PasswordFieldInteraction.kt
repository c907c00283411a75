package com.zomato.ui.lib.organisms.snippets.formfieldtype2

import com.zomato.ui.lib.data.password.PasswordData
import com.zomato.ui.lib.data.textfield.FormFieldData
import com.zomato.ui.lib.data.textfield.FormFieldInteraction
import com.zomato.ui.lib.data.textfield.TextFieldData
import com.zomato.ui.lib.organisms.snippets.password.PasswordInputView

/**
 * A password field of a type-2 form field: its text goes into the form's values under the
 * field's id, the form's validity is worked out again, and the screen is told; focus changes go
 * to it too.
 */
class PasswordFieldInteraction(
    private val vh: ZFormFieldType2VH,
    private val fieldData: PasswordData?,
    private val view: PasswordInputView,
) : FormFieldInteraction {
    override fun handleFormField(formField: FormFieldData) {
        val data = vh.getCurrentData() ?: return
        (fieldData?.id ?: formField.id)?.let { data.jsonObject?.put(it, (formField as? TextFieldData)?.text?.text) }
        data.isValid = vh.isFormValid()
        data.allMandatoryFieldsFilled = vh.areAllMandatoryFieldsFilled() && vh.isFormDirty()
        vh.interaction?.onFormFieldType2SnippetInteracted(data, null, null)
    }

    override fun onFocusChange(hasFocus: Boolean) {
        vh.interaction?.onFormFieldType2PasswordEditTextFocusChange(view, view, hasFocus)
    }
}
