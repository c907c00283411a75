/*
 * Callback that passes each action item it receives, unchanged, to the fragment's
 * handleActionItem.
 */
package com.zomato.cartkit.genericcartV2

import com.zomato.ui.atomiclib.data.action.ActionItemData

class TimerEndClickAction(private val fragment: GenericCartFragment) : Function1<ActionItemData, Unit> {
    override fun invoke(actionData: ActionItemData) {
        fragment.handleActionItem(actionData)

    }
}
