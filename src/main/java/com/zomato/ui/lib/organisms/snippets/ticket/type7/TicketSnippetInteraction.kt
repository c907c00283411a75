package com.zomato.ui.lib.organisms.snippets.ticket.type7

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Callback of [TicketSnippetType7View]: the ticket was tapped, with its click action. */
interface TicketSnippetInteraction {
    fun onTicketSnippetType7Click(data: ActionItemData?)
}
