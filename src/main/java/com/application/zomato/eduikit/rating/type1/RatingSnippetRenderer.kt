/*
 * Creates RatingSnippetView holders for EdRatingSnippetDataType1 items in a RecyclerView. Every
 * view it builds gets the same interaction callback.
 */
package com.application.zomato.eduikit.rating.type1

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.collapsibleView.CollapsibleViewInflater
import com.zomato.ui.atomiclib.utils.dimenToPx
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import ticketnew.android.ui.R

class RatingSnippetRenderer(
    private val interaction: RatingSnippetView.Interaction,
    visibleClipCount: Int = 1,
    orientation: Int = 3
): SnippetRenderer<EdRatingSnippetDataType1>(EdRatingSnippetDataType1::class.java, visibleClipCount, orientation) {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val eventSnippetView = RatingSnippetView(parent.context, interaction = interaction)
        eventSnippetView.minimumHeight = dimenToPx(R.dimen.dimen_2, parent.context)
        // Height is MATCH_PARENT only when orientation equals RecyclerView.VERTICAL. Any other
        // value uses WRAP_CONTENT, so each cell takes its own content height.
        eventSnippetView.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            if (orientation == RecyclerView.VERTICAL) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        )
        eventSnippetView.inflate2(CollapsibleViewInflater(3))
        // The one view is passed as both holder arguments. It implements DataBindable, so it
        // receives setData for its own item.
        return ViewRendererHolder(eventSnippetView, eventSnippetView)
    }
}
