/*
 * Shows SnippetHeaderType4DataV2 as SnippetHeaderType4View rows with a minimum height and
 * full-width params. Before the holder is returned, createViewHolder runs HeaderInteractionAction
 * with the new view and this renderer. That step runs once per created view rather than on each
 * bind, so whatever it sets up is in place before any data is bound.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.atomiclib.utils.getDimenPx
import com.zomato.ui.lib.organisms.snippets.headers.SnippetHeaderType4View
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2
import ticketnew.android.ui.R

class ZSnippetHeaderType4V2ViewRenderer(viewType: Int = 1,
          @JvmField val headerInteractionListener: SnippetHeaderType4View.SnippetHeaderType4Interaction? = null) : BaseViewRenderer<SnippetHeaderType4DataV2>(
    SnippetHeaderType4DataV2::class.java,
    viewType) {

  override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
    val itemView = SnippetHeaderType4View(parent.context, interaction = headerInteractionListener)
    // The size_20 dimension is resolved to pixels with the parent's context, so even an empty
    // header takes at least that height.
    itemView.minimumHeight = getDimenPx(R.dimen.size_20, parent.context)
    itemView.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
    // Called once per view creation, after the size and params are set.
    HeaderInteractionAction(itemView,this).invoke()
    return ViewRendererHolder(itemView, itemView)
  }
}
