package com.zomato.ui.atomiclib.utils.rv.viewrenderer.base

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * Renderer whose holder is a [ViewRendererHolder]: binding hands the item to the holder's
 * DataBindable. Subclasses create the holder in createViewHolder or onCreateViewHolder, and may
 * add to each bind in bindView or onBindViewHolder (payloads empty on a full bind).
 */
abstract class BaseViewRenderer<T>(
    dataType: Class<out T>,
    val spanCount: Int = 0,
) : ViewRenderer<T, RecyclerView.ViewHolder>(dataType) {

    open fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        throw UnsupportedOperationException("${javaClass.name} creates no view holder")

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = onCreateViewHolder(parent)

    open fun bindView(item: T, holder: ViewRendererHolder<T>?, payloads: List<Any>) {}

    open fun onBindViewHolder(item: T, holder: ViewRendererHolder<T>?, payloads: List<Any>) {}

    /** The full bind of a holder: hands the item to its DataBindable. */
    open fun bindData(item: T, holder: ViewRendererHolder<T>?) {
        holder?.bind(item)
    }

    /** A bind with payloads (a partial update); the holder keeps its data. */
    open fun bindWithPayloads(item: T, holder: ViewRendererHolder<T>?, payloads: List<Any>) {}

    @Suppress("UNCHECKED_CAST")
    override fun bindViewHolder(item: T, vh: RecyclerView.ViewHolder?) {
        val holder = vh as? ViewRendererHolder<T>
        if (holder != null) bindData(item, holder) else (vh as? DataBindable<T>)?.setData(item)
        bindView(item, holder, emptyList())
        onBindViewHolder(item, holder, emptyList())
    }

    @Suppress("UNCHECKED_CAST")
    override fun bindViewHolderWithPayloads(item: T, holder: RecyclerView.ViewHolder?, payloads: List<Any>) {
        val rendererHolder = holder as? ViewRendererHolder<T>
        bindWithPayloads(item, rendererHolder, payloads)
        bindView(item, rendererHolder, payloads)
        onBindViewHolder(item, rendererHolder, payloads)
    }

    override fun getSpanCount(): Int = spanCount
}
