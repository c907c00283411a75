/*
 * Tests SexyAdapter's window attach handling with a minimal row type and holder. Rows are
 * TrackableItems that count impressions, and holders record attach and detach calls. One test lays
 * out a real RecyclerView and checks impressions and attach events. The other calls the adapter's
 * attach and detach hooks directly with a holder that was never bound.
 */
package payments.zomato.paymentkit.ui.sexyadapter

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import payments.zomato.paymentkit.ui.mvvm.recyclerview.TrackableItem
import payments.zomato.paymentkit.ui.mvvm.recyclerview.WindowAttachListener

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SexyAdapterTest {

    private class Row(private val track: Boolean) : CustomRecyclerViewData(0), TrackableItem {
        var impressions = 0
        override fun shouldTrack() = track
        override fun trackImpression() { impressions++ }
    }

    private class Holder(view: View) : RecyclerView.ViewHolder(view), WindowAttachListener {
        val events = ArrayList<String>()
        override fun onAttachToWindow() { events.add("attach") }
        override fun onDetachFromWindow() { events.add("detach") }
    }

    // WalletHistoryAdapter's way: the Context constructor, rows put in items.
    @Suppress("DEPRECATION")
    private class Adapter(rows: List<Any>) : SexyAdapter(RuntimeEnvironment.getApplication()) {
        /**
         * Rows go straight into items, with no notify call, before the adapter is set on a
         * RecyclerView.
         */
        init { items.addAll(rows) }
        /**
         * Each row is 100 by 100 px, so the 400 px tall list in the first test lays out both rows.
         */
        override fun createItemViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder =
            Holder(View(viewGroup.context).apply { layoutParams = RecyclerView.LayoutParams(100, 100) })
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
    }

    @Test
    fun aShownRowReportsItsImpressionOnlyWhenItAsksToBeTracked() {
        val tracked = Row(true)
        val untracked = Row(false)
        val rv = RecyclerView(RuntimeEnvironment.getApplication())
        rv.layoutManager = LinearLayoutManager(rv.context)
        rv.adapter = Adapter(listOf(tracked, untracked))
        rv.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        // layout places both rows, and their attachment drives the impression and attach counts
        // checked below.
        rv.layout(0, 0, 100, 400)

        assertEquals(1, tracked.impressions)
        assertEquals(0, untracked.impressions)
        // Only attach is recorded, since nothing was detached after layout.
        assertEquals(listOf("attach"), (rv.findViewHolderForAdapterPosition(0) as Holder).events)
    }

    @Test
    fun aHolderWithNoAdapterPositionIsSkippedOnAttachButStillToldOfDetach() {
        val row = Row(true)
        val adapter = Adapter(listOf(row))
        // Never bound, so its adapter position is NO_POSITION.
        val unbound = Holder(View(RuntimeEnvironment.getApplication()))

        adapter.onViewAttachedToWindow(unbound)
        adapter.onViewDetachedFromWindow(unbound)

        assertEquals(0, row.impressions)
        assertEquals(listOf("detach"), unbound.events)
    }
}
