package com.zomato.ui.lib.organisms.snippets.imagetext.type3

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Receives the click action of an image-text type 3 snippet. */
interface ImageTextType3Listener {
    fun onClickAction(clickAction: ActionItemData?)
}
