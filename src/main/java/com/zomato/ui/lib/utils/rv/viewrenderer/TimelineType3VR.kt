/*
 * Creates a TimelineType3Snippet for each TimelineDataType3 row, passing the optional listener,
 * and leaves all binding to BaseViewRenderer.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.timeline.type3.TimelineDataType3
import com.zomato.ui.lib.organisms.snippets.timeline.type3.TimelineType3Snippet

/**
 * A [ViewRenderer] to handle [TimelineDataType3] items in a RecyclerView
 *
 * @param listener (optional) callbacks for user interactions
 */
class TimelineType3VR(private val listener: TimelineType3Snippet.TimelineType3Listener? = null) :
    BaseViewRenderer<TimelineDataType3>(TimelineDataType3::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Despite its name, viewHolder is the snippet view itself; ViewRendererHolder receives
        // that view as both of its arguments.
        val viewHolder = TimelineType3Snippet(parent.context, listener = listener)
        return ViewRendererHolder(viewHolder, viewHolder)
    }
}
