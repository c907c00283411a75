/*
 * Handles tab taps on the customisation screen. It finds the first HorizontalSnapRvData row in the
 * adapter and, once the list is laid out, queues a TabSnippetScrollAction for that row, then logs
 * a tap event for the item. Unselect, tab-scroll and tooltip callbacks do nothing.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.ui

import android.view.View
import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetItem
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabSnippetInteraction
import com.zomato.ui.lib.utils.rv.data.HorizontalSnapRvData
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig

class TabSnippetListener(
    private val fragment: GiftCardCustomisationFragment
) : TabSnippetInteraction {

    override fun onTabSnippetItemClicked(
        baseTabSnippetData: BaseTabSnippet,
        item: BaseTabSnippetItem?,
        position: Int?
    ) {

        fragment.run {
            // When no such row exists, indexOfFirst gives -1, which is not null, so it still
            // reaches the scroll action.
            var scrollPosition = adapter?.dataList?.indexOfFirst {
                it is HorizontalSnapRvData
            }

            // A null item clears the position, so nothing is queued and no event is tracked.
            if (item == null)
                scrollPosition = null

            if (scrollPosition != null) {
                val pos = scrollPosition
                recyclerView?.run {
                    item?.let {
                        ViewUtils2.whenLaidOut(this, TabSnippetScrollAction(
                            fragment,
                            pos,
                            it
                        )
                        )
                    }
                }
            }
        }

        item?.let {
            // Tracking goes through AtomicInitConfig only when AtomicContextHolder.requireLogger
            // is non-null.
            val trackingProvider = if (AtomicContextHolder.requireLogger != null) AtomicInitConfig else null
            trackingProvider?.trackEvent(it, "tap")
        }
    }

    override fun onTabSnippetItemUnSelected(baseTabSnippetData: BaseTabSnippet, item: BaseTabSnippetItem?) { }

    override fun onTabLayoutScrolled(position: Int) { }

    override fun showTooltip(tooltipData: TooltipActionData, position: Int, anchorView: View) { }
}
