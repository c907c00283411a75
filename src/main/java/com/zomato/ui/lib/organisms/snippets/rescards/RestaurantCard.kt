package com.zomato.ui.lib.organisms.snippets.rescards

import com.zomato.ui.lib.data.button.ToggleButtonData

/**
 * A restaurant card with a right toggle button (such as a bookmark); the card keeps the state of
 * the toggle's animation.
 */
interface RestaurantCard : AnimationStateHolder {
    val rightToggleButton: ToggleButtonData?
}

/** Restaurant card data that lists compare by its right toggle's id. */
interface RestaurantCardData : RestaurantCard
