package com.zomato.ui.atomiclib.data.interfaces

/**
 * Number of cards visible at once.
 */
interface VisibleCardsSource {
    val visibleCards: Float?
}
