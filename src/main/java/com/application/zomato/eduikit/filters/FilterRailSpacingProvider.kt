/*
 * Computes a pixel spacing for an adapter position, using one of three rule sets picked by mode.
 * Every mode reads the item at that position from the shared adapter and picks a dimension
 * resource by the item's type. Mode 0 singles out header snippets, and mode 1 separates several
 * snippet kinds. Any other mode also looks at the item before the position, so its result depends
 * on neighbouring items.
 */
package com.application.zomato.eduikit.filters

import com.application.zomato.eduikit.datesnippet.type1.DTDateSnippetDataType1
import com.application.zomato.eduikit.headersnippet.type1.EdHeaderSnippetDataType1
import com.zomato.chatsdk.chatuikit.data.ChatWindowData
import com.zomato.chatsdk.chatuikit.data.SeparatorMessageType1Data
import com.zomato.chatsdk.chatuikit.init.ChatUiKitInitializer
import com.zomato.commons.helpers.HelperUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataHolder
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type6.TabSnippetType6Data
import ticketnew.android.ui.R

// Returns the spacing for the item at the given adapter position; the mode selects the spacing rules.
class FilterRailSpacingProvider(private val adapter: UniversalAdapter, private val mode: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // The input must be an Int position. It is a var because mode 1 decrements it.
        var position = p1 as Int
        when (mode) {
            0 -> {
                // Header snippets get size_30 and every other item gets sushi_spacing_extra.
                return if (adapter.getItem(position) is EdHeaderSnippetDataType1)
                    ResourceUtils.getDimensionPixelOffset(R.dimen.size_30)
                else
                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
            }
            1 -> {
                val data = adapter.getItem(position)
                position--
                val previousData = HelperUtils.getSafely(position, adapter.items)
                // The checks run in order, so a BaseSnippetData with shouldAddOffset true gets
                // size32 even if it also matches a later type. A null or false flag falls through
                // to the type checks.
                return if (data is BaseSnippetData && data.shouldAddOffset == true) {
                    ResourceUtils.getDimensionPixelOffset(R.dimen.size32)
                } else if (data is TabSnippetType6Data) {
                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
                } else if (data is DTDateSnippetDataType1) {
                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                } else {
                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
                }
            }
            else -> {
                val data = adapter.getItem(position)
                val previousData = ViewUtils3.getItemSafely(position - 1, adapter.items)
                // The checks run in order. A separator at position 0 gets base spacing. So does
                // the first item that isn't a ChatWindowData right after one. For example, with
                // items [ChatWindowData, X], position 1 sees previousData ChatWindowData and data
                // X, so it gets base.
                val spacing = if (data is SeparatorMessageType1Data && position == 0) {
                    ChatUiKitInitializer.getDimensionPixelSize(R.dimen.sushi_spacing_base)
                } else if (previousData is ChatWindowData && data !is ChatWindowData) {
                    ChatUiKitInitializer.getDimensionPixelSize(R.dimen.sushi_spacing_base)
                } else {
                    // Items that aren't HighlightDataHolder count as radius 0. Any positive
                    // topRadius earns base spacing, anything else gets femto.
                    val topRadius = (data as? HighlightDataHolder)?.topRadius ?: 0.0f
                    if (topRadius > 0.0f)
                        ChatUiKitInitializer.getDimensionPixelSize(R.dimen.sushi_spacing_base)
                    else
                        ChatUiKitInitializer.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
                }
                return spacing
            }
        }
    }
}
