/*
 * Tracks one state per page for a pager indicator that shows at most maxVisible items. next and
 * previous move selectedIndex, and shownCount records where the selection sits inside the visible
 * window. When the selection reaches the edge of the window, the states around it taper again,
 * items beyond it are hidden, overflowOffset moves by spacing plus padding, and the listener is
 * told to shift. getStateSize turns a state into a pixel size.
 */
package com.zomato.ui.atomiclib.data.overflowindicator

// Item states: 4 selected, 3 full size, 2 medium, 1 small, 0 hidden.
open class OverflowIndicatorState(
    stateCount: Int,
    private val spacing: Int,
    private val padding: Int,
    private val indicatorStateSizeMap: Map<Int, Int>,
    private val listener: OnOverflowChangeListener? = null,
    private val maxVisible: Int
) {
    open var states: IntArray = IntArray(stateCount)
    open var selectedIndex: Int = 0
    private var shownCount: Int = 0
    private var previousShownCount: Int = 0
    private var overflowOffset: Int = 0
    var pageLimit: Int? = null

    companion object {
        const val STATE_NONE = 0
    }

    /**
     * With 10 pages and maxVisible 5 the start is [4,3,3,2,1,0,0,0,0,0]: a full-size run, then
     * medium, then small, then hidden.
     */
    init {
        states = IntArray(stateCount)
        if (stateCount > 0) {
            states[0] = 4
        }
        // When every page fits, all pages stay full size and never taper.
        if (stateCount <= maxVisible) {
            for (i in 1 until stateCount) {
                states[i] = 3
            }
        } else {
            for (i in 1..maxVisible - 3) {
                states[i] = 3
            }
            states[maxVisible - 2] = 2
            states[maxVisible - 1] = 1
            for (i in maxVisible until stateCount) {
                states[i] = STATE_NONE
            }
        }
    }

    /**
     * The window spans pageLimit (8 if unset) pages on each side of the selection, clamped to the
     * array, e.g. selection 3 of 10 gives (0, 10).
     */
    fun getVisibleRange(): Pair<Int, Int> {
        val start = (selectedIndex - (pageLimit ?: 8)).let {
            if (it <= 0) 0 else it
        }
        val end = ((pageLimit ?: 8) + selectedIndex).let {
            if (states.size > it) it else states.size
        }
        return Pair(start, end)
    }

    /**
     * Does nothing on the last page.
     */
    open fun next(animate: Boolean, keepPrevious: Boolean) {
        if (selectedIndex >= states.size - 1) {
            return
        }
        selectedIndex = selectedIndex + 1
        previousShownCount = shownCount
        // shownCount grows until the selection is maxVisible - 2 steps into the window, and also
        // on the last page or when all pages fit.
        if (previousShownCount < maxVisible - 2 || selectedIndex == states.size - 1 || states.size <= maxVisible) {
            shownCount += 1
        }

        states[selectedIndex] = 4
        // With keepPrevious the page just left keeps its state.
        if (!keepPrevious) {
            states[selectedIndex - 1] = 3
        }

        // An unchanged count means the selection is pinned at the window edge. With maxVisible 5,
        // the fourth next call from page 0 reaches page 4 and makes pages 0..5 read [1,1,2,3,4,1],
        // then shifts the offset once.
        if (shownCount == maxVisible - 2 && previousShownCount == shownCount) {
            states[selectedIndex - (maxVisible - 2)] = 1
            states[selectedIndex - (maxVisible - 3)] = 2
            if (selectedIndex - (maxVisible - 1) >= 0) {
                states[selectedIndex - (maxVisible - 1)] = 1
                ((selectedIndex - maxVisible) downTo 0).takeWhile { states[it] != STATE_NONE }.forEach { states[it] = STATE_NONE }
            }
            states[selectedIndex + 1] = 1
            overflowOffset += spacing + padding
            listener?.onPageShifted(overflowOffset, animate)
        }
    }

    /**
     * Mirror of next; does nothing on the first page.
     */
    open fun previous(animate: Boolean) {
        if (selectedIndex == 0) return
        selectedIndex = selectedIndex - 1
        previousShownCount = shownCount
        // shownCount falls until the selection is one step from the window's left edge, and also
        // on the first page or when all pages fit.
        if (previousShownCount > 1 || selectedIndex == 0 || states.size <= maxVisible) {
            shownCount -= 1
        }

        states[selectedIndex] = 4
        states[selectedIndex + 1] = 3

        var reset = false
        // Pinned at the left edge: the states re-taper to the right and the page before the
        // selection becomes small.
        if (shownCount == 1 && previousShownCount == shownCount) {
            states[selectedIndex + (maxVisible - 2)] = 1
            states[selectedIndex + (maxVisible - 3)] = 2

            reset = previousShownCount == shownCount

            if (selectedIndex + (maxVisible - 1) < states.size) {
                states[selectedIndex + (maxVisible - 1)] = 1
                ((selectedIndex + maxVisible) until states.size).takeWhile { states[it] != STATE_NONE }.forEach { states[it] = STATE_NONE }
            }
            states[selectedIndex - 1] = 1
        }

        // The offset moves back, and the listener is called, only when the re-taper above ran.
        if (reset) {
            overflowOffset -= spacing + padding
            listener?.onPageShifted(overflowOffset, animate)
        }
    }

    /**
     * States missing from the map, such as 0 here, measure 0.
     */
    fun getStateSize(state: Int): Int {
        return indicatorStateSizeMap[state] ?: 0
    }

    interface OnOverflowChangeListener {
        fun onPageShifted(
            offset: Int = 0,
            animate: Boolean = true
        )
    }
}
