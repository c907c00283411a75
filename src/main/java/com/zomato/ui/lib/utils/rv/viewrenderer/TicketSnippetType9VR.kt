/*
 * Creates TicketSnippetType9View rows with the optional listener and sizes each one with
 * applySpanParams, using a dimension resource and a span count. The constructor's spanCount
 * (default 1) is handed to BaseViewRenderer, and binding is left entirely to that base class.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.applySpanParams
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.ticket.type9.TicketSnippetType9Data
import com.zomato.ui.lib.organisms.snippets.ticket.type9.TicketSnippetType9View
import ticketnew.android.ui.R

class TicketSnippetType9VR(private val listener: TicketSnippetType9View.TicketSnippetType9Listener? = null, spanCount : Int = 1) :
    BaseViewRenderer<TicketSnippetType9Data>(TicketSnippetType9Data::class.java, spanCount) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = TicketSnippetType9View(context = parent.context, mListener = listener).apply {
            // This spanCount resolves to the member inherited from BaseViewRenderer, because the
            // constructor parameter of the same name is not a property and is not visible here.
            applySpanParams(R.dimen.items_per_screen_ticket_snippet_type_9, spanCount)

        }
        return ViewRendererHolder(view, view)
    }
}
