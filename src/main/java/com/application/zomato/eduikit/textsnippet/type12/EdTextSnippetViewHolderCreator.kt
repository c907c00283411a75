/*
 * Plugs the type-12 snippet into SnippetRenderer, keyed by EdTextSnippetDataType12. Each holder
 * wraps a new EdTextSnippetView sharing one Interaction.
 */
package com.application.zomato.eduikit.textsnippet.type12

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.base.vr.SizedViewHolder

class EdTextSnippetViewHolderCreator(
    private val interaction: EdTextSnippetView.Interaction, visibleCount: Int = 1,
    orientation: Int = 3
) : SnippetRenderer<EdTextSnippetDataType12>(
    EdTextSnippetDataType12::class.java, visibleCount, orientation) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The renderer's orientation is passed on to SizedViewHolder.
        return SizedViewHolder<EdTextSnippetDataType12>(EdTextSnippetView(parent.context, null, 0, interaction).apply {
                inflate2 { } }, orientation)
    }
}
