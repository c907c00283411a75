/*
 * Builds the list cells for DTimelineSnippetDataType3 rows: each view holder wraps a new
 * DTTimelineSnippetType3 that gets this renderer's interaction. The SnippetRenderer base is given
 * the row class and visibleCount.
 */
package com.application.zomato.eduikit.timeline.type3

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/** Renders [DTimelineSnippetDataType3] rows in [DTTimelineSnippetType3] cells. */
class DTimelineSnippetType3VR(
    visibleCount: Int = 1,
    val interaction: DTTimelineSnippetType3.Interaction? = null
) : SnippetRenderer<DTimelineSnippetDataType3>(DTimelineSnippetDataType3::class.java, visibleCount) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = DTTimelineSnippetType3(parent.context, null, 0, interaction)
        // The cell fills the list's width and is as tall as its content.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewRendererHolder(view, view)
    }
}
