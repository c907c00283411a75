/*
 * Computes per-position values for a UniversalAdapter list, chosen by the kind fixed at
 * construction. Kind 0 maps the item's type and background to a spacing. Kind 1 decides whether an
 * ItemSelectionV2Data row closes its group. Other kinds map the item's type to a spacing. Every
 * spacing is read from resources as a dimension pixel offset on each call, not cached.
 */
package com.jalmevel.dining.respage

import com.application.zomato.eduikit.star.type2.DTStarSnippetDataType2
import com.application.zomato.eduikit.viewpager.PagerCarouselData
import com.zomato.chatsdk.chatuikit.data.ItemSelectionV2Data
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.lib.organisms.snippets.icontext.ZIconTextSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.V2ImageTextSnippetDataType59
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type66.V2ImageTextSnippetType66Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type42.ZV3ImageTextSnippetDataType42
import com.zomato.ui.lib.organisms.snippets.imagetext.v4Type6.ZV4ImageTextSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.staggered_horizontal.StaggeredHorizontalData
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2
import com.zomato.ui.lib.utils.rv.data.TitleRvData
import ticketnew.android.ui.R

// Per-position adapter callback: kind 1 returns a flag, every other kind a spacing in pixels.
class ItemSpacingCalculator(private val adapter: UniversalAdapter, private val kind: Int) : Function1<Int, Any> {

    override fun invoke(position: Int): Any {
        return when (kind) {
            0 -> {
                val item = adapter.getItem(position)
                // Branches are tried in order and the first match wins. So a
                // ZV4ImageTextSnippetDataType6 with a null bgColor, or a TitleRvData with a
                // bgColor set, falls through to the extra spacing at the end.
                when {
                    item is StaggeredHorizontalData -> {
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
                    }
                    item is HorizontalRvData -> {
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
                    }
                    (item as? ZV4ImageTextSnippetDataType6)?.bgColor != null -> {
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_loose)
                    }
                    (item as? ZV3ImageTextSnippetDataType42)?.bgColor != null -> {
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_loose)
                    }
                    item is TitleRvData && item.bgColor == null -> {
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
                    }
                    item is PagerCarouselData -> {
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                    }
                    (item as? DTStarSnippetDataType2)?.border != null -> {
                        ResourceUtils.getDimensionPixelOffset(R.dimen.size32)
                    }
                    else -> {
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
                    }
                }
            }

            1 -> {
                // Reads from adapter.items through ViewUtils3.getOrNull rather than getItem, so
                // the neighbour of the current position can be looked up too.
                val item = ViewUtils3.getOrNull(position, adapter.items)
                val nextItem = ViewUtils3.getOrNull(position + 1, adapter.items)
                // True when the item is an ItemSelectionV2Data followed by a
                // ZIconTextSnippetType1Data or by a null next item. For items [selection,
                // selection, icon text], position 0 gives false, position 1 true and position 2
                // false.
                item is ItemSelectionV2Data && (nextItem == null || nextItem is ZIconTextSnippetType1Data)
            }

            else -> {
                val previousItem = ViewUtils3.getOrNull(position - 1, adapter.items)
                val item = ViewUtils3.getOrNull(position, adapter.items)
                // Matches on the item type alone. A null item or any unlisted type gets the extra
                // spacing, the same resource that V2ImageTextSnippetType66Data reads.
                when (item) {
                    is SnippetHeaderType4DataV2 -> {
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_alone)
                    }
                    is V2ImageTextSnippetType66Data -> {
                        AtomicContextHolder.context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
                    }
                    is V2ImageTextSnippetDataType59 -> {
                        AtomicContextHolder.context.resources.getDimensionPixelOffset(R.dimen.dimen_10)
                    }
                    else -> {
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
                    }
                }
            }
        }
    }
}
