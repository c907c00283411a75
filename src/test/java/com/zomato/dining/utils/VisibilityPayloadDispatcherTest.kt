/*
 * Runs VisibilityPayloadDispatcher directly against a UniversalAdapter and records three things:
 * which adapter rows get a change notification and with what payload, what position it reports as
 * last visible, and what it hands its finishing callback. The dispatch helper builds an ordered
 * map from positions to CompletelyVisiblePayload, starts the counter at -1 and runs the dispatcher
 * synchronously, so all results are in when it returns.
 */
package com.zomato.dining.utils

import android.app.Application
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisiblePayload
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VisibilityPayloadDispatcherTest {

    // Runs the dispatcher as VisibleItemsCalculator builds it; returns (changes, lastVisible, finished).
    private fun dispatch(vararg payloads: Pair<Int, Boolean>): Triple<List<Pair<Int, Any?>>, Int?, Int?> {
        val changes = ArrayList<Pair<Int, Any?>>()
        val adapter = UniversalAdapter()
        // Each change notification is recorded as its start position and payload.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
                changes.add(positionStart to payload)
            }
        })
        var lastVisible: Int? = null
        var finished: Int? = null
        // LinkedHashMap keeps insertion order, so the tests expect changes in the order the pairs
        // are passed.
        val map = LinkedHashMap<Int, CompletelyVisiblePayload>()
        payloads.forEach { (pos, visible) -> map[pos] = CompletelyVisiblePayload(visible) }
        // The counter starts at -1, and run() is called on this thread, so both callbacks have
        // fired by the time it returns.
        VisibilityPayloadDispatcher(map, { lastVisible = it }, Ref.IntRef().apply { element = -1 },
            { finished = it }, adapter).run()
        return Triple(changes, lastVisible, finished)
    }

    @Test
    fun eachRowGetsItsPayloadAndTheVisibleOneIsReported() {
        // Three rows, with only 6 fully visible: each row gets its payload in order, and 6 is both
        // the reported position and the finished position.
        val (changes, lastVisible, finished) = dispatch(4 to false, 6 to true, 9 to false)
        assertEquals(listOf<Pair<Int, Any?>>(4 to CompletelyVisiblePayload(false),
            6 to CompletelyVisiblePayload(true), 9 to CompletelyVisiblePayload(false)), changes)
        assertEquals(6, lastVisible)
        assertEquals(6, finished)
    }

    @Test
    fun withNoVisibleRowTheCallerGetsMinusOneAndIsToldSo() {
        val (changes, lastVisible, finished) = dispatch(3 to false)
        assertEquals(1, changes.size)
        assertEquals(-1, lastVisible)
        assertEquals(-1, finished)

        // With an empty map no row is notified, yet both callbacks still receive -1.
        val (none, emptyLast, emptyFinished) = dispatch()
        assertEquals(0, none.size)
        assertEquals(-1, emptyLast)
        assertEquals(-1, emptyFinished)
    }
}
