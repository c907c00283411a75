/*
 * Shows SectionHeaderType4Data as SectionHeaderType4View rows with full-width, content-height
 * params; binding is left to BaseViewRenderer.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.headers.SectionHeaderType4View
import com.zomato.ui.lib.organisms.snippets.headers.SnippetHeaderMarker
import com.zomato.ui.lib.utils.rv.data.SectionHeaderType4Data

/**
 * viewType defaults to 1 and is passed to the base class.
 */
class ZSnippetHeaderType4ViewRenderer(
    viewType: Int = 1, marker: SnippetHeaderMarker? = null ): BaseViewRenderer<SectionHeaderType4Data>(
    SectionHeaderType4Data::class.java, viewType) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Every view gets a null interaction, so this renderer wires no listener to these headers.
        val  itemView = SectionHeaderType4View(parent.context, interaction = null)
        // LinearLayout params give the row full width and let it wrap its content in height.
        itemView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        // Same pattern as the other renderers: the view fills both holder arguments.
        return ViewRendererHolder(itemView, itemView)
    }
}
