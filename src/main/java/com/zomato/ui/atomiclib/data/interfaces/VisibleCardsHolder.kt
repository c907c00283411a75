package com.zomato.ui.atomiclib.data.interfaces

/**
 * Number of cards visible at once.
 */
interface VisibleCardsHolder {
    var visibleCards: Float?
}
