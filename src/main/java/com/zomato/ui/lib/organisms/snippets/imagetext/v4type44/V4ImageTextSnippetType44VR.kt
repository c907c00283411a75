/*
 * Creates V4ImageTextSnippetView rows for V4ImageTextSnippetDataType44 items in a RecyclerView.
 * The single interaction given to this renderer is passed to each view it creates.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type44

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewHolder
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer

class V4ImageTextSnippetType44VR(
    val interaction: V4ImageTextSnippetView.V4ImageTextSnippetInteraction? = null,
    viewType: Int = 1
) : BaseViewRenderer<V4ImageTextSnippetDataType44>(V4ImageTextSnippetDataType44::class.java, viewType) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Width fills the parent and height wraps the content, so each row spans the list and
        // sizes itself to its title, image and icon.
        val snippetType44View = V4ImageTextSnippetView(parent.context, interaction = interaction)
        snippetType44View.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The one view fills all three BaseViewHolder arguments. Besides being a View, it
        // implements both DataBindable and ViewRenderer.
        return BaseViewHolder(snippetType44View, snippetType44View, snippetType44View)
    }
}
