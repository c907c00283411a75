package com.zomato.ui.atomiclib.utils.rv.adapter

import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * An adapter over a list of UniversalRvData, as list helpers see it; UniversalAdapter is the
 * one in use.
 */
abstract class HelperAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    abstract val items: ArrayList<UniversalRvData>

    /** The items, under the name list helpers read them by. */
    val dataList: ArrayList<UniversalRvData> get() = items

    abstract fun getItem(position: Int): UniversalRvData?

    abstract fun setItems(list: List<UniversalRvData>?)

    abstract fun updateItems(list: List<UniversalRvData>?)

    /** Inserts list at position (clamped to the list's bounds); a position at the size appends it. */
    fun insertDataAt(position: Int, list: List<UniversalRvData>?) {
        if (list.isNullOrEmpty()) return
        val at = position.coerceIn(0, items.size)
        items.addAll(at, list)
        notifyItemRangeInserted(at, list.size)
    }

    /** Removes every item. */
    fun reset() {
        val count = items.size
        items.clear()
        notifyItemRangeRemoved(0, count)
    }

    companion object {
        @JvmStatic
        fun setItems(adapter: HelperAdapter?, list: List<UniversalRvData>?) {
            adapter?.setItems(list)
        }

        @JvmStatic
        fun updateItems(adapter: HelperAdapter?, list: List<UniversalRvData>?) {
            adapter?.updateItems(list)
        }

        /** Adds item at the end of the adapter's list. */
        @JvmStatic
        fun addItem(adapter: HelperAdapter?, item: UniversalRvData) {
            adapter ?: return
            adapter.items.add(item)
            adapter.notifyItemInserted(adapter.items.size - 1)
        }

        /** Adds list at the end of the adapter's list. */
        @JvmStatic
        fun appendItems(adapter: HelperAdapter?, list: List<UniversalRvData>?) {
            adapter ?: return
            if (list.isNullOrEmpty()) return
            val start = adapter.items.size
            adapter.items.addAll(list)
            adapter.notifyItemRangeInserted(start, list.size)
        }

        /** Replaces the adapter's list with list (empty when null). */
        @JvmStatic
        fun reset(adapter: HelperAdapter?, list: List<UniversalRvData>?) {
            adapter?.setItems(list ?: emptyList())
        }
    }
}
