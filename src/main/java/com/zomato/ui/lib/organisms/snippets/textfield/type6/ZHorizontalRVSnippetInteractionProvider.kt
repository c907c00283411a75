package com.zomato.ui.lib.organisms.snippets.textfield.type6

import android.view.View
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * A tap on an item of a horizontal row: the row's position ([sectionPosition]) and the item's
 * ([cellPosition]), the row's action, the item's own action and the tapped view.
 */
data class ZHorizontalRVSnippetInteractionProvider(
    val sectionPosition: Int,
    val cellPosition: Int,
    val actionData: ActionItemData?,
    val childActionData: ActionItemData?,
    val view: View?,
)
