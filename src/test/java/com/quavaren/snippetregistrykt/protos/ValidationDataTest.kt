/*
 * Checks ValidationData's rule that only one kind of validation is set, and its encoding. A date
 * validation survives a round trip, while setting a second kind, by copy or by decoding two
 * concatenated messages, throws IllegalArgumentException.
 */
package com.quavaren.snippetregistrykt.protos

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ValidationDataTest {

    @Test
    fun aTextFieldsValidationSurvivesEncoding() {
        val validation = ValidationData(date_validation_data = DateValidationData(start = "2024-01-01", end = "2024-12-31"))
        assertEquals(validation, ValidationData.ADAPTER.decode(ValidationData.ADAPTER.encode(validation)))
    }

    @Test
    fun atMostOneKindOfValidationMayBeSet() {
        val date = ValidationData(date_validation_data = DateValidationData(start = "2024-01-01"))
        assertThrows(IllegalArgumentException::class.java) {
            // Even copy refuses a second kind next to the date one.
            date.copy(min_max_validation_data = MinMaxValidationData())
        }
        // Two messages sent back to back merge on the wire; carrying two kinds, they are refused, not mixed.
        val twoKinds = ValidationData.ADAPTER.encode(date) +
            ValidationData.ADAPTER.encode(ValidationData(min_max_validation_data = MinMaxValidationData()))
        assertThrows(IllegalArgumentException::class.java) { ValidationData.ADAPTER.decode(twoKinds) }
    }
}
