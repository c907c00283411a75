/*
 * Creates view holders for EdImageTextSnippetType1ShimmerData; the constructor defaults, one
 * visible cell and orientation 3, pass unchanged to SnippetRenderer.
 */
package com.application.zomato.eduikit.shimmer.type1

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.application.zomato.eduikit.accordiansnippet.type3.DefaultValueSupplier
import com.application.zomato.eduikit.base.SnippetRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class EdImageTextSnippetType1ShimmerViewRenderer(
    numOfVisibleCellsWithoutScrolling: Int = 1,
    listOrientation: Int = 3
) : SnippetRenderer<EdImageTextSnippetType1ShimmerData>(
    EdImageTextSnippetType1ShimmerData::class.java,
    numOfVisibleCellsWithoutScrolling,
    listOrientation,
) {

    /**
     * The view is built from parent.context and inflate runs with DefaultValueSupplier(3) before
     * the holder exists, so the holder always receives a view that inflate has already run on;
     * that same view fills both ViewRendererHolder arguments.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val edShimmerType1View = EdImageTextSnippetType1ShimmerView(parent.context)
        val spacingDecoration = DefaultValueSupplier(3)
        edShimmerType1View.inflate(spacingDecoration)
        return ViewRendererHolder(edShimmerType1View, edShimmerType1View)
    }
}
