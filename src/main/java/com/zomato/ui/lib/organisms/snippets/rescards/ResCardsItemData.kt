package com.zomato.ui.lib.organisms.snippets.rescards

/** An item shown inside a restaurant card, drawn with the corner radius the server sends. */
interface ResCardsItemData {
    var cornerRadius: Int?
}
