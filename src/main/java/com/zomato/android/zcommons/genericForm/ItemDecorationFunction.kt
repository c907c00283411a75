/*
 * Answers, for each adapter position, either a yes/no decoration question or a pixel spacing,
 * based on the item there and often its neighbours in adapter.items. The mode fixed at
 * construction picks the rule set, so one instance always answers the same kind of question.
 * Inside a branch, rules are tried top to bottom and the first match wins, which makes their order
 * part of the result. Spacing answers are resolved with ResourceUtils.getDimensionPixelOffset at
 * call time.
 */
package com.zomato.android.zcommons.genericForm

import com.zomato.commons.helpers.HelperUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.lib.organisms.snippets.accordion.type10.AccordionSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.checkbox.type4.CheckBoxSnippetType4Data
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.filters.type7.FilterDataType7
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.type35.ImageTextSnippetDataType35
import com.zomato.ui.lib.organisms.snippets.imagetext.type47.ImageTextSnippetDataType47
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type2.MultilineTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type9.MultilineTextSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1.ZRatingSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.textbutton.type5.TextButtonSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.TextSnippetType15Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type19.TextSnippetType19Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type5.ZTextSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.ticket.type4.TicketSnippetType4Data
import com.zomato.ui.lib.utils.rv.data.SectionHeaderType5Data
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2

/**
 * Modes 0 to 2 answer a yes/no question about the item at a position;
 * any other mode returns a spacing in pixels for that position.
 */
