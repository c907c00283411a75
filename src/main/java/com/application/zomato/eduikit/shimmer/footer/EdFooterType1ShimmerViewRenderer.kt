/*
 * Connects EdFooterType1ShimmerData to the footer placeholder view. Unlike the other renderers
 * here, it starts the cell's inflation itself before returning the holder.
 */
package com.application.zomato.eduikit.shimmer.footer

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.application.zomato.eduikit.base.SnippetRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class EdFooterType1ShimmerViewRenderer(
    layoutResID: Int = 1,
    orientation: Int = 3
) : SnippetRenderer<EdFooterType1ShimmerData>(
    EdFooterType1ShimmerData::class.java,
    layoutResID,
    orientation
) {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = EdFooterType1ShimmerView(parent.context)
        // Starts inflation through FooterLazyFactory with argument 0. The footer view inflates
        // nothing during its own construction.
        view.inflate(FooterLazyFactory(0))
        return ViewRendererHolder(view, view)
    }
}
