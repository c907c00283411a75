package com.zomato.ui.lib.organisms.snippets.imagetext.actioin.type

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Taps on the action snippet type 3's button; passes the button's click action. */
interface ActionSnippetType3Interaction {
    fun onActionSnippetType3ButtonClick(clickAction: ActionItemData?)
}
