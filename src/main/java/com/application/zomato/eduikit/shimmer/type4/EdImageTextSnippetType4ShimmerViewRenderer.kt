/*
 * Creates view holders for EdImageTextSnippetType4ShimmerData; the constructor defaults, one
 * visible cell and orientation 3, pass unchanged to SnippetRenderer.
 */
package com.application.zomato.eduikit.shimmer.type4

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.imagetext.type52.ImageTextType52SpacingDecoration
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class EdImageTextSnippetType4ShimmerViewRenderer(
    numOfVisibleCellsWithoutScrolling: Int = 1,
    listOrientation: Int = 3
) : SnippetRenderer<EdImageTextSnippetType4ShimmerData>(
    EdImageTextSnippetType4ShimmerData::class.java,
    numOfVisibleCellsWithoutScrolling,
    listOrientation,
) {
    /**
     * The view is built from parent.context and inflate runs with
     * ImageTextType52SpacingDecoration(1) before the holder exists, so the holder always receives
     * a view that inflate has already run on; that same view fills both ViewRendererHolder
     * arguments.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val edShimmerType2View = EdImageTextSnippetType4ShimmerView(parent.context)
        val spacingDecoration = ImageTextType52SpacingDecoration(1)
        edShimmerType2View.inflate(spacingDecoration)
        return ViewRendererHolder(edShimmerType2View, edShimmerType2View)
    }
}
