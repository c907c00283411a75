/*
 * Computes a pixel offset for the list item at a given adapter position, so an instance can be
 * passed wherever a position-to-Int function is expected. invoke reads the item from the adapter's
 * data list. It then picks a dimension resource by the item's type and its shouldAddOffset and
 * border flags, falling back to the constructor's defaultSpacing. The checks run in order and the
 * first match wins, so a type matched early never reaches the broader BaseSnippetData rules
 * further down.
 */
package com.jalmevel.dining.bottomSheet.genericBottomSheet

import com.zomato.commons.helpers.HelperUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.accordion.type11.AccordionSnippetDataType11
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type14.V2ImageTextSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType22
import ticketnew.android.ui.R

class SnippetOffsetCalculator(
    private val adapter: UniversalAdapter?,
    private val defaultSpacing: Int
) : Function1<Int, Int> {
    override fun invoke(position: Int): Int {
        var offset = GenericSheetSpacingProvider.defaultOffset
        
        // A null adapter, or an entry that is not UniversalRvData, leaves item null; a null item
        // matches no type check and lands in the else branch, which yields defaultSpacing.
        val item = HelperUtils.getOrNull(position, adapter?.dataList) as? UniversalRvData
        
        when {
            // Checked first, so a V2ImageTextSnippetDataType14 gets size_4 whatever its other
            // flags are.
            item is V2ImageTextSnippetDataType14 -> {
                offset = ResourceUtils.getDimensionPixelOffset(R.dimen.size_4)
            }
            // Only a V3ImageTextSnippetDataType22 with shouldAddOffset true gets size24 here; the
            // same type without the flag drops to the general BaseSnippetData branch.
            item is BaseSnippetData && (item as? BaseSnippetData)?.shouldAddOffset == true && item is V3ImageTextSnippetDataType22 -> {
                offset = ResourceUtils.getDimensionPixelOffset(R.dimen.size24)
            }
            item is BaseSnippetData -> {
                val snippetItem = item as? BaseSnippetData
                offset = if (snippetItem?.border != null) {
                    val border = (snippetItem as? BaseSnippetData)?.border
                    val borderConfig = border?.config
                    // Among bordered items, only an AccordionSnippetDataType11 whose border config
                    // has top set gets size_20; every other bordered snippet gets the same
                    // size_32-or-defaultSpacing choice as an unbordered one.
                    if (borderConfig?.top == true && item is AccordionSnippetDataType11) {
                        ResourceUtils.getDimensionPixelOffset(R.dimen.size_20)
                    } else {
                        if ((item as? BaseSnippetData)?.shouldAddOffset == true) ResourceUtils.getDimensionPixelOffset(R.dimen.size_32)
                        else defaultSpacing
                    }
                } else {
                    if ((item as? BaseSnippetData)?.shouldAddOffset == true) ResourceUtils.getDimensionPixelOffset(R.dimen.size_32)
                    else defaultSpacing
                }
            }
            else -> {
                offset = if ((item as? BaseSnippetData)?.shouldAddOffset == true) ResourceUtils.getDimensionPixelOffset(R.dimen.size_32)
                else defaultSpacing
            }
        }

        return offset
    }
}
