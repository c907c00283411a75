package com.zomato.ui.lib.organisms.snippets.imagetext.v4type3

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Taps on the v4 type-3 snippet and on its icon-text containers; each passes the click action. */
interface ImageTextV4Type3Listener {
    fun onSnippetViewClicked(actionData: ActionItemData?)

    fun onCustomIconViewClicked(actionItemData: ActionItemData?)
}
