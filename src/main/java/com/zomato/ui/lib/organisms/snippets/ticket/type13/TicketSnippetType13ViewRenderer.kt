/*
 * Connects TicketSnippetType13Data items to a RecyclerView renderer, building one
 * TicketType13Snippet for each new view holder.
 */
package com.zomato.ui.lib.organisms.snippets.ticket.type13

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/**
 * The data class and spannedColumnCount (default 2) are passed to the base renderer.
 */
class TicketSnippetType13ViewRenderer(
    val interaction: TicketType13Snippet.TicketType13Listener,
    spannedColumnCount: Int = 2
) : BaseViewRenderer<TicketSnippetType13Data>(TicketSnippetType13Data::class.java, spannedColumnCount) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Every snippet created here gets the same interaction listener.
        val snippetView = TicketType13Snippet(parent.context, interaction = interaction)
        return ViewRendererHolder(snippetView, snippetView)
    }
}
