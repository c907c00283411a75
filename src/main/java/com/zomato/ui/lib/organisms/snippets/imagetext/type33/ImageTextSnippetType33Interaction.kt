/*
 * Declares the callbacks a host supplies for a type-33 image-text snippet: taps on the card, its
 * cross icon and its top-right icon, an impression report, and a button action item that may be
 * null.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type33

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.interactions.SnippetInteraction

interface ImageTextSnippetType33Interaction : SnippetInteraction {
    fun onImageTextSnippetType33Clicked(item: ImageTextSnippetDataType33)
    fun onImageTextSnippetType33CrossButtonClicked(item: ImageTextSnippetDataType33)
    fun onImageTextSnippetType33TopRightButtonClicked(item: ImageTextSnippetDataType33)
    fun onImageTextSnippetType33Impression(item: ImageTextSnippetDataType33)
    fun onImageTextType33ButtonClick(item: ActionItemData?)
}
