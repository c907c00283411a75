package com.application.edition.commons.genericForm

/**
 * Each field id maps to its set of values; the form keeps its fields in insertion order.
 */
typealias FormData = Map<String, Set<String>>

interface GenericFormValidation {
    // Key into FormData; a null id looks up no values.
    val id: String?
    fun validate(formData: FormData, validations: List<GenericFormValidation>): Boolean
}
