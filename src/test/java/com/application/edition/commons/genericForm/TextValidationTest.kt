package com.application.edition.commons.genericForm

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class TextValidationTest {

    // The form handler keeps its selections in a LinkedHashMap of mutable sets and hands that to each validation.
    private fun form(vararg values: String): FormData = linkedMapOf("name" to values.toMutableSet())

    @Test
    fun aFieldPassesOnlyWithOneNonBlankValueUnlessItMayBeEmpty() {
        val required = TextValidation(id = "name")
        assertTrue(required.validate(form("Asha"), mutableListOf()))
        assertFalse(required.validate(form(" "), mutableListOf()))
        assertFalse(required.validate(form("a", "b"), mutableListOf()))
        assertFalse(required.validate(linkedMapOf(), mutableListOf()))
        assertTrue(TextValidation(id = "name", canBeEmpty = true).validate(form(""), mutableListOf()))
    }
}
