package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type57

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.MetadataInterfaceItem

/** Taps on the snippets of this package, reported to the screen that shows them. */
interface ImageTextInteraction {
    fun onZV3ImageTextSnippetType57Click(data: ActionItemData?)

    fun onZV3ImageTextSnippetType57Click(data: ZV3ImageTextSnippetDataType57?)

    fun onZV3ImageTextSnippetType57ButtonClick(data: ZV3ImageTextSnippetDataType57?)

    fun onMetdataInterfaceItemViewed(data: MetadataInterfaceItem?)

    fun onZV3ImageTextSnippetType57TopRightIconClick(first: Any?, second: Any?)
}
