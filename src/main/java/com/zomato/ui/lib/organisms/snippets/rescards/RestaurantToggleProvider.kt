package com.zomato.ui.lib.organisms.snippets.rescards

import com.zomato.ui.lib.data.button.ToggleButtonData

/** A restaurant card that hands out its toggle button by key (a card with one toggle may ignore the key). */
interface RestaurantToggleProvider {
    fun getToggleButton(key: String): ToggleButtonData?
}
