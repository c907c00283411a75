/*
 * Drives OverflowIndicatorState, a sliding window of page dots, through next and previous calls.
 * It checks the per-dot state array, the shift offsets reported to the listener and the drawn
 * range. Offsets are multiples of 12, which is the dot size 8 plus the spacing 4, so each reported
 * shift is one slot.
 */
package com.zomato.ui.atomiclib.data.overflowindicator

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

class OverflowIndicatorStateTest {

    /**
     * Records each offset passed to onPageShifted, in call order; the animate flag is dropped.
     */
    private class ShiftRecorder : OverflowIndicatorState.OnOverflowChangeListener {
        val offsets = mutableListOf<Int>()
        override fun onPageShifted(offset: Int, animate: Boolean) {
            offsets += offset
        }
    }

    /**
     * Pixel size for each dot state, which getStateSize looks up; state 2 reads 6 here.
     */
    private val sizes = mapOf(4 to 8, 3 to 8, 2 to 6, 1 to 4)

    // As ViewPager2OverflowIndicator.setCount builds it: dot size 8, spacing 4, six dots visible.
    private fun indicator(count: Int, recorder: ShiftRecorder) =
        OverflowIndicatorState(count, 8, 4, sizes, recorder, 6)

    @Test
    fun pagingPastTheVisibleWindowShiftsTheDotsByOneSlot() {
        val recorder = ShiftRecorder()
        val state = indicator(10, recorder)
        assertArrayEquals(intArrayOf(4, 3, 3, 3, 2, 1, 0, 0, 0, 0), state.states)
        // Five steps select index 5 and move the window one slot, giving a single 12 px offset.
        repeat(5) { state.next(true, false) }
        assertArrayEquals(intArrayOf(1, 1, 2, 3, 3, 4, 1, 0, 0, 0), state.states)
        assertEquals(listOf(12), recorder.offsets)
    }

    @Test
    fun theLastPageDoesNotShiftAndPagingBackShiftsBack() {
        val recorder = ShiftRecorder()
        val state = indicator(10, recorder)
        repeat(10) { state.next(true, false) }
        assertEquals(9, state.selectedIndex)
        assertArrayEquals(intArrayOf(0, 0, 0, 1, 1, 2, 3, 3, 3, 4), state.states)
        // Ten steps stop at index 9. Shifts come at indices 5 to 8, and neither reaching the last
        // page nor the extra step past it adds one.
        assertEquals(listOf(12, 24, 36, 48), recorder.offsets)
        repeat(5) { state.previous(true) }
        assertArrayEquals(intArrayOf(0, 0, 0, 1, 4, 3, 3, 2, 1, 1), state.states)
        // Five steps back select index 4, and the window moves back one slot to offset 36.
        assertEquals(36, recorder.offsets.last())
    }

    @Test
    fun fewPagesAllShowFullSizeAndNeverShift() {
        val recorder = ShiftRecorder()
        val state = indicator(4, recorder)
        assertArrayEquals(intArrayOf(4, 3, 3, 3), state.states)
        // With four pages, fewer than the six visible, stepping only moves the selected dot and
        // never reports a shift.
        repeat(4) { state.next(false, false) }
        assertArrayEquals(intArrayOf(3, 3, 3, 4), state.states)
        repeat(4) { state.previous(false) }
        assertArrayEquals(intArrayOf(4, 3, 3, 3), state.states)
        assertEquals(emptyList<Int>(), recorder.offsets)
    }

    @Test
    fun drawnRangeAndSizesFollowTheSelection() {
        val state = indicator(10, ShiftRecorder())
        assertEquals(Pair(0, 8), state.getVisibleRange())
        repeat(9) { state.next(false, false) }
        assertEquals(Pair(1, 10), state.getVisibleRange())
        // Lowering pageLimit to 2 narrows the drawn range: back at index 5 it becomes (3, 7),
        // which is 5 minus and plus 2.
        state.pageLimit = 2
        repeat(4) { state.previous(false) }
        assertEquals(Pair(3, 7), state.getVisibleRange())
        assertEquals(6, state.getStateSize(2))
        assertEquals(0, state.getStateSize(OverflowIndicatorState.STATE_NONE))
    }
}
