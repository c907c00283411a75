/*
 * Builds the row view for NCVWithOfflineContentData items. Each created view gets the renderer's
 * interaction, so retry taps reach the caller. The renderer then sizes the view by list
 * orientation.
 */
package com.application.edition.commons.offline.ncv.snippet

import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.application.zomato.eduikit.base.SnippetRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class NCVWithOfflineContentRenderer(
    private val interaction: NCVWithOfflineContentView.Interaction,
    visibilityCount: Int = 1,
    orientation: Int = 3
) :
    SnippetRenderer<NCVWithOfflineContentData>(
        NCVWithOfflineContentData::class.java, visibilityCount, orientation
    ) {
  override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
    val view = NCVWithOfflineContentView(parent.context, interaction = interaction)
    // In a vertical list the view fills the parent's height. Any other orientation value makes it
    // wrap its content. Width always matches the parent.
    val layoutHeight =
        if (orientation == RecyclerView.VERTICAL) ViewGroup.LayoutParams.MATCH_PARENT
        else ViewGroup.LayoutParams.WRAP_CONTENT
    view.layoutParams =
        FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, layoutHeight)
    return ViewRendererHolder(view, view)
  }
}
