package com.zomato.ui.lib.organisms.snippets.inputtext.type4

/** What the page tells the amount input (type 4) about its state. */
sealed class InputTextType4Event {
    /** The cart is being refreshed: the amount can't be edited until it ends. */
    data class Loading(val isLoading: Boolean) : InputTextType4Event()
}
