package com.zomato.ui.atomiclib.data.interfaces

/**
 * Number of cards visible at once.
 */
interface VisibleCardsProvider {
    var visibleCards: Float?
}
