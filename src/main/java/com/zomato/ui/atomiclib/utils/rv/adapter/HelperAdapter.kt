package com.zomato.ui.atomiclib.utils.rv.adapter

import androidx.recyclerview.widget.RecyclerView

/**
 * An adapter over a list of T, as list helpers see it; UniversalAdapter (T = UniversalRvData) is
 * the one in use, and small adapters of their own item type keep their items here.
 */
abstract class HelperAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The items shown, in order. Changing the list directly notifies nothing. A field, as the Java list helpers read it. */
    @JvmField
    val items: ArrayList<T> = ArrayList()

    /** The items, under the name list helpers read them by. */
    val dataList: ArrayList<T> get() = items

    open fun getItem(position: Int): T? = items.getOrNull(position)

    /** Replaces the items with list (none when null) and redraws the list. */
    open fun setItems(list: List<T>?) {
        items.clear()
        list?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    open fun updateItems(list: List<T>?) = setItems(list)

    /** Inserts list at position (clamped to the list's bounds); a position at the size appends it. */
    fun insertDataAt(position: Int, list: List<T>?) {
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
        fun <T> setItems(adapter: HelperAdapter<T>?, list: List<T>?) {
            adapter?.setItems(list)
        }

        @JvmStatic
        fun <T> updateItems(adapter: HelperAdapter<T>?, list: List<T>?) {
            adapter?.updateItems(list)
        }

        /** Adds item at the end of the adapter's list. */
        @JvmStatic
        fun <T> addItem(adapter: HelperAdapter<T>?, item: T) {
            adapter ?: return
            adapter.items.add(item)
            adapter.notifyItemInserted(adapter.items.size - 1)
        }

        /** Adds list at the end of the adapter's list. */
        @JvmStatic
        fun <T> appendItems(adapter: HelperAdapter<T>?, list: List<T>?) {
            adapter ?: return
            if (list.isNullOrEmpty()) return
            val start = adapter.items.size
            adapter.items.addAll(list)
            adapter.notifyItemRangeInserted(start, list.size)
        }

        /** Replaces the adapter's list with list (empty when null). */
        @JvmStatic
        fun <T> reset(adapter: HelperAdapter<T>?, list: List<T>?) {
            adapter?.setItems(list ?: emptyList())
        }
    }
}
