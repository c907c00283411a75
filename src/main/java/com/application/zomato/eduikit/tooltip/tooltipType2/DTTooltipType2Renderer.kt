/*
 * Supplies views for DTTooltipType2Data items in a recycler list. Each holder wraps a new
 * DTTooltipType2View, and the interaction passed in here receives that view's button clicks.
 */
package com.application.zomato.eduikit.tooltip.tooltipType2

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.application.zomato.eduikit.base.SnippetRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class DTTooltipType2Renderer(
    private val interaction: DTTooltipType2View.Interaction,
    numberOfItems: Int= 1,
    universalRvMargin: Int= 3
) : SnippetRenderer<DTTooltipType2Data>(DTTooltipType2Data::class.java,numberOfItems, universalRvMargin) {

    override fun onCreateViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder {
        val context = parent.context
        val view = DTTooltipType2View(context, interaction = interaction)
        // The same view serves as the holder's item view and as its data-bindable target.
        return ViewRendererHolder(view, view)
    }

}
