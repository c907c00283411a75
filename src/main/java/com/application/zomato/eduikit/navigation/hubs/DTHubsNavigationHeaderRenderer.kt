/*
 * Builds a RecyclerView view holder for header snippet data: each holder wraps a new
 * DTHubsNavigationHeaderView wired to the shared interaction. The view is sized and inflated
 * before it is returned.
 */
package com.application.zomato.eduikit.navigation.hubs

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.collapsibleView.CollapsibleViewInflater
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import ticketnew.android.ui.R

class DTHubsNavigationHeaderRenderer(
    val interaction: DTHubsNavigationHeaderView.DTHubsNavigationHeaderInteraction,
    visibleCount: Int = 1,
    orientation: Int = 3,
) : SnippetRenderer<DTHubsNavigationHeaderSnippetData>(
    DTHubsNavigationHeaderSnippetData::class.java,
    visibleCount,
    orientation
) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = DTHubsNavigationHeaderView(mContext = parent.context, interaction = interaction)
        // Sets a floor of size_20 on the height; inset handling in the view can later raise it.
        view.minimumHeight = ViewUtils2.getDimenPixelSize(R.dimen.size_20, parent.context)

        view.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            if (orientation == 1) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        )

        view.inflate2(CollapsibleViewInflater(2))

        // The same view serves as both the item view and the data binder.
        return ViewRendererHolder(view, view)
    }
}
