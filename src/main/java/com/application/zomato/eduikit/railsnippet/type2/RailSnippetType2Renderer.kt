/*
 * Renders rail snippet type 2 items by creating a RailSnippetType2View for each holder. The view
 * is tied to the supplied interaction and sized to the list orientation. Unlike the type 1
 * renderer, it adds no payload handling and leaves binding entirely to the base renderer.
 */
package com.application.zomato.eduikit.railsnippet.type2

import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.application.zomato.eduikit.base.SnippetRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class RailSnippetType2Renderer(
        val interaction: RailSnippetType2View.Interaction,
        visibleCount: Int = 1,
        orientation: Int = 3)
    : SnippetRenderer<EdRailSnippetDataType2>(
        EdRailSnippetDataType2::class.java, visibleCount, orientation) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = RailSnippetType2View(parent.context, interaction = interaction).apply {
            layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                if (orientation == RecyclerView.VERTICAL) {
                    ViewGroup.LayoutParams.MATCH_PARENT
                } else {
                    ViewGroup.LayoutParams.WRAP_CONTENT
                })
        }
        return ViewRendererHolder(view, view)
    }

}
