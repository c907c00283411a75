/*
 * Creates view holders for EdMDPShimmerData; the constructor defaults, one visible cell and
 * orientation 3, pass unchanged to SnippetRenderer.
 */
package com.application.zomato.eduikit.shimmer.type_mdp

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.headersnippet.type2.HeaderSnippetType2Task
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class EdMDPShimmerViewRenderer(
    numOfVisibleCellsWithoutScrolling: Int = 1,
    listOrientation: Int = 3
) : SnippetRenderer<EdMDPShimmerData>(
    EdMDPShimmerData::class.java,
    numOfVisibleCellsWithoutScrolling,
    listOrientation,
) {
    /**
     * The view is built from parent.context and inflate runs with HeaderSnippetType2Task(1) before
     * the holder exists, so the holder always receives a view that inflate has already run on;
     * that same view fills both ViewRendererHolder arguments.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val edShimmerTypeMDPView = EdMDPShimmerView(parent.context)
        val spacingDecoration = HeaderSnippetType2Task(1)
        edShimmerTypeMDPView.inflate(spacingDecoration)
        return ViewRendererHolder(edShimmerTypeMDPView, edShimmerTypeMDPView)
    }
}
