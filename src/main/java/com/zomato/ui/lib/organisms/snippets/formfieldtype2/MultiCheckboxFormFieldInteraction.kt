package com.zomato.ui.lib.organisms.snippets.formfieldtype2

import com.zomato.ui.lib.data.textfield.FormFieldData
import com.zomato.ui.lib.data.textfield.FormFieldInteraction
import com.zomato.ui.lib.organisms.snippets.checkbox.MultiCheckboxDataType1
import com.zomato.ui.lib.organisms.snippets.checkbox.type1.CheckBoxModel

/**
 * One checkbox of a multi-checkbox form field changed: the field's selection map and validity
 * (at least one checked) are updated, the ids of the checked boxes go into the form's values
 * under the field's id, and the screen is told.
 */
class MultiCheckboxFormFieldInteraction(
    private val fieldData: MultiCheckboxDataType1?,
    private val vh: ZFormFieldType2VH,
) : FormFieldInteraction {
    override fun handleFormField(formField: FormFieldData) {
        val checkbox = formField as? CheckBoxModel ?: return
        val field = fieldData ?: return
        val selection = field.checkboxesSelected ?: HashMap<String, Boolean>().also { field.checkboxesSelected = it }
        checkbox.id?.let { selection[it] = checkbox.isChecked }
        field.isValid = selection.values.any { it }
        val data = vh.getCurrentData() ?: return
        field.id?.let { id -> data.jsonObject?.put(id, selection.filterValues { it }.keys.toList()) }
        data.isValid = vh.isFormValid()
        data.allMandatoryFieldsFilled = vh.areAllMandatoryFieldsFilled() && vh.isFormDirty()
        vh.interaction?.onFormFieldType2SnippetInteracted(data, null, null)
    }
}
