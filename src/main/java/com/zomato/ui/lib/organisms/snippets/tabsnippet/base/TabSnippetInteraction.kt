package com.zomato.ui.lib.organisms.snippets.tabsnippet.base

import android.view.View
import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData

/**
 * Callbacks of a tab snippet: a tab picked or left, the tab row scrolled, and a tooltip to show
 * over a tab.
 */
interface TabSnippetInteraction {
    fun onTabSnippetItemClicked(tabSnippetData: BaseTabSnippet, item: BaseTabSnippetItem?, pos: Int?)

    fun onTabSnippetItemUnSelected(tabSnippetData: BaseTabSnippet, item: BaseTabSnippetItem?)

    fun onTabLayoutScrolled(scrollX: Int)

    fun showTooltip(tooltipData: TooltipActionData, dX: Int, anchorView: View)
}
