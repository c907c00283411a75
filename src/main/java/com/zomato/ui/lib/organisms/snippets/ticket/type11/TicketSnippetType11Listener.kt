package com.zomato.ui.lib.organisms.snippets.ticket.type11

/**
 * Callbacks of the type 11 ticket: the ticket tapped, or its bottom button.
 */
interface TicketSnippetType11Listener {
    fun onTicketSnippetType11Clicked(data: TicketSnippetType11Data?)

    fun onTicketSnippetType11BottomButtonClicked(data: TicketSnippetType11Data?)
}
