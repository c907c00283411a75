/*
 * Creates recycler view holders for DTTicketSnippetDataType1 items. Each holder wraps a new
 * TicketSnippetType1View that is wired to the factory's shared interaction listener, and the span
 * count and size are passed on to SnippetRenderer.
 */
package com.application.zomato.eduikit.ticketsnippet.type1

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import ticketnew.android.ui.R

class TicketSnippetType1ViewHolderFactory(
    val interaction: TicketSnippetType1View.InteractionListener,
    spanCount: Int = 1,
    spanSize: Int = 3
) : SnippetRenderer<DTTicketSnippetDataType1>(
    DTTicketSnippetDataType1::class.java,
    spanCount,
    spanSize
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        return TicketSnippetType1View(context, interaction = interaction).run {
            minimumHeight = ViewUtils2.dimenToPx(R.dimen.size_20, context)
            // The width always fills the parent, while the height fills it only when the
            // renderer's orientation is 1 and otherwise wraps the content.
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                if (this@TicketSnippetType1ViewHolderFactory.orientation == 1) FrameLayout.LayoutParams.MATCH_PARENT else FrameLayout.LayoutParams.WRAP_CONTENT
            )
            // Starts inflation with a supplier whose value is Unit; the view's child references
            // stay null until onViewInflated runs.
            inflate2(DefaultValueSupplier(0))
            ViewRendererHolder(this, this)
        }
    }
}
