/*
 * Creates PillSnippetView rows for a RecyclerView through SnippetRenderer and binds them, giving
 * every view it builds the same interaction. Layout params are fixed when a view is created, based
 * on visibleCount and orientation. Later partial updates that carry a PillSelectionPayload redraw
 * only the title instead of rebinding the whole cell.
 */
package com.application.zomato.eduikit.pillsnippet

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.pillsnippet.type2.PillSelectionPayload
import com.application.zomato.eduikit.utils.setText2
import com.zomato.ui.atomiclib.utils.getDimenPixelSize
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import ticketnew.android.ui.R

class PillSnippetViewRenderer(
    val interaction: PillSnippetView.PillSnippetInteraction?,
    visibleCount: Int = 1,
    orientation: Int = 3
) : SnippetRenderer<PillSnippetDataType1>(
    PillSnippetDataType1::class.java,
    visibleCount = visibleCount,
    orientation = orientation
) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val pillSnippetView = PillSnippetView(parent.context, interaction = interaction)
        // A minimum height from dimen_10 stops an empty pill from collapsing to zero height.
        pillSnippetView.minimumHeight = getDimenPixelSize(R.dimen.dimen_10, parent.context)
        // Width depends on visibleCount: with exactly 2 the pill wraps its content, and with any
        // other count it fills the parent. Height fills the parent only when orientation is 1.
        // With the defaults (1, 3), the params are MATCH_PARENT by WRAP_CONTENT.
        if (visibleCount == 2) {
            val heightParams =
                if (orientation == 1) {
                    ViewGroup.LayoutParams.MATCH_PARENT
                } else {
                    ViewGroup.LayoutParams.WRAP_CONTENT
                }
            pillSnippetView.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, heightParams
            )
        } else {
            val heightParams =
                if (orientation == 1) {
                    ViewGroup.LayoutParams.MATCH_PARENT
                } else {
                    ViewGroup.LayoutParams.WRAP_CONTENT
                }
            pillSnippetView.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, heightParams
            )
        }
        pillSnippetView.inflate2 { }
        return ViewRendererHolder(pillSnippetView, pillSnippetView)
    }

    override fun bindView(
        item: PillSnippetDataType1,
        holder: ViewRendererHolder<PillSnippetDataType1>?,
        payloads: List<Any>
    ) {
        super.bindView(item, holder, payloads)
        // Payloads of other types are skipped here. Each PillSelectionPayload sets the title again
        // from the pillData already stored on the view, not from item.
        for(payload in payloads) {
            if(payload is PillSelectionPayload) {
                (holder?.itemView as? PillSnippetView)?.apply {
                    titleView?.setText2(pillData?.titleData)
                }
            }
        }
    }
}
