package com.application.edition.commons.genericForm

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class RadioValidationTest {

    // The form handler keeps its selections in a LinkedHashMap of mutable sets and hands that to each validation.
    private fun form(vararg fields: Pair<String, String>): FormData =
        fields.associateTo(linkedMapOf<String, MutableSet<String>>()) { (id, value) -> id to mutableSetOf(value) }

    // As the form view model builds it: required, and choosing "yes" also needs the "reason" text field.
    private val visit = RadioValidation("visit", listOf(RadioValidation.ItemValidation("yes", listOf("reason", "no_such_rule"))), true)
    private val validations = listOf(visit, TextValidation(id = "reason"))

    @Test
    fun aChosenOptionPassesOnceTheFieldsItNeedsAreFilled() {
        assertTrue(visit.validate(form("visit" to "yes", "reason" to "Birthday"), validations))
    }

    @Test
    fun aRequiredRadioFailsUntilChosenAndThenOnTheChosenOptionsRules() {
        assertFalse(visit.validate(form(), validations))
        // a field cleared by removeField keeps an empty set
        assertFalse(visit.validate(linkedMapOf("visit" to mutableSetOf<String>()), validations))
        assertTrue(RadioValidation("visit", null, false).validate(form(), validations))
        assertFalse(visit.validate(form("visit" to "yes", "reason" to " "), validations))
        assertTrue(visit.validate(form("visit" to "no"), validations))
    }
}
