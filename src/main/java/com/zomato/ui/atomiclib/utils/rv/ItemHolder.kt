package com.zomato.ui.atomiclib.utils.rv

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * A holder whose row keeps its state in viewModel; bind hands the item to the row when the row is
 * a DataBindable.
 */
open class ItemHolder<D, VM>(
    itemView: View,
    val viewModel: VM,
) : RecyclerView.ViewHolder(itemView) {

    @Suppress("UNCHECKED_CAST")
    open fun bind(item: D?) {
        (itemView as? DataBindable<D>)?.setData(item)
    }
}
