/*
 * Renders EdFilterDataType2 snippets in a recycler list. Each new view holder wraps a fresh rail
 * view that carries the delegate's dropdown interaction, and the view is inflated before it is
 * wrapped in a SizedViewHolder using the renderer's orientation.
 */
package com.application.zomato.eduikit.filters.type2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.base.vr.SizedViewHolder

class EdFilterDataType2Delegate(
    private val interaction: EdFilterDropdownView.Interaction,
    concurrentVisibleSnippetCount: Int = 1,
    orientation: Int = 3
) : SnippetRenderer<EdFilterDataType2>(EdFilterDataType2::class.java, concurrentVisibleSnippetCount, orientation) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = EdFilterDataType2RailView(parent.context, interaction = interaction)
        view.inflate2 {}
        return SizedViewHolder<EdFilterDataType2>(view, orientation)
    }
}
