package com.zomato.ui.lib.organisms.snippets.imagetext.type10

/**
 * Extra callbacks a screen may give type 10 snippets; the snippet keeps its interaction under this
 * type only when the interaction also implements it.
 */
interface ImageTextType10Interaction {
    fun onImageTextType10BottomButtonClick(data: ImageTextSnippetDataType10?)
}
