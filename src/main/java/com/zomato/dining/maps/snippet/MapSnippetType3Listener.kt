package com.zomato.dining.maps.snippet

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Clicks on the map snippet of type 3: its icon and the tag at its bottom, each with its action. */
interface MapSnippetType3Listener {
    fun onMapSnippetType3IconClicked(actionItemData: ActionItemData?)
    fun onMapSnippetType3BottomTagClicked(actionItemData: ActionItemData?)
}
