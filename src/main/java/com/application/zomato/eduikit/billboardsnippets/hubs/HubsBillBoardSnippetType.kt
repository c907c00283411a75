/*
 * Builds view holders for hubs billboard snippets. Each holder wraps a new
 * HubsBillBoardSnippetView that gets this renderer's interaction and renderers, a minimum height
 * and layout params. Its layout is inflated before the holder is returned, and the view's own
 * setData does the binding.
 */
package com.application.zomato.eduikit.billboardsnippets.hubs

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import ticketnew.android.ui.R

class HubsBillBoardSnippetType(
    private val interaction: HubsBillBoardSnippetView.HubsBillBoardSnippetInteraction,
    private val renderers: List<ViewRenderer<in UniversalRvData, RecyclerView.ViewHolder>>? = null,
    visibleCount: Int = 1,
    orientation: Int = 3
) : SnippetRenderer<DTHubsBillBoardSnippetData>(
    DTHubsBillBoardSnippetData::class.java,
    visibleCount = visibleCount,
    orientation = orientation
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Every view made here shares the one interaction and the optional renderers list; a null
        // renderers list is passed on as is.
        val snippetView = HubsBillBoardSnippetView(
            mContext = parent.context,
            interaction = interaction,
            renderers = renderers
        ).apply {
            minimumHeight = ViewUtils2.getDimensionPixelOffset(R.dimen.size_20, parent.context)
            // Width always fills the parent. Height fills it only when orientation is 1, so the
            // default of 3 gives wrap-content.
            layoutParams =
                FrameLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    if (orientation == 1) ConstraintLayout.LayoutParams.MATCH_PARENT else ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
            inflate { }
        }
        return ViewRendererHolder(snippetView, snippetView)
    }
}
