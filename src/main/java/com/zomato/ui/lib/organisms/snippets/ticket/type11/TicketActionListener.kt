package com.zomato.ui.lib.organisms.snippets.ticket.type11

/**
 * Callback of [TicketSnippetType11View]: a tap on the ticket hands over the ticket's data, a tap
 * on its button the button's data.
 */
interface TicketActionListener {
    fun onActionTriggered(data: Any?)
}
