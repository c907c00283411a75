/*
 * Creates recycler view holders for type 4 pill cells. Each cell shares the renderer's
 * interaction, is sized from visibleCount and orientation, and is inflated before it is wrapped.
 */
package com.application.zomato.eduikit.pillsnippet.type4

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.zomato.ui.atomiclib.utils.getDimensionPixelOffset
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import ticketnew.android.ui.R

class PillSnippetType4Renderer(
    private val interaction: DPillSnippetType4.PillSnippetInteraction?,
    visibleCount: Int = 1,
    orientation: Int = 3
) : SnippetRenderer<DPillSnippetDataType4>(
    DPillSnippetDataType4::class.java,
    visibleCount,
    orientation
) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = DPillSnippetType4(parent.context, interaction = interaction).apply {
            // The minimum height resolves the dimen_10 resource to pixels against the parent's
            // context.
            minimumHeight = R.dimen.dimen_10.getDimensionPixelOffset(parent.context)
        }

        // A visibleCount of exactly 2 gives each cell a wrapped width, and any other count
        // stretches it to the parent. Height matches the parent only for RecyclerView.VERTICAL;
        // any other value, the default 3 included, wraps.
        itemView.layoutParams = if (visibleCount == 2) {
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                if (orientation == RecyclerView.VERTICAL) {
                    ViewGroup.LayoutParams.MATCH_PARENT
                } else {
                    ViewGroup.LayoutParams.WRAP_CONTENT
                }
            )
        } else {
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                if (orientation == RecyclerView.VERTICAL) {
                    ViewGroup.LayoutParams.MATCH_PARENT
                } else {
                    ViewGroup.LayoutParams.WRAP_CONTENT
                }
            )
        }

        // Inflation is started here with an empty callback, so the holder receives a cell whose
        // layout is already requested.
        itemView.inflate {}

        // The same cell fills both holder arguments.
        return ViewRendererHolder(itemView, itemView)
    }
}
