package com.zomato.ui.atomiclib.utils.rv.viewrenderer.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * Holder whose item view (or a separate binder) is a [DataBindable]; bind hands it the item.
 */
open class ViewRendererHolder<T>(
    itemView: View,
    val dataBindable: DataBindable<*>? = itemView as? DataBindable<*>,
) : RecyclerView.ViewHolder(itemView) {

    @Suppress("UNCHECKED_CAST")
    open fun bind(data: T?) {
        (dataBindable as? DataBindable<T>)?.setData(data)
    }

    fun setData(data: T?) = bind(data)
}
