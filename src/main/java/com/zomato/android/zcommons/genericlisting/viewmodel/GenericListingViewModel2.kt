package com.zomato.android.zcommons.genericlisting.viewmodel

import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The view model of a generic listing page as the page's action observer sees it: each action the
 * page emits is offered to it, and it answers whether it took the action.
 */
interface GenericListingViewModel2 {
    fun shouldHandleAction(actionItemData: ActionItemData?): Boolean
}
