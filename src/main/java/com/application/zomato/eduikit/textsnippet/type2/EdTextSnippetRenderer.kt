/*
 * Renders EdTextSnippetDataType2 items by creating one EdTextSnippetView per view holder and
 * wiring it to the given click interaction.
 */
package com.application.zomato.eduikit.textsnippet.type2

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/**
 * visibleCount and orientation are only forwarded to SnippetRenderer, while the interaction is
 * kept so it can be handed to each created view.
 */
class EdTextSnippetRenderer(
    private val interaction: EdTextSnippetView.ActionInteraction,
    visibleCount: Int = 1,
    orientation: Int = 3
) :
    SnippetRenderer<EdTextSnippetDataType2>(
        EdTextSnippetDataType2::class.java,
        visibleCount,
        orientation
    ) {
    /**
     * Builds a fresh cell each time with full width; its height fills the parent only when
     * orientation equals OrientationHelper.VERTICAL and otherwise wraps its content.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = EdTextSnippetView(parent.context, interaction = interaction).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                if (orientation == OrientationHelper.VERTICAL) {
                    ViewGroup.LayoutParams.MATCH_PARENT
                } else {
                    ViewGroup.LayoutParams.WRAP_CONTENT
                }
            )
        }
        view.inflate2 { }
        return ViewRendererHolder(view, view)
    }
}
