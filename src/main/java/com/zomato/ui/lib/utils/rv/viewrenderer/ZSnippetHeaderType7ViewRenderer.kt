/*
 * Shows HeaderSnippetDataType7 as HeaderSnippetType7View rows, built with the optional interaction
 * listener and given full-width, content-height params; binding is left to BaseViewRenderer.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetType7View

/**
 * viewType defaults to 1 and the listener to null; the listener is passed to every view this
 * renderer creates.
 */
class ZSnippetHeaderType7ViewRenderer(
    viewType: Int = 1,
    private val headerInteractionListener: HeaderSnippetType7View.HeaderSnippetType7Interaction? = null) : BaseViewRenderer<HeaderSnippetDataType7>(
    HeaderSnippetDataType7::class.java, viewType) {

  override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
    val itemView = HeaderSnippetType7View(parent.context, interactionListener = headerInteractionListener)
    // The params are set on the new view before it is wrapped, so the row spans the list's width.
    itemView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
    // The one view is passed as both holder arguments.
    return ViewRendererHolder(itemView, itemView)
  }
}
