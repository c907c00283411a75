package com.zomato.ui.atomiclib.utils.rv.adapter

import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * An adapter over a list of UniversalRvData, as list helpers see it; UniversalAdapter is the
 * one in use.
 */
abstract class HelperAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    abstract val items: ArrayList<UniversalRvData>

    abstract fun getItem(position: Int): UniversalRvData?

    abstract fun setItems(list: List<UniversalRvData>?)

    abstract fun updateItems(list: List<UniversalRvData>?)

    companion object {
        @JvmStatic
        fun setItems(adapter: HelperAdapter?, list: List<UniversalRvData>?) {
            adapter?.setItems(list)
        }

        @JvmStatic
        fun updateItems(adapter: HelperAdapter?, list: List<UniversalRvData>?) {
            adapter?.updateItems(list)
        }
    }
}
