/*
 * Pins how mergeListsAtFilter joins an old and a new page of items at the items the filter marks.
 * Items are small data classes, and the result is compared as a space-joined string of names.
 */
package com.application.edition.commons.utils

import com.application.edition.commons.utils.ListMergeUtils.mergeListsAtFilter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import org.junit.Assert.assertEquals
import org.junit.Test

class ListMergeUtilsTest {

    private data class Item(val name: String, val marker: Boolean = false) : UniversalRvData

    private val isMarker: (UniversalRvData) -> Boolean = { (it as Item).marker }
    private fun names(list: List<UniversalRvData>) = list.joinToString(" ") { (it as Item).name }

    private val old = listOf(Item("x"), Item("M1", true), Item("y"))

    @Test
    fun theNewPageReplacesTheOldFromTheMarkerOn() {
        val new = listOf(Item("a"), Item("M2", true), Item("b"))
        // Worked example: the old list is kept up to its marker, giving "x", and the new list from
        // its own marker on gives "M2 b". So the new "a" and the old "M1 y" are both dropped.
        assertEquals("x M2 b", names(old.mergeListsAtFilter(new, isMarker)))
    }

    @Test
    fun withoutAMarkerInOneListTheOtherKeepsItsOwn() {
        // With no marker in the new list, the old list is kept up to and including M1 and the
        // whole new list follows, giving "x M1 a b". With no marker in the old list, all of it is
        // kept and the new list follows from M2.
        assertEquals("x M1 a b", names(old.mergeListsAtFilter(listOf(Item("a"), Item("b")), isMarker)))
        assertEquals("x y M2 b", names(listOf(Item("x"), Item("y")).mergeListsAtFilter(listOf(Item("M2", true), Item("b")), isMarker)))
    }
}
