/*
 * Creates view holders for NCV billboard snippets. Each holds a new NcvBillBoardSnippetView wired
 * to the renderer's interaction, given a minimum height and layout params, and inflated before it
 * is returned.
 */
package com.application.zomato.eduikit.billboardsnippets.ncv

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import ticketnew.android.ui.R

class NcvBillBoardSnippetType(
    private val interaction: NcvBillBoardSnippetView.NcvBillBoardSnippetInteraction,
    visibleCount: Int = 1,
    orientation: Int = 3
) : SnippetRenderer<EdNCVBillBoardSnippetData>(
    EdNCVBillBoardSnippetData::class.java,
    visibleCount = visibleCount,
    orientation = orientation
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // All views made here share the one interaction passed to the renderer.
        val snippetView = NcvBillBoardSnippetView(
            mContext = parent.context,
            interaction = interaction
        ).apply {
            minimumHeight = ViewUtils2.getDimensionPixelOffset(R.dimen.size_20, parent.context)
            // Width matches the parent. Height matches it only when orientation is 1 and otherwise
            // wraps content, which the default of 3 selects.
            layoutParams =
                FrameLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    if (orientation == 1)
                        ConstraintLayout.LayoutParams.MATCH_PARENT
                    else
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
            inflate { }
        }
        return ViewRendererHolder(snippetView, snippetView)
    }
}
