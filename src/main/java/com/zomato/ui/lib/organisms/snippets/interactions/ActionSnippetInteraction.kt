package com.zomato.ui.lib.organisms.snippets.interactions

import android.view.View
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** A tap on a snippet part that carries an action: the action and the view it came from. */
data class ActionSnippetInteraction(
    val actionData: ActionItemData?,
    val sourceView: View?,
) : SnippetInteraction
