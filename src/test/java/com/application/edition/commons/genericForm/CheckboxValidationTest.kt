package com.application.edition.commons.genericForm

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CheckboxValidationTest {

    // The form handler keeps its selections in a LinkedHashMap of mutable sets and hands that to each validation.
    private fun picked(count: Int): FormData =
        linkedMapOf("toppings" to (1..count).map { "t$it" }.toMutableSet())

    @Test
    fun aCheckboxGroupPassesWithEnoughTicks() {
        val toppings = CheckboxValidation("toppings", minSelection = 1, maxSelection = 3)
        assertTrue(toppings.validate(picked(1), listOf(toppings)))
    }

    @Test
    fun theCountMustReachTheMinimumAndNotPassTheMaximum() {
        val toppings = CheckboxValidation("toppings", minSelection = 1, maxSelection = 3)
        assertFalse(toppings.validate(linkedMapOf(), listOf(toppings)))
        assertFalse(toppings.validate(picked(0), listOf(toppings)))
        assertTrue(toppings.validate(picked(2), listOf(toppings)))
        // the maximum is allowed: max 3 allows up to 3 ticks, a fourth fails
        assertTrue(toppings.validate(picked(3), listOf(toppings)))
        assertFalse(toppings.validate(picked(4), listOf(toppings)))
        assertTrue(CheckboxValidation("toppings").validate(picked(5), listOf()))
    }
}
