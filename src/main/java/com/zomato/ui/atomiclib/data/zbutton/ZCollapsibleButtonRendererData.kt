package com.zomato.ui.atomiclib.data.zbutton

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A list item with a button that expands or collapses a group of items; clickAction's
 * snippetIdentifier names the group.
 */
open class ZCollapsibleButtonRendererData(
    var buttonData: ButtonData? = null,
    var clickAction: ActionItemData = ActionItemData(),
    var items: List<UniversalRvData>? = null
) : UniversalRvData {
    var isExpanded: Boolean = false
}
