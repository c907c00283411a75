/*
 * Checks a radio group: the first selected value picks the matching item, and every validation
 * that item lists, looked up by id in the given list, must pass.
 */
package com.application.edition.commons.genericForm

data class RadioValidation(
    override val id: String? = null,
    val itemValidation: List<ItemValidation>? = null,
    val isRequired: Boolean? = null
) : GenericFormValidation {
    override fun validate(
        form: FormData,
        validations: List<GenericFormValidation>
    ): Boolean {
        // For example, with form[id] = ["b"] where item b lists ["t1"], the result is t1's own
        // check. An unmatched item, unknown ids or null validationIds count as valid.
        return form[id]?.takeIf { it.isNotEmpty() }?.let { formValues ->
            itemValidation?.firstOrNull { it.id == formValues.first() }?.let { currentItemValidation ->
                currentItemValidation.validationIds?.mapNotNull { id ->
                    validations.firstOrNull { it.id == id }
                }?.all { it.validate(form, validations) }
            } ?: true
        } ?: (isRequired != true) // nothing selected: valid only when not required
    }
    data class ItemValidation(
        val id: String? = null,
        val validationIds: List<String>? = null,
    )
}
