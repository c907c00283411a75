/*
 * Renderer that creates shimmer holders for EdImageTextSnippetTypeGShimmerData items and forwards
 * its visibleCount and orientation, defaulting to 1 and 3, to SnippetRenderer.
 */
package com.application.zomato.eduikit.shimmer.typegeneric

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.headersnippet.type3.HeaderSnippetType3Task
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class EdImageTextSnippetTypeGShimmerViewRenderer(visibleCount: Int = 1, orientation: Int = 3):
    SnippetRenderer<EdImageTextSnippetTypeGShimmerData>(EdImageTextSnippetTypeGShimmerData::class.java, visibleCount, orientation) {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = EdImageTextShimmerView(parent.context).apply {
            // Inflation is started here, as the holder is created and before any data is bound.
            inflate2(
                HeaderSnippetType3Task(1)
            )
        }
        return ViewRendererHolder(view, view)
    }
}
