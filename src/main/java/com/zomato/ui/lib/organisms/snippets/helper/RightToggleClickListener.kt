/*
 * Forwards debounced clicks on a restaurant card's right toggle to
 * SnippetHelper.handleToggleButtonClick, passing the button's own uniqueId, and does nothing when
 * the card has no such button.
 */
package com.zomato.ui.lib.organisms.snippets.helper

import android.view.View
import com.zomato.ui.atomiclib.utils.DebouncedOnClickListener
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.interactions.ToggleInteraction
import com.zomato.ui.lib.organisms.snippets.rescards.RestaurantCard

class RightToggleClickListener(
    private val card: RestaurantCard,
    private val interactionHandler: ToggleInteraction,
) : DebouncedOnClickListener() {
    override fun onDebouncedClick(v: View) {
        // Read from the card at click time rather than at construction, so a button set later is
        // used.
        val rightToggleButton: ToggleButtonData? = card.rightToggleButton
        rightToggleButton?.let {
            SnippetHelper.handleToggleButtonClick(it, interactionHandler, it.uniqueId)
        }
    }
}
