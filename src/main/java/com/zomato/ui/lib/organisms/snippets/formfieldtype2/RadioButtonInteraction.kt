package com.zomato.ui.lib.organisms.snippets.formfieldtype2

import com.zomato.ui.atomiclib.data.radiobutton.RadioButtonLayoutData
import com.zomato.ui.lib.data.textfield.FormFieldData
import com.zomato.ui.lib.data.textfield.FormFieldInteraction

/**
 * A radio group of a type-2 form field: the chosen option's id goes into the form's values under
 * the field's id, the form's validity is worked out again, and the screen is told.
 */
class RadioButtonInteraction(
    private val vh: ZFormFieldType2VH,
    private val fieldData: RadioButtonLayoutData?,
) : FormFieldInteraction {
    override fun handleFormField(formField: FormFieldData) {
        val data = vh.getCurrentData() ?: return
        val model = formField as? RadioButtonLayoutData ?: fieldData
        (fieldData?.id ?: formField.id)?.let { data.jsonObject?.put(it, model?.selectedId) }
        data.isValid = vh.isFormValid()
        data.allMandatoryFieldsFilled = vh.areAllMandatoryFieldsFilled() && vh.isFormDirty()
        vh.interaction?.onFormFieldType2SnippetInteracted(data, null, null)
    }
}
