/*
 * Checks one field by its id: it passes only with exactly one value, and that value must be
 * non-blank unless empty values are allowed.
 */
package com.application.edition.commons.genericForm

import androidx.annotation.Keep

@Keep
data class TextValidation(override val id: String? = null, val canBeEmpty: Boolean? = null) : GenericFormValidation {
    override fun validate(
        formData: FormData,
        validations: List<GenericFormValidation>
    ): Boolean {
        val values = formData[id]
        // Only a field holding exactly one value can pass
        if ((values?.size ?: 0) != 1) return false
        val singleValue = values?.first()
        // A null canBeEmpty counts as false, so a single value of " " fails unless canBeEmpty is
        // true.
        if (canBeEmpty == true) return true
        if (!singleValue.isNullOrBlank()) return true
        return false
    }
}
