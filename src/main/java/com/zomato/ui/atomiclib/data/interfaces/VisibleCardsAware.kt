package com.zomato.ui.atomiclib.data.interfaces

/**
 * Data shown in a horizontal list with visibleCards items per screen width (fractions allowed).
 */
interface VisibleCardsAware {
    val visibleCards: Float?
}
