/*
 * Renderer that builds type-3 spotlight views for DTSpotlightSnippetDataType3 items and passes the
 * optional Interaction into each view it creates. Each view gets a minimum height and layout
 * params whose height fills the parent only when visibleCount is 1 and otherwise wraps its
 * content. It is then inflated with SpotlightLazyFactory(0) and wrapped in a ViewRendererHolder.
 */
package com.application.zomato.eduikit.spotlightsnippet.type3

import android.view.ViewGroup
import android.widget.FrameLayout
import com.application.zomato.eduikit.base.SnippetRenderer
import com.zomato.ui.atomiclib.utils.getDimensionPixelOffset
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import ticketnew.android.ui.R

/**
 * itemCount and orientation are passed unchanged to SnippetRenderer.
 */
class DTSpotlightSnippetType3ViewRenderer(private val interaction: DTSpotlightSnippetType3View.Interaction? = null,
                                          itemCount: Int = 1,
                                          orientation: Int = 3): SnippetRenderer<DTSpotlightSnippetDataType3>(
    DTSpotlightSnippetDataType3::class.java, itemCount, orientation
) {

    override fun createViewHolder(parent: ViewGroup) =
        DTSpotlightSnippetType3View(parent.context, null, 0, interaction).let {
            it.minimumHeight = getDimensionPixelOffset(R.dimen.size_20, parent.context)
            it.layoutParams =
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    if (visibleCount == 1) ViewGroup.LayoutParams.MATCH_PARENT
                    else ViewGroup.LayoutParams.WRAP_CONTENT
                )
            it.inflate2(SpotlightLazyFactory(0))
            // The same view fills both holder arguments, as the item view and as the DataBindable
            // that receives data.
            ViewRendererHolder(
                it,
                it
            )
        }
}
