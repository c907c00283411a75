package com.zomato.ui.atomiclib.data.interfaces

/**
 * Number of cards visible at once.
 */
interface VisibleCardsConfig {
    val visibleCards: Float?
}
