package com.zomato.ui.atomiclib.utils.rv.adapter.base

import android.view.View
import android.view.ViewGroup
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/**
 * Renders the footer row that a UniversalAdapter puts after its items, with the footer provider's
 * holder.
 */
class UniversalFooterViewRenderer(
    private val provider: UniversalAdapter.FooterProvider,
) : ViewRenderer<UniversalFooterViewRenderer.FooterData, ViewRendererHolder<UniversalFooterViewRenderer.FooterData>>(
    UniversalFooterViewRenderer.FooterData::class.java,
) {

    /** The data of a footer row. */
    interface FooterData : UniversalRvData

    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<FooterData> =
        provider.createRenderer(parent.context) ?: ViewRendererHolder(View(parent.context))

    override fun bindViewHolder(item: FooterData, vh: ViewRendererHolder<FooterData>?) {
        vh?.bind(item)
    }
}
