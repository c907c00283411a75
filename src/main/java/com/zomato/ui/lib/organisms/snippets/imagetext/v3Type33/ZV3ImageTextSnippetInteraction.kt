package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type33

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.MetadataInterfaceItem

/** Taps and views of the v3 type 33 snippet, reported to the screen that shows it. */
interface ZV3ImageTextSnippetInteraction {
    fun onZV3ImageTextSnippetType33Click(data: ActionItemData?)

    fun onZV3ImageTextSnippetType33Click(data: ZV3ImageTextSnippetDataType33?)

    fun onZV3ImageTextSnippetType33ButtonClick(data: ActionItemData?)

    fun onZV3ImageTextSnippetType33TopRightIconClick(data: ActionItemData?)

    fun onZV3ImageTextSnippetType33ViewPagerImgClick(data: ZV3ImageTextSnippetDataType33?)

    fun onMetdataInterfaceItemViewed(data: MetadataInterfaceItem?)
}
