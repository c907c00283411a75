/*
 * Finds the "MIXED_PILLS" horizontal list and the first and last tab snippets in the adapter's
 * items. Which of them exist decides the notification pattern. The constructor flags forceRefresh,
 * resetTabs and hasTabs only steer which ranges are notified when both exist, while refreshFilters
 * is passed straight to the view model. Rows are notified, sticky header visibility is updated and
 * a scroll is scheduled before the page refresh is requested. When neither pills nor tabs are
 * found, no branch runs and nothing is refreshed.
 */
package com.zomato.dining.search.view

import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import kotlin.math.max
import kotlin.math.min

/**
 * Refreshes the rows around the mixed pills and tab snippets of the fragment's list and
 * asks the view model to reload the page with the current tab and filter.
 */
class TabLayoutRefresher(
    private val fragment: DiningSearchV14Fragment,
    private val forceRefresh: Boolean,
    private val resetTabs: Boolean,
    private val hasTabs: Boolean?,
    private val refreshFilters: Boolean
) : Runnable {
    override fun run() {
        with(fragment) {

            with(adapter) {
                // This is the index of the first HorizontalListData whose listType is
                // "MIXED_PILLS", or -1 when there is none.
                val lastMixedPillIndex = items.indexOfFirst {
                    it is HorizontalListData && it.listType == "MIXED_PILLS"
                }
                val firstTabIndex = items.indexOfFirst {
                    it is BaseTabSnippet
                }
                // This is -1 exactly when firstTabIndex is -1, since both search for the same
                // type.
                val lastTabIndex = items.indexOfLast {
                    it is BaseTabSnippet
                }
                // This branch runs when exactly one of pills or tabs exists. If both were -1 they
                // would be equal, and the branch would be skipped.
                if (lastMixedPillIndex != firstTabIndex
                    && (lastMixedPillIndex == -1
                            || firstTabIndex == -1)
                ) {
                    // i is the index of whichever one is present. For example, with no pills and
                    // tabs starting at 4, i = 4.
                    val i = if (lastMixedPillIndex == -1) {
                        firstTabIndex
                    } else {
                        lastMixedPillIndex
                    }
                    if (i != -1) {
                        updateFilterPills(indexOfMixedPills())
                        notifyItemChanged(i)
                        // notifyItemRangeChanged takes a start and a count. With 10 items and i =
                        // 4, the ranges (0,4) and (1,9) together cover rows 0 through 9.
                        notifyItemRangeChanged(0, i)
                        notifyItemRangeChanged(1, itemCount - 1)
                        updateStickyHeaderVisibility()
                        scrollHelper?.scheduleScroll()
                    } else {
                        notifyDataSetChanged()
                    }
                    viewModel.refreshPageWithTabAndFilter(refreshFilters)
                } else if (lastMixedPillIndex > -1
                    && firstTabIndex > -1
                    && lastTabIndex > -1
                ) {
                    // For example, with pills at 2 and tabs at 5 and 6, min = 2 and max = 6.
                    val min = min(lastMixedPillIndex, min(firstTabIndex, lastTabIndex))
                    val max = max(lastMixedPillIndex, max(firstTabIndex, lastTabIndex))
                    updateFilterPills(indexOfMixedPills())
                    // Both null and false for hasTabs take this path.
                    if (hasTabs != true) {
                        notifyItemChanged(lastMixedPillIndex)
                        if (!forceRefresh && resetTabs) {
                            notifyItemRangeChanged(0, min)
                            // With max = 6, this notifies rows 1 to 4. The next call, (3,
                            // itemCount - 3), covers row 3 to the last row.
                            notifyItemRangeChanged(1, max - 2)
                            if (items.size > 2) {
                                notifyItemRangeChanged(3, itemCount - 3)
                            }
                        } else {
                            // This notifies every row from 2 to the last.
                            notifyItemRangeChanged(2, itemCount - 2)
                        }
                    } else if (forceRefresh) {
                        notifyItemRangeChanged(1, itemCount - 1)
                    } else if (!resetTabs) {
                        notifyItemChanged(lastMixedPillIndex)
                        notifyItemRangeChanged(2, itemCount - 2)
                    } else {
                        notifyItemChanged(lastMixedPillIndex)
                        notifyItemRangeChanged(0, min)
                        notifyItemRangeChanged(1, max - 2)
                        if (items.size > 2) {
                            notifyItemRangeChanged(3, itemCount - 3)
                        }
                    }
                    // These run after every notification pattern of this branch, so the header and
                    // scroll see the updated rows before the reload is requested.
                    updateStickyHeaderVisibility()
                    scrollHelper?.scheduleScroll()
                    viewModel.refreshPageWithTabAndFilter(refreshFilters)
                } else if (lastMixedPillIndex > -1 && firstTabIndex > -1) {
                    val min = min(lastMixedPillIndex, firstTabIndex)
                    val max = max(lastMixedPillIndex, firstTabIndex)
                    updateFilterPills(indexOfMixedPills())
                    notifyItemChanged(lastMixedPillIndex)
                    notifyItemRangeChanged(0, min)
                    notifyItemRangeChanged(1, max - 1)
                    notifyItemRangeChanged(2, itemCount - 2)
                    updateStickyHeaderVisibility()
                    scrollHelper?.scheduleScroll()
                    viewModel.refreshPageWithTabAndFilter(refreshFilters)
                }
            }
        }
    }

}
