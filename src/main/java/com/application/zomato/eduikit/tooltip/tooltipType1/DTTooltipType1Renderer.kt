/*
 * Supplies views for DTTooltipType1Data items in a recycler list. The base SnippetRenderer is
 * given the data class and the item count and margin settings, and each view it makes here gets
 * the interaction passed in.
 */
package com.application.zomato.eduikit.tooltip.tooltipType1

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.application.zomato.eduikit.base.SnippetRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class DTTooltipType1Renderer(
    private val interaction: DTTooltipType1View.Interaction,
    numberOfItems: Int= 1,
    universalRvMargin: Int= 3
) : SnippetRenderer<DTTooltipType1Data>(DTTooltipType1Data::class.java,numberOfItems, universalRvMargin) {

    override fun onCreateViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder {
        val context = parent.context
        val view = DTTooltipType1View(context, interaction = interaction)
        // The same view is passed twice: once as the holder's item view and once as the target
        // that data is bound to.
        return ViewRendererHolder(view, view)
    }

}
