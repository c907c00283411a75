package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Clickable item on a colored background.
 */
interface BackgroundColorItem {
    val clickAction: ActionItemData?
}
