package com.zomato.ui.lib.organisms.snippets.imagetext.v3type44

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Taps on the snippets of this package, reported to the screen that shows them. */
interface ImageTextInteraction {
    fun onImageTextSnippetClicked(cellClickAction: ActionItemData?, imageTextSnippetData: V3ImageTextSnippetDataType44?, tag: Any?)

    /** A tap on a V3ImageTextSnippetViewType44, with its data's click action (FormSheetClickListener case 16). */
    fun onV3ImageTextSnippetType44Click(data: ActionItemData?)
}
