/*
 * Builds a FilterPillView for each FilterPillData row of a UniversalAdapter and hands every view
 * the same interaction, so all pills report clicks to one FilterPillInteraction.
 */
package com.application.zomato.eduikit.filters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class FilterPillViewRenderer(private val interaction: FilterPillView.FilterPillInteraction) : BaseViewRenderer<FilterPillData>(FilterPillData::class.java){
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewRendererHolder<FilterPillData>(FilterPillView(parent.context, interaction = interaction))
    }
}
