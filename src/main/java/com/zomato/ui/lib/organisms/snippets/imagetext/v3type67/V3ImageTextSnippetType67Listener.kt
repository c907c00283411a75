package com.zomato.ui.lib.organisms.snippets.imagetext.v3type67

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Taps on a v3 image-text type 67 snippet, reported with its click action. */
interface V3ImageTextSnippetType67Listener {
    fun onV3ImageTextSnippetType67Click(data: ActionItemData?)
}
