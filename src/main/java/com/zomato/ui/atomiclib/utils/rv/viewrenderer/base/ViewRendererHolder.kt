package com.zomato.ui.atomiclib.utils.rv.viewrenderer.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * Holder whose item view (or a separate binder) is a [DataBindable]; bind hands it the item.
 */
@Suppress("UNCHECKED_CAST")
open class ViewRendererHolder<T>(
    itemView: View,
    val dataBindable: DataBindable<in T>? = itemView as? DataBindable<in T>,
) : RecyclerView.ViewHolder(itemView) {

    /** Width of the list that created this holder, when known (set by UniversalAdapter). */
    var recyclerViewWidth: Int? = null

    open fun bind(data: T?) {
        dataBindable?.setData(data)
    }

    fun setData(data: T?) = bind(data)
}
