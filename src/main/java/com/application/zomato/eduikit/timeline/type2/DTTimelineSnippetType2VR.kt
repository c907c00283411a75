/*
 * Renders DTTimelineSnippetDataType2 items by building a new TimelineRecyclerView for each view
 * holder. The optional renderer list, item config and interaction listener given to this renderer
 * are passed unchanged to every view it creates, so all holders share them.
 */
package com.application.zomato.eduikit.timeline.type2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.base.staggered.StaggeredInitializer
import com.application.zomato.eduikit.base.vr.SizedViewHolder
import com.application.zomato.eduikit.utils.EdSnippetContract
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import ticketnew.android.ui.R

/**
 * visibleCount and orientation go only to the SnippetRenderer superclass, and orientation is read
 * back from it when the holder is built.
 */
class DTTimelineSnippetType2VR(
    visibleCount: Int = 1,
    orientation: Int = 3,
    val viewRenderers: List<ViewRenderer<in UniversalRvData, RecyclerView.ViewHolder>>? = null,
    val itemConfig: TimelineRecyclerView.Config2? = null,
    val interactionListener: EdSnippetContract? = null
): SnippetRenderer<DTTimelineSnippetDataType2>(DTTimelineSnippetDataType2::class.java, visibleCount, orientation) {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val vr = TimelineRecyclerView(parent.context, itemConfig = itemConfig , vrList = viewRenderers, interaction = interactionListener)
        // Converts the size_20 dimension to pixels for this context, so the view never measures
        // shorter than that, even with no content.
        vr.minimumHeight = ViewUtils2.getDimensionPixelOffset(R.dimen.size_20, parent.context)
        // Each created view gets its own StaggeredInitializer instance rather than one shared
        // across holders.
        vr.setStaggeredInitializer(StaggeredInitializer(3))
        // Wrapping the view in SizedViewHolder with the superclass orientation sizes the holder by
        // the same value given to the constructor.
        return SizedViewHolder<DTTimelineSnippetDataType2>(vr,orientation)
    }

}
