package com.zomato.cartkit.genericcartV2

/**
 * One-off UI events of the generic cart screen.
 */
sealed class GenericCartUiEvents {

    /** Shows or hides the screen's loader view. */
    sealed class LoaderEvent : GenericCartUiEvents() {
        data class ToggleLoader(val show: Boolean) : LoaderEvent()
    }
}
