/*
 * Shows SnippetHeaderType2Data as SnippetHeaderType2View rows, built with the optional interaction
 * listener and sized to full width; all data binding is left to BaseViewRenderer.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.headers.SnippetHeaderType2Interaction
import com.zomato.ui.lib.organisms.snippets.headers.SnippetHeaderType2View
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType2Data

/**
 * viewType defaults to 1 and the listener to null, so a renderer made with no arguments creates
 * headers that report interactions to no one.
 */
class ZSnippetHeaderType2ViewRenderer(
    viewType: Int = 1,
    private val headerInteractionListener: SnippetHeaderType2Interaction? = null) : BaseViewRenderer<SnippetHeaderType2Data>(
    SnippetHeaderType2Data::class.java,
    viewType) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = SnippetHeaderType2View(parent.context, interactionListener = headerInteractionListener)
        // These are LinearLayout params; when RecyclerView attaches the row its layout manager
        // converts params that are not its own type, and the width and height are kept.
        itemView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        // The view is used as both holder arguments, following the same pattern as the other
        // renderers.
        return ViewRendererHolder(itemView, itemView)
    }
}
