package com.zomato.ui.atomiclib.utils.rv.viewrenderer.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/** A plain view holder around a view that shows one item; binding hands the item to the view's DataBindable. */
open class BaseViewHolderV2<T>(view: View) : RecyclerView.ViewHolder(view) {
    @Suppress("UNCHECKED_CAST")
    open fun bind(item: T?) {
        (itemView as? DataBindable<T>)?.setData(item)
    }
}

/**
 * Renderer whose holders are plain [BaseViewHolderV2]s: a full bind hands the item to the holder,
 * a bind with payloads goes to rebindView, which by default binds the item again.
 */
abstract class BaseViewRendererV2<T>(dataType: Class<out T>, val viewType: Int = 0) :
    ViewRenderer<T, RecyclerView.ViewHolder>(dataType) {

    /** The holder of a renderer's snippet view. */
    class V2ViewHolder(view: View) : BaseViewHolderV2<Any?>(view)

    @Suppress("UNCHECKED_CAST")
    override fun bindViewHolder(item: T, vh: RecyclerView.ViewHolder?) {
        (vh as? BaseViewHolderV2<T>)?.bind(item)
    }

    override fun bindViewHolderWithPayloads(item: T, holder: RecyclerView.ViewHolder?, payloads: List<Any>) {
        rebindView(item, holder as? BaseViewHolderV2<*>, payloads.toMutableList())
    }

    @Suppress("UNCHECKED_CAST")
    open fun rebindView(item: T, holder: BaseViewHolderV2<*>?, payloads: MutableList<Any>) {
        (holder as? BaseViewHolderV2<T>)?.bind(item)
    }
}
