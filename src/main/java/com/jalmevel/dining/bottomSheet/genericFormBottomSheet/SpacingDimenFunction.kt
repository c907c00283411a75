/*
 * Returns a pixel spacing for an adapter position, and mode picks the rule set.
 * GenericFormSpacingProvider uses mode 0 for conditional bottom spacing. Mode 0 changes the result
 * only for a bottom-bordered type-11 accordion and otherwise returns defaultDimen. Every other
 * mode chooses a dimension resource from the item's type through adapter.getItem, which needs a
 * non-null adapter.
 */
package com.jalmevel.dining.bottomSheet.genericFormBottomSheet

import com.zomato.commons.helpers.HelperUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.lib.organisms.snippets.accordion.type11.AccordionSnippetDataType11
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type54.V3ImageTextSnippetDataType54
import com.zomato.ui.lib.utils.rv.data.SectionHeaderType5Data
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2
import com.zomato.ui.lib.utils.rv.data.TextSnippetType3Data
import ticketnew.android.ui.R

class SpacingDimenFunction(val adapter: UniversalAdapter?, val defaultDimen: Int, val mode: Int) : Function1<Int, Int> {
    override fun invoke(position: Int): Int {
        when (mode) {
            0 -> {
                var itemSpacing: Int? = null
                // If the lookup yields no UniversalRvData, the checks below fail and defaultDimen
                // is returned.
                val item = HelperUtils.getOrNull(position, adapter?.dataList) as? UniversalRvData
                if (item is BaseSnippetData && item.border != null &&
                    (item.border?.config?.bottom == true) && item is AccordionSnippetDataType11
                ) {
                    // All four conditions must hold, so a type-11 accordion without a bottom
                    // border still gets defaultDimen.
                    itemSpacing = ResourceUtils.getDimensionPixelOffset(R.dimen.size_4)
                }
                return itemSpacing ?: defaultDimen
            }
            else -> {
                val item = adapter!!.getItem(position)
                // Branches are tested top to bottom and the first match wins. For example, a
                // SectionHeaderType5Data gets the size_4 offset and an unlisted type gets
                // defaultDimen.
                return when {
                    // A horizontal list counts here only when its first child is a
                    // V3ImageTextSnippetDataType54; other horizontal lists fall through to
                    // defaultDimen.
                    item is SnippetHeaderType4DataV2 || (item is V2ImageTextSnippetType79Data) ||
                            (item is HorizontalListData && ViewUtils3.getListItemOrNull(
                                0,
                                item.horizontalListItems
                            ) is V3ImageTextSnippetDataType54) -> {
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
                    }
                    item is TextSnippetType3Data -> {
                        ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_14)
                    }
                    item is V2ImageTextSnippetType79Data -> {
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
                    }
                    item is SectionHeaderType5Data -> {
                        ResourceUtils.getDimensionPixelOffset(R.dimen.size_4)
                    }
                    else -> defaultDimen
                }
            }
        }
    }
}
