package com.zomato.ui.lib.organisms.snippets.imagetext.v3type66

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Taps on a v3 type 66 snippet, its button and its centre icon, each with the snippet's id and extra data. */
interface ImageTextSnippetInteraction {
    fun onSnippetClicked(id: String?, action: ActionItemData?, trackingData: Any?, extraData: Any?)

    fun onSnippetCtaClicked(id: String?, action: ActionItemData?, extraData: Any?, trackingData: Any?)

    fun onMultiCtaClicked(id: String?, actionData: ActionItemData?, extraData: Any?, trackingData: Any?, toggle: Any?)

    fun onV3ImageTextSnippetType66Click(data: ActionItemData?)
}
