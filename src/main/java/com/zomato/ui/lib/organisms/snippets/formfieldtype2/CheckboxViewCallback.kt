package com.zomato.ui.lib.organisms.snippets.formfieldtype2

import com.zomato.ui.lib.data.textfield.FormFieldData
import com.zomato.ui.lib.data.textfield.FormFieldInteraction
import com.zomato.ui.lib.organisms.snippets.checkbox.type1.CheckBoxModel

/**
 * A checkbox of a type-2 form field: its checked state ("true"/"false") goes into the form's
 * values under the field's id, the form's validity is worked out again, and the screen is told.
 */
class CheckboxViewCallback(
    private val vh: ZFormFieldType2VH,
    private val fieldData: CheckBoxModel?,
) : FormFieldInteraction {
    override fun handleFormField(formField: FormFieldData) {
        val data = vh.getCurrentData() ?: return
        val model = formField as? CheckBoxModel ?: fieldData
        (fieldData?.id ?: formField.id)?.let { data.jsonObject?.put(it, model?.isChecked.toString()) }
        data.isValid = vh.isFormValid()
        data.allMandatoryFieldsFilled = vh.areAllMandatoryFieldsFilled() && vh.isFormDirty()
        vh.interaction?.onFormFieldType2SnippetInteracted(data, null, null)
    }
}
