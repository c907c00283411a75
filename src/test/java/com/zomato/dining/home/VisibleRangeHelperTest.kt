/*
 * Pins VisibleRangeHelper.invokeWithVisibleRange against a real RecyclerView of fixed-height rows.
 * The reported range widens the rows on screen by two before and three after, clipped to the ends
 * of the list. A list that was never laid out gets no range.
 */
package com.zomato.dining.home

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VisibleRangeHelperTest {

    // A 400 px tall list of [count] rows, 100 px each, so four rows show from [first] on.
    private fun list(count: Int, first: Int, layOut: Boolean = true): RecyclerView {
        val rv = RecyclerView(RuntimeEnvironment.getApplication())
        // scrollToPositionWithOffset is only remembered here; the layout pass below applies it and
        // puts row first at the top.
        rv.layoutManager = LinearLayoutManager(rv.context).apply { scrollToPositionWithOffset(first, 0) }
        rv.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = count
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context).apply {
                    layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100)
                }) {}
        }
        // Without measure and layout the list has no child views, which the null case relies on.
        if (layOut) {
            rv.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
            rv.layout(0, 0, 300, 400)
        }
        return rv
    }

    private fun range(rv: RecyclerView): Pair<Int, Int>? {
        var got: Pair<Int, Int>? = null
        // got stays null if the callback is never called.
        VisibleRangeHelper.invokeWithVisibleRange(rv) { start, end -> got = start to end }
        return got
    }

    @Test
    fun theVisibleRangeGetsTwoRowsBeforeAndThreeAfter() {
        assertEquals(5 to 8, list(20, 5).let { shownRows(it) })
        // 3 to 11 is 5 - 2 to 8 + 3.
        assertEquals(3 to 11, range(list(20, 5)))
    }

    @Test
    fun theBufferedRangeStaysInsideTheListAndNeedsALaidOutList() {
        // Row 0 is first, so 0 - 2 is clipped to 0; the end is 3 + 3 = 6.
        assertEquals(0 to 6, range(list(20, 0)))
        // Rows 6 to 9 fill the list. 6 - 2 = 4, and 9 + 3 = 12 is clipped to the last row, 9.
        assertEquals(4 to 9, range(list(10, 6)))
        assertNull(range(list(20, 5, layOut = false)))
    }

    // The rows the list itself reports as visible, to pin down the set-up.
    private fun shownRows(rv: RecyclerView): Pair<Int, Int> {
        val lm = rv.layoutManager as LinearLayoutManager
        return lm.findFirstVisibleItemPosition() to lm.findLastVisibleItemPosition()
    }
}
