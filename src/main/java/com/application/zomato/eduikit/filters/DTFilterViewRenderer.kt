/*
 * Adapts DTFilterData items to a recycler list: each holder wraps a new FilterRailView built with
 * the shared pill interaction. Partial rebinds can carry UpdateSelectionConfig payloads, which
 * change the selection through updateSelection.
 */
package com.application.zomato.eduikit.filters

import android.view.ViewGroup
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class DTFilterViewRenderer(
    @JvmField val interaction: FilterPillView.FilterPillInteraction
) : BaseViewRenderer<DTFilterData>(DTFilterData::class.java) {

    override fun createViewHolder(parent: ViewGroup) = ViewRendererHolder<DTFilterData>(
        FilterRailView(
            context = parent.context,
            interaction = interaction
        )
    )

    override fun bindView(
        item: DTFilterData,
        holder: ViewRendererHolder<DTFilterData>?,
        payloads: List<Any>
    ) {
        super.bindView(item, holder, payloads)
        // Payloads are applied in list order, so when several arrive the last
        // UpdateSelectionConfig decides the state. Other payload types are ignored, and nothing
        // happens unless the item view is a FilterPillView.
        for (payload in payloads) {
            if (payload is UpdateSelectionConfig) {
                (holder?.itemView as? FilterPillView)?.updateSelection(payload.isSelected)
            }
        }
    }

    data class UpdateSelectionConfig(val isSelected: Boolean)
}
