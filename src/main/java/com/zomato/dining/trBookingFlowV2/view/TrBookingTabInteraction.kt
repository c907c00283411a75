package com.zomato.dining.trBookingFlowV2.view

import android.view.View
import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetItem
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabSnippetInteraction

/**
 * The booking page's tab row: picking a tab runs the tab's click action through the page's
 * refresh, as the page does for the selected tab when its snippets come in.
 */
class TrBookingTabInteraction(private val fragment: TrBookingFragment) : TabSnippetInteraction {

    override fun onTabSnippetItemClicked(tabSnippetData: BaseTabSnippet, item: BaseTabSnippetItem?, pos: Int?) {
        fragment.performRefreshAction(item?.clickAction, null)
    }

    override fun onTabSnippetItemUnSelected(tabSnippetData: BaseTabSnippet, item: BaseTabSnippetItem?) {}

    override fun onTabLayoutScrolled(scrollX: Int) {}

    override fun showTooltip(tooltipData: TooltipActionData, dX: Int, anchorView: View) {}
}
