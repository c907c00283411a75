/*
 * Builds the RecyclerView view holder for DTTicketSnippetDataType2 items. It creates a
 * TicketSnippetView that reports clicks to the given interaction, and sets its height from the
 * orientation value held by SnippetRenderer. It then inflates the view and wraps it in a
 * ViewRendererHolder.
 */
package com.application.zomato.eduikit.ticketsnippet.type2

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.login.ui.fragment.SwitchedUnitFunction
import com.application.zomato.eduikit.base.SnippetRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class TicketSnippetRenderer(
    private val interaction: TicketSnippetView.TicketInteraction,
    visibleCount: Int = 1,
    orientation: Int = 3
) : SnippetRenderer<DTTicketSnippetDataType2>(
    DTTicketSnippetDataType2::class.java,
    visibleCount,
    orientation
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val mContext = parent.context
        val view = TicketSnippetView(mContext, interaction = interaction)
        // Only orientation 1 counts as vertical and fills the parent's height. With the default of
        // 3, or any other value, the height wraps its content. The width always matches the
        // parent.
        val isVertical = orientation == 1
        val height = if (isVertical) {
            FrameLayout.LayoutParams.MATCH_PARENT
        } else {
            FrameLayout.LayoutParams.WRAP_CONTENT
        }
        val lp = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height)
        view.layoutParams = lp
        view.inflate2(SwitchedUnitFunction(3))
        return ViewRendererHolder(view, view)
    }
}
