/*
 * Acts as a function from an adapter position to a pixel offset, so it can be passed wherever an
 * (Int) -> Int is expected. Each call reads the item at that position from the adapter. It picks a
 * dimension from the item's type and its shouldAddOffset flag.
 */
package com.jalmevel.dining.cart

import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.adapter.HelperAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.type10.ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type9.MultilineTextSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.TextSnippetType15Data
import ticketnew.android.ui.R

/*
    ItemOffsetCalculator calculates the offset for the item at the given index
    based on the current item
    By default if not matches any condition then return the default offset value
 */
class ItemOffsetCalculator(
    private val adapter: UniversalAdapter,
    private val defaultOffset: Int
) : (Int) -> Int {
    override fun invoke(idx: Int): Int {
        return with(CartSpacingConfigProvider) {
            // getOrNull gives null for positions outside the list, so index 0 or the last index
            // does not throw. The cast needs the adapter to be a HelperAdapter, or it throws
            // ClassCastException.
            val prevItemRaw = (adapter as HelperAdapter<*>).items.getOrNull(idx - 1) as? UniversalRvData
            val currentItemRaw = adapter.items.getOrNull(idx) as? UniversalRvData
            val nextItemRaw =  adapter.items.getOrNull(idx + 1) as? UniversalRvData
            // Branches are tried in order, so a flagged MultilineTextSnippetDataType9 gets size_12
            // instead of the size_20 that any other flagged BaseSnippetData gets. A null or
            // unflagged item falls through to defaultOffset.
            when {
                currentItemRaw is MultilineTextSnippetDataType9 && currentItemRaw.shouldAddOffset == true -> ResourceUtils.getDimensionPixelOffset(R.dimen.size_12)
                currentItemRaw is BaseSnippetData && currentItemRaw.shouldAddOffset == true -> ResourceUtils.getDimensionPixelOffset(R.dimen.size_20)
                currentItemRaw is BaseSnippetData && (currentItemRaw is TextSnippetType15Data || currentItemRaw is ImageTextSnippetDataType10) -> {
                    if(currentItemRaw.shouldAddOffset == true) ResourceUtils.getDimensionPixelOffset(R.dimen.size_8)
                    else defaultOffset
                }
                else -> defaultOffset
            }
        }
    }
}
