/*
 * Builds the list row for TitleRvData: a TitleVH view created with the renderer's button listener,
 * sized to the list's width, and wrapped in a ViewRendererHolder for BaseViewRenderer to bind.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.utils.rv.data.TitleRvData
import com.zomato.ui.lib.organisms.snippets.interactions.TitleButtonListener
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.TitleVH

/** Renders [TitleRvData] section titles with a [TitleVH]; its button taps go to [interaction]. */
class TitleVR @JvmOverloads constructor(
    private val interaction: TitleButtonListener? = null
) : BaseViewRenderer<TitleRvData>(TitleRvData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = TitleVH(parent.context, interactionListener = interaction)
        // Full width and content height are set here because the view is constructed in code
        // rather than inflated against the parent.
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewRendererHolder<TitleRvData>(view)
    }
}
