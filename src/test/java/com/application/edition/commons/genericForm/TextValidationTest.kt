package com.application.edition.commons.genericForm

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class TextValidationTest {

    private fun form(vararg values: String) = FormData().apply { put("name", values.toSet()) }

    @Test
    fun aFieldPassesOnlyWithOneNonBlankValueUnlessItMayBeEmpty() {
        val required = TextValidation(id = "name")
        assertTrue(required.validate(form("Asha"), mutableListOf()))
        assertFalse(required.validate(form(" "), mutableListOf()))
        assertFalse(required.validate(form("a", "b"), mutableListOf()))
        assertFalse(required.validate(FormData(), mutableListOf()))
        assertTrue(TextValidation(id = "name", canBeEmpty = true).validate(form(""), mutableListOf()))
    }
}
