/*
 * Pins the small conversions in HelperUtils: bounds-checked list indexing, a flag turned into a
 * one-character string, null-or-empty text made empty, and a map turned into a Bundle. Robolectric
 * supplies the working Bundle.
 */
package com.zomato.commons.helpers

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HelperUtilsTest {

    @Test
    fun anIndexInsideTheListGivesItsItemAndAnyOtherGivesNull() {
        val items = listOf("a", "b", "c")
        assertEquals("c", HelperUtils.getOrNull(2, items))
        // Index 3 equals the size of the three-item list, so it is the first index outside it. The
        // -1 below shows that negative indexes also give null rather than throwing.
        assertNull(HelperUtils.getOrNull(3, items))
        assertNull(HelperUtils.getOrNull(-1, items))
        assertNull(HelperUtils.getOrNull(0, null as List<String>?))
    }

    @Test
    fun aFlagIsSentAsOneOrZeroAndAMissingOneAsEmpty() {
        assertEquals("1", HelperUtils.booleanToString(true))
        assertEquals("0", HelperUtils.booleanToString(false))
        assertEquals("", HelperUtils.booleanToString(null))
    }

    @Test
    fun nullOrEmptyTextBecomesEmptyAndOtherTextIsKept() {
        assertEquals("", HelperUtils.nullToEmpty(null))
        assertEquals("", HelperUtils.nullToEmpty(""))
        // Whitespace is kept untrimmed; only null and empty collapse to empty.
        assertEquals(" x ", HelperUtils.nullToEmpty(" x "))
    }

    @Test
    fun aMapBecomesABundleOfItsStringsAndNullAnEmptyBundle() {
        val bundle = HelperUtils.toBundle(mapOf("source" to "home", "id" to "7"))
        assertEquals(setOf("source", "id"), bundle.keySet())
        assertEquals("home", bundle.getString("source"))
        assertEquals("7", bundle.getString("id"))
        assertTrue(HelperUtils.toBundle(null).isEmpty)
    }
}
