/*
 * Forwards toggle icon action items to the header view's interaction, and does nothing when no
 * interaction was supplied.
 */
package com.application.zomato.eduikit.navigation.type4

import com.application.zomato.eduikit.custom.ActionItemHandler
import com.zomato.ui.atomiclib.data.action.ActionItemData

class ActionItemClickAdapter(
    private val view: NavigationHeaderSnippetType4View
) : ActionItemHandler {
    override fun handleAction(data: ActionItemData) {
        view.interaction?.onActionItemClicked(data)
    }
}
