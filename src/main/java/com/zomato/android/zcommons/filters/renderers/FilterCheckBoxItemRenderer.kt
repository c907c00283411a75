/*
 * Binds a filter item's checkbox row and gives the renderer's listener to each new holder when it
 * is created.
 */
package com.zomato.android.zcommons.filters.renderers

import android.view.ViewGroup
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.filters.interfaces.FilterItemCheckListener
import com.zomato.android.zcommons.filters.viewholders.FilterCheckBoxViewHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer

/** Shows a multi-choice filter item as a checkbox row. */
class FilterCheckBoxItemRenderer(
    val listener: FilterItemCheckListener<FilterObject.FilterItem>? = null,
) : ViewRenderer<FilterCheckBoxItemRenderer.Data, FilterCheckBoxViewHolder>(Data::class.java) {

    override fun createViewHolder(parent: ViewGroup): FilterCheckBoxViewHolder = FilterCheckBoxViewHolder(parent, listener)

    override fun bindViewHolder(item: Data, vh: FilterCheckBoxViewHolder?) {
        // The item is passed as it is, null included, and the holder does the binding.
        vh?.bind(item.paramData)
    }

    override fun bindViewHolderWithPayloads(item: Data, holder: FilterCheckBoxViewHolder?, payloads: List<Any>) {
        // Payloads are ignored; every partial update rebinds the whole row the same way as a full
        // bind.
        holder?.bind(item.paramData)
    }

    class Data(val paramData: FilterObject.FilterItem?) : UniversalRvData
}
