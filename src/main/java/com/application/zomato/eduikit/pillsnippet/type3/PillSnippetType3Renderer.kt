/*
 * Renderer that builds recycler view holders for PillSnippetType3Data items. Each holder wraps a
 * new PillSnippetType3View that gets the listener passed in, a minimum height, and layout params
 * chosen from the renderer's visibleCount and orientation. The view is inflated only after these
 * params are set.
 */
package com.application.zomato.eduikit.pillsnippet.type3

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.aerobar.type2.AerobarDataProvider5
import com.application.zomato.eduikit.base.SnippetRenderer
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import ticketnew.android.ui.R

/**
 * The defaults maxSpan 1 and shelfOrientation 3 are passed unchanged to SnippetRenderer, together
 * with the data class it is keyed on.
 */
class PillSnippetType3Renderer(
    private val config: PillSnippetType3View.PillSnippetListener,
    maxSpan: Int = 1,
    shelfOrientation: Int = 3,
) : SnippetRenderer<PillSnippetType3Data>(PillSnippetType3Data::class.java, maxSpan, shelfOrientation) {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = PillSnippetType3View(parent.context, interaction = config).apply {
            // dimen_10 is turned into pixels with the view's own context, so an empty pill still
            // has a height.
            minimumHeight = ViewUtils2.getDimensionPixelSize(R.dimen.dimen_10, context)
            // Orientation 1 stretches the pill to the parent's height
            when (this@PillSnippetType3Renderer.visibleCount) {
                // When exactly two items are visible, the width wraps content; any other count
                // makes it fill the parent. For example, visibleCount 2 with orientation 1 gives
                // WRAP_CONTENT by MATCH_PARENT.
                2 -> layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    if (this@PillSnippetType3Renderer.orientation == 1) FrameLayout.LayoutParams.MATCH_PARENT else FrameLayout.LayoutParams.WRAP_CONTENT
                )

                else -> layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    if (this@PillSnippetType3Renderer.orientation == 1) FrameLayout.LayoutParams.MATCH_PARENT else FrameLayout.LayoutParams.WRAP_CONTENT
                )
            }
            // inflate runs last, after the layout params are set, and is given a new
            // AerobarDataProvider5 instance on each call.
            inflate(AerobarDataProvider5())
        }
        // The same view is passed as both holder arguments.
        return ViewRendererHolder<PillSnippetType3Data>(view, view)
    }
}
