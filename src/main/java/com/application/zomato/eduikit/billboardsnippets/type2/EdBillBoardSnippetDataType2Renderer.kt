/*
 * Builds the cell views for EdBillBoardSnippetDataType2 items in a RecyclerView. Each new holder
 * gets a BillboardSnippetType22 view that reports its interactions to the renderer's
 * clickListener, takes its height rule from the renderer's orientation, and is inflated before it
 * is returned.
 */
package com.application.zomato.eduikit.billboardsnippets.type2

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import ticketnew.android.ui.R

/**
 * Every view this renderer creates shares the one clickListener. visibleCount and type are only
 * passed through to SnippetRenderer.
 */
class EdBillBoardSnippetDataType2Renderer(
    val clickListener: BillboardSnippetType22.BillboardInteraction,
    visibleCount: Int = 1,
    type: Int = 3
) : SnippetRenderer<EdBillBoardSnippetDataType2>(
    EdBillBoardSnippetDataType2::class.java,
    visibleCount,
    type
) {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = BillboardSnippetType22(parent.context, interaction = clickListener).apply {
            // Sets a floor on the cell's height from the size_20 dimension, so a wrap-content cell
            // cannot shrink below it.
            minimumHeight = ViewUtils2.getDimensionPixelOffset(R.dimen.size_20, parent.context)
            // The renderer's own orientation decides whether the billboard fills the parent's height
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                if (this@EdBillBoardSnippetDataType2Renderer.orientation == 1) FrameLayout.LayoutParams.MATCH_PARENT else FrameLayout.LayoutParams.WRAP_CONTENT
            )
            // Inflates the cell's layout once, when the holder is created; kind 0 has nothing to
            // run afterwards.
            inflate(ObjectProvider(0))
        }
        return ViewRendererHolder(view, view)
    }
}
