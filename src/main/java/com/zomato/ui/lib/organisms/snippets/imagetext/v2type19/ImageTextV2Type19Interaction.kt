package com.zomato.ui.lib.organisms.snippets.imagetext.v2type19

import android.view.View
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** A tap on a v2 type 19 snippet. */
interface ImageTextV2Type19Interaction {
    fun onV2ImageTextSnippetType19Clicked(data: V2ImageTextSnippetDataType19?)
    fun onZV2ImageTextSnippetType19Clicked(data: V2ImageTextSnippetDataType19?, view: View?)
    /** A tap on the snippet's image: the image's click action, else the snippet's. */
    fun onZV2ImageTextSnippetType19ImageClicked(actionItemData: ActionItemData?, view: V2ImageTextSnippetDataType19?)
}
