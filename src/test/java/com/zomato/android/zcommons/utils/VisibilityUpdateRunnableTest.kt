/*
 * Runs VisibilityUpdateRunnable once over a map from adapter positions to visibility payloads and
 * records what it does. Each position is notified as changed with its own payload. The visible
 * position is passed to the first callback, and a flag is passed to the last one. An adapter
 * observer collects the change notifications, since the adapter has no views attached.
 */
package com.zomato.android.zcommons.utils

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
class VisibilityUpdateRunnableTest {

    private val adapter = UniversalAdapter()
    private val changed = mutableListOf<Pair<Int, Any?>>()
    private val reported = mutableListOf<Int?>()
    private val finished = mutableListOf<Boolean>()

    /**
     * The observer is registered in init, before any test runs the runnable, so no notification is
     * missed.
     */
    init {
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
                changed += positionStart to payload
            }
        })
    }

    // As CompletelyVisibleItemsChecker posts it, starting from -1.
    private fun run(map: LinkedHashMap<Int, CompletelyVisiblePayload>) =
        VisibilityUpdateRunnable(map, { reported += it }, Ref.IntRef().apply { element = -1 }, { finished += it }, adapter).run()

    @Test
    fun eachItemGetsItsPayloadAndTheVisibleOneIsReported() {
        val hidden = CompletelyVisiblePayload(false)
        val shown = CompletelyVisiblePayload(true)
        // linkedMapOf keeps insertion order, so the notifications are expected for 2, 3 and 4 in
        // that order. Only 3 is visible, so 3 is reported and the flag is false.
        run(linkedMapOf(2 to hidden, 3 to shown, 4 to hidden))
        assertEquals(listOf(2 to hidden, 3 to shown, 4 to hidden), changed)
        assertEquals(listOf<Int?>(3), reported)
        assertEquals(listOf(false), finished)
    }

    @Test
    fun noVisibleItemReportsMinusOneAndFinishesEmpty() {
        // With no visible item, the ref keeps its starting -1 and the flag passed to the last
        // callback is true.
        run(linkedMapOf(5 to CompletelyVisiblePayload(false)))
        assertEquals(listOf<Int?>(-1), reported)
        assertEquals(listOf(true), finished)
    }
}
