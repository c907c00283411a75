package com.zomato.ui.atomiclib.utils.rv.adapter.base

import android.view.ViewGroup
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer

/**
 * Renders the load-more row of a paged list with the provider's holder.
 */
class UniversalLoadMoreRenderer(
    private val provider: UniversalAdapter.LoadMoreProvider,
) : ViewRenderer<UniversalLoadMoreRenderer.LoadMoreRendererData, BaseLoadMoreViewHolder>(
    UniversalLoadMoreRenderer.LoadMoreRendererData::class.java,
) {

    /**
     * The load-more row's item: the request state and what the holder needs to draw it (a
     * loading-view payload, an error message).
     */
    data class LoadMoreRendererData @JvmOverloads constructor(
        var state: UniversalAdapter.LoadMoreRequestState,
        var payload: Any? = null,
        var message: String? = null,
    ) : UniversalRvData

    override fun createViewHolder(parent: ViewGroup): BaseLoadMoreViewHolder = provider.createViewHolder(parent.context)

    override fun bindViewHolder(item: LoadMoreRendererData, vh: BaseLoadMoreViewHolder?) {
        vh?.bind(item)
    }

    override fun bindViewHolderWithPayloads(item: LoadMoreRendererData, holder: BaseLoadMoreViewHolder?, payloads: List<Any>) {
        holder?.bind(item)
    }
}
