/*
 * Decides for each adapter position whether a spacing rule applies, with filterType choosing one
 * of four rule sets. Every branch judges the item at the position by its type, and true means the
 * position qualifies.
 */
package com.jalmevel.dining.tableBooking

import com.zomato.chatsdk.chatuikit.data.ChatMultiItemSelectionSnippetData
import com.zomato.commons.helpers.HelperUtils
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.inforail.type16.InfoRailType16Data
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type5.MultilineTextSnippetDataType5

class TableBookingSpacingFilter(
    val adapter: UniversalAdapter,
    val filterType: Int
) : (Int) -> Boolean {
    override fun invoke(position: Int): Boolean =
        when (filterType) {
            0 -> {
                // Mode 0 reads the item through getItemAt, while modes 1 and 2 use
                // ViewUtils3.getListItemOrNull.
                val item = adapter.getItemAt(position) as? UniversalRvData
                val prevItem = HelperUtils.getOrNull(position.minus(1), adapter.items) as? UniversalRvData
                val nextItem = HelperUtils.getOrNull(position.plus(1), adapter.items) as? UniversalRvData
                // EmptySnippetData never qualifies. An InfoRailType16Data qualifies only when
                // shouldAddOffset is exactly true, with null counting as false, and bgColor is
                // set. Every other item qualifies.
                if (item is EmptySnippetData) {
                    false
                } else if (item is InfoRailType16Data) {
                    val itemData = item
                    when {
                        itemData.shouldAddOffset == true && itemData.bgColor != null -> true
                        else -> false
                    }
                } else {
                    true
                }
            }

            1 -> {
                val item = ViewUtils3.getListItemOrNull(position, adapter.items) as? UniversalRvData
                val prevItem = ViewUtils3.getListItemOrNull(position.minus(1), adapter.items) as? UniversalRvData
                val nextItem = ViewUtils3.getListItemOrNull(position.plus(1), adapter.items) as? UniversalRvData
                when {
                    // position == 0 is checked first, so the first row gives false whatever its
                    // type. After that, a MultilineTextSnippetDataType5 at position 3 gives false,
                    // while a plain item at position 3 gives true.
                    position == 0 -> false
                    item is ImageTextCheckBox3Data -> false
                    item is MultilineTextSnippetDataType5 -> false
                    item is ImageTextSnippetDataType12 -> false
                    else -> true
                }
            }

            // Mode 2 works the other way round: only ChatMultiItemSelectionSnippetData qualifies,
            // and a missing item does not.
            2 -> {
                val item = ViewUtils3.getListItemOrNull(position, adapter.items)
                (item is ChatMultiItemSelectionSnippetData)
            }

            else -> {
                // Any other mode excludes only EmptySnippetData; an item that is not
                // UniversalRvData becomes null after the cast and so qualifies.
                val item = adapter.getItemAt(position) as? UniversalRvData
                (item !is EmptySnippetData)
            }
        }
}
