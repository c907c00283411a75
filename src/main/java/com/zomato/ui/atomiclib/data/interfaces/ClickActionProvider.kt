package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Provides the action to run on click.
 */
interface ClickActionProvider {
    val clickAction: ActionItemData?
}
