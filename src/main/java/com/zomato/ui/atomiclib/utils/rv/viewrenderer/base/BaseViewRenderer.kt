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
    type: Class<out T>,
    /** The span count the renderer reports (0 when not given). */
    viewType: Int? = null
) : ViewRenderer<T, RecyclerView.ViewHolder>(type) {

    @get:JvmName("getSpanCountValue") val spanCount: Int = viewType ?: 0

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
        if (holder == null) (vh as? DataBindable<T>)?.setData(item)
        bindViewHolder(item, holder)
    }

    /** The full bind under the holder type renderers override it with: data to the holder, then bindView. */
    open fun bindViewHolder(item: T, holder: ViewRendererHolder<T>?) {
        if (holder != null) bindData(item, holder)
        bindView(item, holder, emptyList())
        onBindViewHolder(item, holder, emptyList())
    }

    @Suppress("UNCHECKED_CAST")
    override fun bindViewHolder(item: T, holder: RecyclerView.ViewHolder?, payloads: MutableList<Any>) {
        val rendererHolder = holder as? ViewRendererHolder<T>
        if (rendererHolder != null) bindViewHolder(item, rendererHolder, payloads as List<Any>)
        else super.bindViewHolder(item, holder, payloads)
    }

    /**
     * Every bind of a [ViewRendererHolder] with the adapter's payloads (empty on a full bind), as
     * renderers that handle payloads override it: a full bind goes to bindViewHolder(item, vh), a
     * partial one to bindViewHolderWithPayloads.
     */
    open fun bindViewHolder(item: T, holder: ViewRendererHolder<T>?, payloads: List<Any>) {
        if (payloads.isEmpty()) bindViewHolder(item, holder as RecyclerView.ViewHolder?)
        else bindViewHolderWithPayloads(item, holder, payloads)
    }

    @Suppress("UNCHECKED_CAST")
    override fun bindViewHolderWithPayloads(item: T, holder: RecyclerView.ViewHolder?, payloads: List<Any>) {
        val rendererHolder = holder as? ViewRendererHolder<T>
        bindWithPayloads(item, rendererHolder, payloads)
        rebindView(item, rendererHolder, payloads.toMutableList())
        bindView(item, rendererHolder, payloads)
        onBindViewHolder(item, rendererHolder, payloads)
    }

    /** A bind with payloads, as the renderers that apply them override it; the holder keeps its data. */
    open fun rebindView(item: T, holder: ViewRendererHolder<*>?, payloads: MutableList<Any>) {}

    override fun getSpanCount(): Int = spanCount
}
