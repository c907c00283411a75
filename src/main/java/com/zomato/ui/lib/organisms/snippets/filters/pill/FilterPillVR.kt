package com.zomato.ui.lib.organisms.snippets.filters.pill

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.filters.base.BaseFilterAppliedStatePayload
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.filters.type6.FilterType6View
import com.zomato.ui.lib.organisms.snippets.filters.type6.PillData

/**
 * Renders the pills ([PillData]) of the type-6 filter section as [FilterPillView]s that report
 * taps to [interaction]. An applied-state payload (sent by FilterType6View.updateAppliedState)
 * updates the pill's flag and redraws it without a full bind.
 */
class FilterPillVR(
    private val interaction: FilterType6View.FilterInteraction?,
) : BaseViewRenderer<PillData>(PillData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = FilterPillView(parent.context, interaction = interaction)
        return ViewRendererHolder(view, view)
    }

    override fun rebindView(item: PillData, holder: ViewRendererHolder<*>?, payloads: MutableList<Any>) {
        val view = holder?.itemView as? FilterPillView ?: return
        payloads.forEach { payload ->
            if (payload is BaseFilterAppliedStatePayload) {
                item.isApplied = payload.isApplied
                view.updatePillState(view, view.pillContainer, item)
            }
        }
    }
}
