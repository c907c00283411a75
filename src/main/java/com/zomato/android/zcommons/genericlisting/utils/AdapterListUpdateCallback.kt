/*
 * Forwards DiffUtil list updates to a UniversalAdapter as RecyclerView notifications, and does
 * nothing when the adapter is null. Inserts, removals and moves pass straight through, while
 * changes are walked item by item so that counter snippets get a targeted payload.
 */
package com.zomato.android.zcommons.genericlisting.utils

import androidx.recyclerview.widget.ListUpdateCallback
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.counter.CounterSnippetDataType1
import com.zomato.ui.lib.utils.rv.viewrenderer.CounterSnippetType1VR

class AdapterListUpdateCallback(val adapter: UniversalAdapter?) : ListUpdateCallback {
    override fun onInserted(position: Int, count: Int) {
        adapter?.notifyItemRangeInserted(position, count)
    }

    override fun onRemoved(position: Int, count: Int) {
        adapter?.notifyItemRangeRemoved(position, count)
    }

    /**
     * The loop stops at the first position whose item comes back null. A counter item is notified
     * alone with its current data, while any other item notifies the whole changed range with the
     * caller's payload.
     */
    override fun onChanged(position: Int, count: Int, payload: Any?) {
        for (i in position until position + count) {
            val universalRvData = adapter?.getItem(i) as UniversalRvData?
                ?: break
            when (universalRvData) {
                // Counter snippets are refreshed with a targeted payload
                is CounterSnippetDataType1 -> {
                    adapter?.notifyItemChanged(i, CounterSnippetType1VR.Payload.CounterDataUpdate(universalRvData))
                }
                else -> {
                    adapter?.notifyItemRangeChanged(position, count, payload)
                }
            }
        }
    }

    override fun onMoved(fromPosition: Int, toPosition: Int) {
        adapter?.notifyItemMoved(fromPosition, toPosition)
    }

}
