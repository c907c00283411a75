/*
 * Turns an adapter position into one spacing or rounding answer, with the branch fixed by flagType
 * at construction. Each call looks up the item at that position, and in some branches its
 * neighbours at position - 1 and position + 1, then returns a pixel offset from ResourceUtils or a
 * Boolean. Both are typed as Any, so a caller must cast to match the mode it built. Every branch
 * except 1 dereferences the adapter with !!, so a null adapter throws there, while branch 1 reads
 * adapter?.items.
 */
package com.application.zomato.eduikit.utils

import com.application.zomato.eduikit.base.SpacingProvider
import com.zomato.chatsdk.chatuikit.data.ChatMultiItemSelectionSnippetData
import com.zomato.chatsdk.chatuikit.data.TypingBubbleData
import com.zomato.commons.helpers.HelperUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataHolder
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType3.InteractiveSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type25.ZV3ImageTextSnippetDataType25
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type80.ZV3ImageTextSnippetDataType80
import com.zomato.ui.lib.organisms.snippets.inforail.type16.InfoRailType16Data
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type1.MultilineTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type3.MultilineTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type7.TabSnippetType7Data
import com.jalmevel.dining.tableBooking.TableBookingSpacingConfiguration
import ticketnew.android.ui.R

class SpacingRules(val adapter: UniversalAdapter?, val flagType: Int) : (Int) -> Any {
    override fun invoke(position: Int): Any {
        // The local copy lets each !! smart-cast it to non-null, so later adapter.items reads in
        // the same branch need no further check.
        val adapter = this.adapter
        return when (flagType) {
            0 -> {
                // Bottom spacing is the sum of the snippet's outer and inner bottom spacing.
                val data = adapter!!.getItem(position) as UniversalRvData?
                val outerBottom = (data as? SpacingProvider)?.outerSpacing?.bottom
                    ?: ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                // Either side falls back to sushi_spacing_femto when the item is not a
                // SpacingProvider or that spacing is null.
                val innerBottom = (data as? SpacingProvider)?.innerSpacing?.bottom
                    ?: ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                // Example: an outer bottom of 8 px with no innerSpacing returns 8 plus the femto
                // offset.
                outerBottom + innerBottom
            }
            1 -> {
                // Bottom rounding when the snippet has a bottom border, or a background colour with a bottom radius.
                val data = HelperUtils.getSafely(position, adapter?.items) as UniversalRvData?
                if (data is BaseSnippetData && data.border != null && data.border?.config?.bottom == true) {
                    // A bottom border is checked first and returns true whatever the background.
                    return true
                }
                // Otherwise the item must be both a BaseSnippetData and a BgColorHolder with a
                // non-null bgColor and bottomRadius; a null item gives false.
                data is BaseSnippetData && data is BgColorHolder && (data as BgColorHolder).bgColor != null &&
                    data.bottomRadius != null
            }
            2 -> {
                // Top rounding rules.
                val data = adapter!!.getItem(position) as UniversalRvData?
                val items = adapter.items
                val previous = HelperUtils.getSafely(position - 1, items) as UniversalRvData?
                val next = HelperUtils.getSafely(position + 1, items) as UniversalRvData?
                if (data != null && with(TableBookingSpacingConfiguration) { data.isHeaderData() } && position == 0) {
                    return true
                }
                // Any first item is rounded unless it is an InteractiveSnippetDataType3, which
                // still returns true above when it is also header data.
                if (position == 0 && data !is InteractiveSnippetDataType3) {
                    return true
                }
                // Away from the top, header data is rounded when it directly follows an
                // InteractiveSnippetDataType3.
                if (data != null && with(TableBookingSpacingConfiguration) { data.isHeaderData() } &&
                    previous is InteractiveSnippetDataType3
                ) {
                    return true
                }
                when {
                    // The first matching case wins, and a null item matches none of them, so it
                    // ends in false.
                    data is MultilineTextSnippetDataType3 && data.bgColor != null -> true
                    data is MultilineTextSnippetDataType1 && data.bgColor != null -> true
                    // Any other snippet placed right after a ZV3ImageTextSnippetDataType25 is
                    // rounded on top.
                    data is BaseSnippetData && data !is ZV3ImageTextSnippetDataType25 &&
                        previous is ZV3ImageTextSnippetDataType25 -> true
                    // A ZV3ImageTextSnippetDataType25 itself needs both isFirstRowItem and a
                    // topRadius.
                    data is ZV3ImageTextSnippetDataType25 && data.isFirstRowItem && data.topRadius != null -> true
                    data is TabSnippetType7Data && data.topRadius != null -> true
                    data is InfoRailType16Data && data.topRadius != null -> true
                    data is ZV3ImageTextSnippetDataType80 && data.topRadius != null -> true
                    data is EmptySnippetData && position == 0 -> true
                    else -> false
                }
            }
            // Branch 3 never rounds ImageTextCheckBox3Data or ImageTextSnippetDataType12; other
            // items need a positive bottomRadius from HighlightDataHolder.
            3 -> {
                val previous = ViewUtils3.getItemOrNull(position - 1, adapter!!.items) as UniversalRvData?
                val items = adapter.items
                val current = ViewUtils3.getItemOrNull(position, items) as UniversalRvData?
                val next = ViewUtils3.getItemOrNull(position + 1, items) as UniversalRvData?
                if (current !is ImageTextCheckBox3Data && current !is ImageTextSnippetDataType12) {
                    // Example: a bottomRadius of 4 gives true, while 0, a negative value, null or
                    // an item that is not a HighlightDataHolder gives false.
                    val bottomRadius = (current as? HighlightDataHolder)?.bottomRadius
                    bottomRadius != null && bottomRadius.toFloat() > 0f
                } else {
                    false
                }
            }
            // A ChatMultiItemSelectionSnippetData gets sushi_spacing_base; every other item, null
            // included, gets sushi_spacing_femto.
            4 -> {
                if ((ViewUtils3.getItemOrNull(position, adapter!!.items) as UniversalRvData?) is ChatMultiItemSelectionSnippetData) {
                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
                } else {
                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                }
            }
            // Returns true for every item except TypingBubbleData, so a null item also yields
            // true.
            5 -> {
                (adapter!!.getItem(position) as UniversalRvData?) !is TypingBubbleData
            }
            else -> {
                // Any other flagType picks a gap from the sushi dimensions and treats runs of
                // MultilineTextSnippetDataType1 specially.
                val data = adapter!!.getItem(position) as UniversalRvData?
                val items = adapter.items
                val next = HelperUtils.getSafely(position + 1, items) as UniversalRvData?
                val isMultiline = data is MultilineTextSnippetDataType1
                // The last-position test comes first, so for three multiline items, positions 0
                // and 1 get size_8 and position 2 gets size_12.
                if (isMultiline && position == items.size - 1) {
                    ResourceUtils.getDimensionPixelOffset(R.dimen.size_12)
                } else if (isMultiline && next is MultilineTextSnippetDataType1) {
                    ResourceUtils.getDimensionPixelOffset(R.dimen.size_8)
                } else {
                    // Non-multiline items, and a multiline item followed by something else, get
                    // sushi_spacing_extra.
                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
                }
            }
        }
    }
}
