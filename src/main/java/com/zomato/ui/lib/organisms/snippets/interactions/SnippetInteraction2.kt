package com.zomato.ui.lib.organisms.snippets.interactions

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.rescards.ZResCardBaseData

/**
 * Clicks on a restaurant card: the whole card, one of its buttons, or its left/right actions.
 */
interface SnippetInteraction2 : InteractionsHandler {
    fun onResCardClicked(data: Any?, actionItemData: ActionItemData?)

    fun onResCardButtonClicked(buttonData: ButtonData?, data: Any?)

    fun onRestaurantClick(resCardBaseData: ZResCardBaseData?, leftAction: ActionItemData?, rightAction: ActionItemData?)

    fun performAction(actionItemData: ActionItemData?)

    /** A carousel card's media preload is ready (ResCardCarouselView); empty: no line gives a default reaction. */
    fun onProgressReady(data: Any?) {}
}
