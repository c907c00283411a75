/*
 * Lays out ten fixed-size chips through FlexboxRVLayoutManager in a measured, laid-out
 * RecyclerView. It checks that maxFlexLines caps both how many flex lines are built and how many
 * child views exist. At its default the cap stops layout at three lines, raising it to 10 lets all
 * five lines through, and lowering it to 1 keeps only the first. At two chips a line, the child
 * count is always lines times two.
 */
package com.zomato.ui.atomiclib.utils

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FlexboxRVLayoutManagerTest {

    // Ten 100 x 50 chips in a 250 px wide list: two chips a line, five lines if nothing is cut.
    // Set up as FilterType6View and WrapContentGridView do: row direction, wrapping.
    private fun chips(maxLines: Int? = null): Pair<RecyclerView, FlexboxRVLayoutManager> {
        val context = RuntimeEnvironment.getApplication()
        val manager = FlexboxRVLayoutManager(context).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            // maxFlexLines is set only when a limit is passed, so chips() with no argument
            // exercises the manager's default.
            maxLines?.let { maxFlexLines = it }
        }
        val rv = RecyclerView(context)
        rv.layoutManager = manager
        rv.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 10
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context).apply { layoutParams = RecyclerView.LayoutParams(100, 50) }) {}
        }
        // Exact 250 by 1000 specs fit two 100 px chips a line and leave room for all five 50 px
        // lines, 250 px in all, so only the line cap can cut the list.
        rv.measure(View.MeasureSpec.makeMeasureSpec(250, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 250, 1000)
        return rv to manager
    }

    @Test
    fun onlyTheFirstThreeLinesOfChipsAreLaidOut() {
        val (rv, manager) = chips()
        assertEquals(3, manager.flexLines.size)
        // Three lines of two chips give six children; the remaining four chips are not laid out as
        // views.
        assertEquals(6, rv.childCount)
    }

    @Test
    fun aRaisedOrLoweredLimitMovesTheCut() {
        val (wide, wideManager) = chips(maxLines = 10)
        assertEquals(5, wideManager.flexLines.size)
        assertEquals(10, wide.childCount)

        val (narrow, narrowManager) = chips(maxLines = 1)
        assertEquals(1, narrowManager.flexLines.size)
        assertEquals(2, narrow.childCount)
    }
}