class ItemDecorationFunction(val adapter: UniversalAdapter, val mode: Int) :
    (Int) -> Any {
    /**
     * The declared type is Any, so a caller must cast the result to what its mode yields, as
     * GenericFormSpacingConfig does for mode 0.
     */
    override fun invoke(position: Int): Any {
        when(mode){
            1 -> {
                // The neighbouring items are fetched here, but the answer below depends only on
                // the item at position.
                val prevPrevItem = ViewUtils3.getListItemOrNull(position - 1, adapter.items)
                val item = ViewUtils3.getListItemOrNull(position, adapter.items)
                val nextItem = ViewUtils3.getListItemOrNull(position + 1, adapter.items)

                // A null lookup fails both type checks, so it answers false. A FilterDataType7
                // also answers false, even if it is an RvDataHelper.
                return (item !is FilterDataType7 && item is RvDataHelper)
            }
            2 -> {
                val item = adapter.getItem(position)
                val previousItem = HelperUtils.getItemOrNull(position - 1, adapter.items)

                // Position 0 is always true. After that, true marks a background change around a
                // header, where coloured means bgColor is non-null: an uncoloured
                // SectionHeaderType5Data right after a coloured horizontal list, carousel or other
                // BgColorHolder; a coloured BgColorHolder right after an uncoloured header; or an
                // ImageTextSnippetDataType35 after a coloured HorizontalRvData.
                return if (position == 0) {
                    true
                } else if ((item is SectionHeaderType5Data && item.bgColor == null
                            && previousItem is HorizontalRvData && previousItem.bgColor != null)
                    || (item is SectionHeaderType5Data && item.bgColor == null
                            && previousItem is ZCarouselGalleryRvData && previousItem.bgColor != null)
                    || (item is SectionHeaderType5Data && item.bgColor == null
                            && previousItem is BgColorHolder && previousItem.bgColor != null)
                    || (item is BgColorHolder && item.bgColor != null
                            && previousItem is SectionHeaderType5Data && previousItem.bgColor == null)
                    || (item is ImageTextSnippetDataType35 && previousItem is HorizontalRvData && previousItem.bgColor != null)) true
                else if (item is BaseSnippetData && item.border == null &&
                    previousItem is BaseSnippetData && previousItem.border?.config?.bottom?:false){
                    // A borderless snippet after a snippet whose border config has bottom set to
                    // true answers true. Through the elvis, a null border, config or bottom counts
                    // as false.
                    true
                } else if (item is BaseSnippetData && item.border == null &&
                    previousItem is HorizontalRvData && previousItem.border?.config?.bottom?:false){
                    // Same rule when the previous item is a HorizontalRvData; every other pairing
                    // falls through to false.
                    true
                } else false
            }
            0 -> {
                val item = ViewUtils3.getListItemOrNull(position, adapter.items)
                // True only for these two snippet types; neighbours play no part in mode 0.
                return item is CheckBoxSnippetType4Data || item is TextSnippetType19Data
            }
            else -> {
                val item = ViewUtils3.getListItemOrNull(position, adapter.items)
                // The previous item comes from adapter.getItem, while the current and next items
                // go through getListItemOrNull. When a lookup yields null, every is-check on it
                // fails and the cases that need it are skipped.
                val previousItem = adapter.getItem(position - 1)
                val nextItem = ViewUtils3.getListItemOrNull(position + 1, adapter.items)
                // First match wins, so specific neighbour rules must stay above the broad type
                // rules they overlap. For example, a SnippetHeaderType4DataV2 after a
                // CrystalSnippetDataType1 gets size24 only because that case comes before the
                // plain header case.
                return when {
                    item is V3ImageTextSnippetDataType22 -> {
                        ResourceUtils.getDimensionPixelOffset(ticketnew.android.ui.R.dimen.sushi_spacing_micro)
                    }

                    // A separator between two MultilineTextSnippetDataType9 items gets
                    // sushi_spacing_micro. A separator between a MultilineTextSnippetDataType9 and
                    // a TextSnippetType15Data gets size_12 further down.
                    item is SnippetConfigSeparatorType && previousItem is MultilineTextSnippetDataType9 &&
                            nextItem is MultilineTextSnippetDataType9 -> {
                        ResourceUtils.getDimensionPixelOffset(ticketnew.android.ui.R.dimen.sushi_spacing_micro)
                    }

                    item is TextButtonSnippetType5Data -> {
                        ResourceUtils.getDimensionPixelOffset(ticketnew.android.ui.R.dimen.sushi_spacing_macro)
                    }

                    item is TicketSnippetType4Data -> {
                        ResourceUtils.getDimensionPixelOffset(ticketnew.android.ui.R.dimen.sushi_spacing_micro)
                    }

                    item is ZRatingSnippetType1Data -> {
                        ResourceUtils.getDimensionPixelOffset(ticketnew.android.ui.R.dimen.sushi_spacing_mini)
                    }

                    item is SnippetConfigSeparatorType && previousItem is MultilineTextSnippetDataType9 &&
                            nextItem is TextSnippetType15Data -> {
                        ResourceUtils.getDimensionPixelOffset(ticketnew.android.ui.R.dimen.size_12)
                    }

                    // All three conditions must hold. The same header with a different next item
                    // drops to the CrystalSnippetDataType1 check and then to size_20.
                    item is SnippetHeaderType4DataV2 && nextItem is MultilineTextSnippetDataType2 &&
                            previousItem is TextButtonSnippetType5Data -> {
                        ResourceUtils.getDimensionPixelOffset(ticketnew.android.ui.R.dimen.sushi_spacing_loose)
                    }

                    item is SnippetHeaderType4DataV2 && previousItem is CrystalSnippetDataType1 -> {
                        ResourceUtils.getDimensionPixelOffset(ticketnew.android.ui.R.dimen.size24)
                    }

                    item is SnippetHeaderType4DataV2 -> {
                        ResourceUtils.getDimensionPixelOffset(ticketnew.android.ui.R.dimen.size_20)
                    }

                    // Either previous type gives size_32. After a separator the item gets the
                    // sushi_spacing_negative_10 dimension instead, and after anything else it
                    // falls to sushi_spacing_extra.
                    item is V2ImageTextSnippetType79Data &&
                            (previousItem is ZTextSnippetType5Data || previousItem is AccordionSnippetDataType10) -> {
                        ResourceUtils.getDimensionPixelOffset(ticketnew.android.ui.R.dimen.size_32)
                    }

                    item is V2ImageTextSnippetType79Data && previousItem is SnippetConfigSeparatorType -> {
                        ResourceUtils.getDimensionPixelOffset(ticketnew.android.ui.R.dimen.sushi_spacing_negative_10)
                    }

                    item is ImageTextSnippetDataType47 -> {
                        ResourceUtils.getDimensionPixelOffset(ticketnew.android.ui.R.dimen.sushi_spacing_base)
                    }

                    else -> ResourceUtils.getDimensionPixelOffset(ticketnew.android.ui.R.dimen.sushi_spacing_extra)
                }
            }
        }
    }
}
