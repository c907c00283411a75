package com.zomato.ui.lib.organisms.snippets.rescards.v2type8

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.timer.type6.TimerType6ActionListener

/** Passes the end of the card's timer (when it has an end action) and a tap on the timer or its tag to the card's interaction. */
class TimerSnippetInteraction(private val card: V2RestaurantCardType8View) : TimerType6ActionListener {
    override fun onType6TimerComplete(actionItemData: ActionItemData?) {
        actionItemData?.let { card.interaction?.onV2ResCardType8TimerComplete(it) }
    }

    override fun onTimerType6Clicked(data: ActionItemData?) {
        card.interaction?.onV2ResCardType8TimerTagClicked(data)
    }

    override fun onTimerType6TagClicked(data: ActionItemData?) {
        card.interaction?.onV2ResCardType8TimerTagClicked(data)
    }
}
