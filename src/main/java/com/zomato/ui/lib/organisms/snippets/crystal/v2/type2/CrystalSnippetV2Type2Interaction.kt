/*
 * Defines the callbacks a host implements for CrystalSnippetDataType2 snippets: button, left
 * image, whole-snippet and right icon clicks, which receive the snippet data or an action item. It
 * also adds showTooltip with an id and an anchor view, which CrystalSnippetV2Type2ClickListener
 * calls with leftImageContainer.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.v2.type2

import android.view.View
import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData
import com.zomato.ui.lib.data.TooltipInteraction
import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetDataType2

interface CrystalSnippetV2Type2Interaction : TooltipInteraction {
    val throttledClickInterval: Long?
    fun onFirstButtonClicked(snippetData: CrystalSnippetDataType2)
    fun onSecondButtonClicked(snippetData: CrystalSnippetDataType2, callback: ActionCallback?)
    fun onLeftImageClicked(snippetData: CrystalSnippetDataType2)
    fun onCrystalSnippetV2Type2Clicked(clickAction: ActionItemData?)
    fun onCrystalSnippetV2Type2RightIconClick(rightIconClickAction: ActionItemData?)
    fun onMiddleButtonClicked(snippetData: CrystalSnippetDataType2)
    fun showTooltip(tooltipData: TooltipActionData, tooltipId: Int, anchorView: View?)
}
