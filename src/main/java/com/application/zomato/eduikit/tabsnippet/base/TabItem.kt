package com.application.zomato.eduikit.tabsnippet.base

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** One tab of a tab snippet: its id, its place in the strip and the actions a tap runs. */
interface TabItem {
    val id: String?
    val clickAction: ActionItemData?
    val secondaryClickActions: List<ActionItemData>?
    val tabPosition: Int
}
