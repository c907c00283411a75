package com.zomato.ui.lib.organisms.snippets.rescards.v2type8

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.timer.type6.TimerType6ActionListener

/** Passes the end of the card's timer on to the card's interaction, when the timer has an end action. */
class TimerSnippetInteraction(private val card: V2RestaurantCardType8View) : TimerType6ActionListener {
    override fun onType6TimerComplete(actionItemData: ActionItemData?) {
        actionItemData?.let { card.interaction?.onV2ResCardType8TimerComplete(it) }
    }
}
