/*
 * Answers a yes/no question for each adapter position, and mode picks the rule set.
 * GenericFormSpacingProvider uses mode 0 to decide whether an item gets bottom padding. Mode 0 and
 * the fallback mode look the item up in dataList through helper calls and tolerate a null adapter.
 * Modes 1 and 2 call adapter.getItem directly and need a non-null adapter.
 */
package com.jalmevel.dining.bottomSheet.genericFormBottomSheet

import com.zomato.commons.helpers.HelperUtils
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.type35.ImageTextSnippetDataType35
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type13.V2ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type54.V3ImageTextSnippetDataType54
import com.zomato.ui.lib.organisms.snippets.imagetext.v4Type6.ZV4ImageTextSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.textsnippet.type14.TextSnippetType14Data
import com.zomato.ui.lib.utils.rv.data.SectionHeaderType5Data
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2

class SpacingConditionFunction(val adapter: UniversalAdapter?, val mode: Int) : Function1<Int, Boolean> {
    override fun invoke(position: Int): Boolean {
        return when (mode) {
            0 -> {
                // If the lookup yields no BaseSnippetData, both clauses fail and the result is
                // false.
                val item = HelperUtils.getOrNull(position, adapter?.dataList)
                // True for an item whose border config marks the bottom, or for a coloured item
                // with a bottom radius; an item with bgColor set but bottomRadius null gives
                // false.
                item is BaseSnippetData && item.border != null && item.border?.config?.bottom == true ||
                        item is BaseSnippetData && item is BgColorHolder && item.bgColor != null && item.bottomRadius != null
            }
            1 -> {
                // Position 0 reads position -1 and the last position reads one past the end, so
                // these lookups rely on getItem's handling of those indices.
                val previousItem = adapter!!.getItem(position - 1)
                val currentItem = adapter.getItem(position)
                // The two type-6 clauses together reduce to "current is type-6 and next is not".
                // With type-6 items at positions 3 to 5 and another type at 6, only position 5 is
                // true.
                val nextItem = adapter.getItem(position + 1)
                // A type-6 item that is alone or ends a run of type-6 items, or a coloured item with a bottom radius
                (currentItem is ZV4ImageTextSnippetDataType6 && previousItem !is ZV4ImageTextSnippetDataType6 &&
                        nextItem !is ZV4ImageTextSnippetDataType6) ||
                        (currentItem is ZV4ImageTextSnippetDataType6 && previousItem is ZV4ImageTextSnippetDataType6 &&
                                nextItem !is ZV4ImageTextSnippetDataType6) ||
                        (currentItem is BgColorHolder && currentItem.bgColor != null &&
                                currentItem is BaseSnippetData && currentItem.bottomRadius != null)
            }
            2 -> {
                // The safe cast turns any non-UniversalRvData into null, so such an item can only
                // qualify by being the last position.
                val currentItem = adapter!!.getItem(position) as? UniversalRvData
                (position == adapter.itemCount - 1) || currentItem is ImageTextSnippetDataType13 ||
                        currentItem is ImageTextSnippetDataType35 ||
                        currentItem is SnippetHeaderType4DataV2 ||
                        currentItem is V2ImageTextSnippetType79Data ||
                        currentItem is TextSnippetType14Data ||
                        (currentItem !is EmptySnippetData && currentItem !is SnippetConfigSeparatorType
                                && currentItem !is V2ImageTextSnippetDataType13
                                && (currentItem is SectionHeaderType5Data ||
                                (currentItem is HorizontalListData && ViewUtils3.getListItemOrNull(0, currentItem.horizontalListItems) is V3ImageTextSnippetDataType54)))
            }
            else -> {
                // Any item that is not BaseSnippetData, or a missing item, gives false. Otherwise
                // the result is true when itemSpacing sets a start or an end value, even if the
                // other is null.
                val currentItem = (ViewUtils3.getListItemOrNull(position, adapter?.dataList) as? UniversalRvData)
                (currentItem as? BaseSnippetData)?.itemSpacing?.start != null ||
                        (currentItem as? BaseSnippetData)?.itemSpacing?.end != null
            }
        }
    }
}
