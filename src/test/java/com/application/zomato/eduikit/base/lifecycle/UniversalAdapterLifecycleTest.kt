/*
 * Checks two behaviours of UniversalAdapter. updateLifecycleState notifies a change over the whole
 * item range with the new state as payload. setItems, given the adapter's own item list, keeps its
 * contents.
 */
package com.application.zomato.eduikit.base.lifecycle

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UniversalAdapterLifecycleTest {

    private data class Item(val id: Int) : UniversalRvData

    @Test
    fun theStateGoesAsAPayloadToEveryItem() {
        val adapter = UniversalAdapter()
        adapter.setItems(listOf(Item(1), Item(2), Item(3)))
        val changes = mutableListOf<Triple<Int, Int, Any?>>()
        // Registered after setItems, so only the lifecycle notifications are recorded.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
                changes += Triple(positionStart, itemCount, payload)
            }
        })

        // As DiscoveryFragment does in onPause and onResume.
        adapter.updateLifecycleState(Lifecycle.State.STARTED)
        adapter.updateLifecycleState(Lifecycle.State.RESUMED)

        // Worked example: with three items, each call yields one change from position 0 over 3
        // items, carrying that call's state.
        assertEquals(
            listOf(Triple(0, 3, Lifecycle.State.STARTED), Triple(0, 3, Lifecycle.State.RESUMED)),
            changes
        )
    }

    @Test
    fun refreshingWithItsOwnListKeepsTheItems() {
        val adapter = UniversalAdapter()
        adapter.setItems(listOf(Item(1), Item(2)))
        // The held list is changed directly, and then that very list is passed back. Source and
        // target of setItems are therefore the same list.
        adapter.itemList.add(Item(3))

        adapter.setItems(adapter.itemList)

        assertEquals(listOf(Item(1), Item(2), Item(3)), adapter.itemList)
    }
}
