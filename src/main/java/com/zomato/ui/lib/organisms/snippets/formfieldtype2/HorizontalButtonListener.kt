package com.zomato.ui.lib.organisms.snippets.formfieldtype2

import com.zomato.ui.lib.data.PhoneNumberData
import com.zomato.ui.lib.snippets.PhoneNumberEditSnippet

/**
 * The phone number field of a type-2 form field: the typed number goes into the form's values
 * under the field's id and the form's validity is worked out again; focus changes go to the
 * screen.
 */
class HorizontalButtonListener(private val vh: ZFormFieldType2VH) : PhoneNumberEditSnippet.PhoneNumberListener {
    override fun onTextChanged(data: PhoneNumberData) {
        val formData = vh.getCurrentData() ?: return
        data.id?.let { formData.jsonObject?.put(it, data.value?.text) }
        formData.isValid = vh.isFormValid()
        formData.allMandatoryFieldsFilled = vh.areAllMandatoryFieldsFilled() && vh.isFormDirty()
        vh.interaction?.onFormFieldType2SnippetInteracted(formData, null, null)
    }

    override fun onDataRequested(data: PhoneNumberData) {}

    override fun onFocusChanged(hasFocus: Boolean) {
        vh.interaction?.onFormFieldType2PhoneNumberEditTextFocusChange(hasFocus)
    }
}
