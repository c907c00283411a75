/*
 * Creates and inflates TextSnippetView holders for type 1 text snippets, passing the interaction
 * through so clicks reach the caller.
 */
package com.application.zomato.eduikit.textsnippet.type1

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/**
 * Text snippet renderer type 1: shows [EdTextSnippetDataType1] items in a [TextSnippetView]
 * (title, subtitle, right icon and bottom separator).
 */
class TextSnippetRenderer(
    private val interaction: TextSnippetView.TextSnippetInteraction,
    visibleCount: Int = 1,
    orientation: Int = 3
) : SnippetRenderer<EdTextSnippetDataType1>(EdTextSnippetDataType1::class.java, visibleCount, orientation) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val view = TextSnippetView(context, null, 0, interaction)
        // Width always fills the parent; height fills it only when orientation equals 1 and
        // otherwise wraps content.
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            if (orientation == 1) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        )
        view.layoutParams = layoutParams
        // inflate is called with an empty callback, and the same view is passed as both arguments
        // of the holder.
        view.inflate {}
        return ViewRendererHolder(view,view)
    }
}
