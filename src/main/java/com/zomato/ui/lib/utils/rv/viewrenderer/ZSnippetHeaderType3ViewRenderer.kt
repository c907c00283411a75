/*
 * Shows SnippetHeaderType3Data as full-width SnippetHeaderType3 views. Because it extends
 * CustomHolderViewRenderer, each row is wrapped in a SnippetHeaderType3ViewHolder instead of the
 * generic ViewRendererHolder that the other header renderers here use.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.CustomHolderViewRenderer
import com.zomato.ui.lib.organisms.snippets.headers.SnippetHeaderType3Interaction
import com.zomato.ui.lib.organisms.snippets.headers.SnippetHeaderType3
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType3Data

/**
 * viewType defaults to 1 and the listener to null; both are only read when a view is created.
 */
class ZSnippetHeaderType3ViewRenderer(
    viewType: Int = 1,
    private val headerInteractionListener: SnippetHeaderType3Interaction? = null): CustomHolderViewRenderer<SnippetHeaderType3Data>(
    SnippetHeaderType3Data::class.java, viewType) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = SnippetHeaderType3(parent.context, interactionListener = headerInteractionListener)
        // Full-width, content-height params are set before the holder is created, so the row spans
        // the list.
        itemView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        // SnippetHeaderType3ViewHolder has no import, so it must come from this package.
        return SnippetHeaderType3ViewHolder(itemView)
    }
}
