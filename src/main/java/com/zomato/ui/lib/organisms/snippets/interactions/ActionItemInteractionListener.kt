package com.zomato.ui.lib.organisms.snippets.interactions

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Receives the click action of a card's first and second action buttons. */
interface ActionItemInteractionListener {
    fun onActionItem1Clicked(clickActionData: ActionItemData?)

    fun onActionItem2Clicked(clickActionData: ActionItemData?)
}
