/*
 * Supplies view holders for DTHorizontalStaggeredData items. Each holder wraps a new
 * DTHorizontalStaggeredView that receives this renderer's interaction contract, renderer list and
 * lifecycle owner, so every cell's inner adapter is built from the same list.
 */
package com.application.zomato.eduikit.base.staggered

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.base.vr.SizedViewHolder
import com.application.zomato.eduikit.utils.EdSnippetContract
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer

class DTHorizontalStaggeredRenderer(
    val interaction: EdSnippetContract,
    visibleCount: Int = 1,
    orientation: Int = 3,
    val list: MutableList<in ViewRenderer<UniversalRvData, RecyclerView.ViewHolder>>? = null,
    val lifecycleOwner: LifecycleOwner?
) :
    SnippetRenderer<DTHorizontalStaggeredData>(
        DTHorizontalStaggeredData::class.java,
        visibleCount,
        orientation
    ) {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val cell =
            DTHorizontalStaggeredView(parent.context, interaction = interaction, list = list, lifecycleOwner = lifecycleOwner)
        // The block given to inflate gives the cell its rounded primary-surface background.
        cell.inflate {
            cell.setBackgroundRoundedSurface()
        }
        // orientation and visibleCount are passed to SizedViewHolder unchanged; their defaults
        // here are 3 and 1.
        return SizedViewHolder<DTHorizontalStaggeredData>(cell, orientation, visibleCount)
    }
}
