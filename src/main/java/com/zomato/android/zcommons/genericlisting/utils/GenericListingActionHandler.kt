package com.zomato.android.zcommons.genericlisting.utils

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Runs the actions of the generic listing page: a tapped button's click action, or an action that follows a result. */
interface GenericListingActionHandler {
    fun handleClickAction(clickAction: ActionItemData?)
    fun handleAction(actionItemData: ActionItemData?)
}
