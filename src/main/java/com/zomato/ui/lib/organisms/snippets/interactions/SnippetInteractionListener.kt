package com.zomato.ui.lib.organisms.snippets.interactions

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Taps on a whole snippet, with the snippet's click action. */
interface SnippetInteractionListener : com.zomato.ui.atomiclib.data.interfaces.SnippetInteractionListener {
    fun onSnippetClicked(clickAction: ActionItemData?)
}
