/*
 * Defines how callers read and change a form's per-field values, errors and hints, keyed by field
 * id strings, and observe a nullable submit-state flow.
 */
package com.application.edition.commons.genericForm

import kotlinx.coroutines.flow.StateFlow

interface GenericFormController {
    val formData: Map<String, String>
    fun setFieldValue(fieldId: String, value: String)
    fun setFieldError(fieldId: String, error: String)
    fun clearFields()
    fun removeField(fieldId: String)
    fun observeSubmitState(): StateFlow<Boolean?>

    fun applyConfig(config: GenericFormConfig?)

    fun setFieldHint(fieldId: String, hint: String)
}
