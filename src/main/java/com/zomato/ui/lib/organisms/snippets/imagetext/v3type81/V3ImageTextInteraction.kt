/*
 * Declares the one callback, taking a nullable ActionItemData, that each ImageTextV3Type81 view
 * receives.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type81

import com.zomato.ui.atomiclib.data.action.ActionItemData

interface V3ImageTextInteraction {
    fun onV3ImageTextSnippetType81ButtonClicked(actionItemData: ActionItemData?)
}
