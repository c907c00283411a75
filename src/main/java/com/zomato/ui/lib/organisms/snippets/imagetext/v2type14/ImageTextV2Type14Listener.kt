package com.zomato.ui.lib.organisms.snippets.imagetext.v2type14

import android.view.View
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Taps on a v2 type 14 snippet, its button, tag and text drawable, and its impression on bind. */
interface ImageTextV2Type14Listener {
    fun onButtonClicked(action: ActionItemData)

    fun onImageTextType14V2Clicked(data: V2ImageTextSnippetDataType14?, view: View)

    fun onTagClicked(tagData: TagData?)

    fun onTextDrawableClicked(data: V2ImageTextSnippetDataType14?)

    fun onImageTextType14V2Impression(data: V2ImageTextSnippetDataType14?)

    fun onImageTextType14V2RightActionClick(data: V2ImageTextSnippetDataType14?)

    fun onV2ImageTextSnippetType14SubtitleTailButtonClicked(type: V2ImageTextSnippetDataType14?)
}
