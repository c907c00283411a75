/*
 * Builds view holders for EdStarSnippetDataType1 items, each an EdStarSnippetView that forwards
 * star taps to the supplied interaction. The size is fixed when the holder is created. Width
 * always fills the parent. Height fills the parent when orientation is 1 and wraps content for any
 * other value, including the default of 3.
 */
package com.application.zomato.eduikit.star.type1

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.bottomContainer.type2.BottomContainerAction
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import ticketnew.android.ui.R

class EdStarSnippetRenderer(
    private val interaction: EdStarSnippetView.EdStarSnippetInteraction,
    visibleCount: Int = 1,
    orientation: Int = 3
) : SnippetRenderer<EdStarSnippetDataType1>(EdStarSnippetDataType1::class.java, visibleCount, orientation) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val cellView = EdStarSnippetView(mContext = parent.context, interaction = interaction)
        // A minimum height of dimen_10 applies even when the wrapped content is smaller.
        cellView.minimumHeight = ViewUtils2.getDimensionPixelSize(R.dimen.dimen_10, parent.context)
        cellView.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            if (orientation == 1) {
                ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                ViewGroup.LayoutParams.WRAP_CONTENT
            }
        )
        // The layout is inflated when the holder is created, not when data is bound.
        cellView.inflate(BottomContainerAction(2))

        return ViewRendererHolder(cellView, cellView)
    }
}
