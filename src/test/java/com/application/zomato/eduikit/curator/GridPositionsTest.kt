package com.application.zomato.eduikit.curator

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class GridPositionsTest {

    @Test
    fun placesAnIndexInItsRowAndColumn() {
        val grid = GridPositions(columns = 3, itemCount = 7)
        assertEquals(6f, grid.lastRowStart)
        assertTrue(grid.isFirstColumn(3))
        assertTrue(grid.isLastColumn(5))
        assertFalse(grid.isFirstColumn(4) || grid.isLastColumn(4))
    }

    @Test
    fun fullRowsSingleColumnsAndEmptyLists() {
        // a full last row starts one row back, not past the end
        assertEquals(3f, GridPositions(3, 6).lastRowStart)
        assertEquals(0f, GridPositions(2, 1).lastRowStart)
        // with one column every index is both first and last column
        val single = GridPositions(1, 4)
        assertTrue(single.isFirstColumn(2) && single.isLastColumn(2))
        assertEquals(3f, single.lastRowStart)
        // no items: negative, so every index counts as last row
        assertTrue(GridPositions(3, 0).lastRowStart < 0)
    }
}
