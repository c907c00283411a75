/*
 * Supplies the RecyclerView view holder for EdInfoSnippetDataType1 items. It builds an
 * EdInfoSnippetView tied to the given interaction, sizes it, inflates it and wraps it in a
 * ViewRendererHolder that uses the same view as both the item view and the bindable.
 */
package com.application.zomato.eduikit.infosnippet.type1

import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.imagetext.type23.IconDataProvider
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import ticketnew.android.ui.R

class EdInfoSnippetRenderer(
    private val interaction: EdInfoSnippetView.EdInfoSnippetInteraction,
    visibleCount: Int = 1,
    orientation: Int = 3
): SnippetRenderer<EdInfoSnippetDataType1>(
    EdInfoSnippetDataType1::class.java, visibleCount, orientation
) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = EdInfoSnippetView(parent.context, interaction = interaction)
        // Keeps the cell at least size_20 tall even when the bound content is shorter.
        view.minimumHeight = com.zomato.ui.atomiclib.utils.ViewUtils2.getDimenPx(R.dimen.size_20, parent.context)
        // Width always matches the parent. Height fills the parent only when orientation is 1, so
        // with the default orientation of 3 the cell wraps its content.
        view.layoutParams = FrameLayout.LayoutParams(
            MATCH_PARENT,
            if (orientation == 1) MATCH_PARENT else WRAP_CONTENT
        )
        view.inflate2(IconDataProvider(1))
        return ViewRendererHolder(view, view)
    }
}
