/*
 * Supplies the RecyclerView renderer for timeline rows: it is registered for
 * TimelineSnippetDataType1 and builds each row as a TimelineSnippetView that shares the renderer's
 * interaction callback, so every row reports its clicks to the same listener.
 */
package com.application.zomato.eduikit.timeline.type1

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.imagetext.type14.ImageTextType14Task
import com.zomato.ui.atomiclib.utils.getDimenPixelSize
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import ticketnew.android.ui.R

class DTimelineSnippetType1VR(
    visibleCount: Int = 1,
    val interaction: TimelineSnippetView.TimelineInteraction? = null
) : SnippetRenderer<TimelineSnippetDataType1>(
    TimelineSnippetDataType1::class.java,
    visibleCount
) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Passing interaction here is the only route for clicks to leave the cell; with the
        // default null, taps on the row and its button do nothing.
        val view = TimelineSnippetView(parent.context, interaction = interaction)
        view.minimumHeight = getDimenPixelSize(R.dimen.size_20, parent.context)
        view.inflate(ImageTextType14Task(1))
        return ViewRendererHolder(view, view)
    }
}
