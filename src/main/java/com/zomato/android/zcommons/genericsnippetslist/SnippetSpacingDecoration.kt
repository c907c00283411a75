/*
 * Sets per-item spacing for a RecyclerView backed by a UniversalAdapter, deciding each offset from
 * the type of the current item and its neighbours. By default each item gets half the spacing
 * above and below, and the first and last items get full spacing on their outer edge, so gaps
 * between items add up to one full spacing. Specific snippet types and separator pairings override
 * the top or bottom offset, and a separate rule sets equal left and right padding.
 */
package com.zomato.android.zcommons.genericsnippetslist

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemRendererData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type41.V2ImageTextSnippetDataType41
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type14.V3ImageTextSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.TextSnippetType15Data
import com.zomato.ui.lib.organisms.snippets.viewpager.type6.ViewPagerSnippetType6Data

import ticketnew.android.ui.R

/**
 * spacing drives the vertical defaults; sideSpacing replaces the dimen_20 side padding, and
 * Int.MIN_VALUE there leaves left and right untouched.
 */
class SnippetSpacingDecoration(
    val spacing: Int,
    val sideSpacing: Int? = null,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        // The base call zeroes outRect, so any edge not set below stays zero.
        super.getItemOffsets(outRect, view, parent, state)
        val layoutManager = (parent.layoutManager as? LinearLayoutManager)
        val layoutPosition = parent.getChildLayoutPosition(view)
        // Lookups need the adapter to be a UniversalAdapter and the item to be UniversalRvData;
        // anything else becomes null and falls through to the default spacing.
        val currItemData =
            if (layoutManager != null) {
                (parent.adapter as? UniversalAdapter)?.getItem(layoutPosition) as? UniversalRvData
            } else {
                null
            }
        val nextItemData =
            if (layoutManager != null) {
                (parent.adapter as? UniversalAdapter)?.getItem(layoutPosition + 1) as? UniversalRvData
            } else {
                null
            }
        // Neighbour lookups at position plus and minus one run even for the first or last item;
        // what getItem returns past those edges is up to UniversalAdapter.
        val prevData =
            if (layoutManager != null) {
                (parent.adapter as? UniversalAdapter)?.getItem(layoutPosition - 1) as? UniversalRvData
            } else {
                null
            }
        // Offsets are only applied for linear layouts
        if (layoutManager == null) return
        // View pager items get half spacing on top even in first position and dimen_0 below, and
        // skip the rules for other types.
        if (currItemData is ViewPagerSnippetType6Data) {
            outRect.top = spacing / 2
            outRect.bottom = ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_0)
        } else {
            // The first matching case wins; null means no override, so the position-based default
            // applies.
            val topSidePadding =
                when {
                    currItemData is EmptySnippetData -> ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_0)
                    prevData is EmptySnippetData -> ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_0)
                    (
                        currItemData is V3ImageTextSnippetDataType14 &&
                            prevData is SnippetConfigSeparatorType
                    ) -> ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_0)
                    (
                        currItemData is V2ImageTextSnippetDataType41
                    ) -> ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_0)
                    (
                        currItemData is ZButtonItemRendererData &&
                            currItemData.zButtonItemData.buttonType == "text"
                    ) -> ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
                    (
                        currItemData is TextSnippetType15Data &&
                            prevData is SnippetConfigSeparatorType
                    ) -> ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_0)
                    else -> null
                }
            // Example with spacing 16: the first item gets 16 on top and each later item 8, so two
            // neighbours with default bottoms sit 8 + 8 = 16 apart.
            outRect.top =
                topSidePadding ?: if (layoutPosition == 0) {
                    spacing
                } else {
                    spacing / 2
                }
            // Checked in order, so an empty snippet on either side beats every other rule.
            val bottomSidePadding =
                when {
                    nextItemData is EmptySnippetData ||
                        currItemData is EmptySnippetData -> ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_0)
                    currItemData is V2ImageTextSnippetDataType41 ->
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
                    currItemData is ZButtonItemRendererData && currItemData.zButtonItemData.buttonType == "text" ->
                        ResourceUtils.getDimensionPixelOffset(
                            R.dimen.sushi_spacing_loose,
                        )

                    // The dashed case must stay ahead of the general separator case below, or it
                    // would never match.
                    currItemData is SnippetConfigSeparatorType &&
                        nextItemData is TextSnippetType15Data &&
                        currItemData.type == "dashed" -> ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_12)

                    currItemData is SnippetConfigSeparatorType &&
                        nextItemData is TextSnippetType15Data -> ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_0)

                    else -> null
                }
            // Example with spacing 16 and 5 items: position 4 gets 16 at the bottom and the others
            // 8; without an adapter the bottom falls back to 8.
            outRect.bottom =
                bottomSidePadding ?: parent.adapter?.let { adapter ->
                    if ((layoutPosition + 1) == adapter.itemCount) {
                        spacing
                    } else {
                        spacing / 2
                    }
                } ?: spacing / 2
        }

        // Applied to every item, the view pager included; separators and the listed full-width
        // types get dimen_0, the rest sideSpacing or dimen_20.
        val sidePadding =
            when {
                currItemData is V2ImageTextSnippetDataType41 ||
                    currItemData is SnippetConfigSeparatorType ||
                    (currItemData is ViewPagerSnippetType6Data) -> ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_0)
                else -> sideSpacing ?: ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_20)
            }
        // Int.MIN_VALUE opts out: left and right then keep the zero from the base call.
        sidePadding.takeIf { it != Int.MIN_VALUE }?.let { value ->
            outRect.right = value
            outRect.left = value
        }
    }
}
