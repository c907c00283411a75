/*
 * Lists a form's validations and the ids of those that decide the primary button's state.
 */
package com.application.edition.commons.genericForm

import java.io.Serializable

data class GenericFormConfig(
    val validations: List<GenericFormValidation>? = null,
    val primaryButtonValidationIds: List<String>? = null
) : Serializable {
    companion object
}
