/*
 * Each callback has an empty body, so an implementer overrides only the card stack events it cares
 * about.
 */
package com.zomato.ui.lib.molecules.swipeablestackedview

import android.view.View

/** Callbacks of [CardStackLayoutManager]; all optional. */
interface CardStackListener {
    fun onCardDragging(direction: Direction, ratio: Float) {}
    fun onCardSwiped(direction: Direction, position: Int) {}
    fun onCardCanceled() {}
    fun onCardAppeared(view: View, position: Int) {}
    fun onCardsReset() {}
}
