/*
 * Returns a pixel spacing for an adapter position, chosen from the item there and its neighbours
 * in adapter.items. Mode 0 runs a short rule set keyed on the item type, with one look at the
 * previous item. Any other mode runs a long ordered chain over the previous, next and next-but-one
 * items, their background colours and their borders. In both, the first matching case decides,
 * each result is a dimension resolved through ResourceUtils, and a default applies when nothing
 * matches.
 */
package com.zomato.android.zcommons.genericForm

import com.zomato.android.zcommons.filters.pills.data.HorizontalPillRvData
import com.zomato.commons.helpers.HelperUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.lib.organisms.snippets.footer.FooterSnippetType2Data
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type5.TagLayoutDataType5
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.type35.ImageTextSnippetDataType35
import com.zomato.ui.lib.organisms.snippets.imagetext.type43.ImageTextSnippetDataType43
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type1.MultilineTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.staggered_horizontal.StaggeredHorizontalData
import com.zomato.ui.lib.organisms.snippets.textsnippet.type6.ZTextSnippetType6Data
import com.zomato.ui.lib.utils.rv.data.SectionHeaderType5Data
import com.zomato.ui.lib.utils.rv.data.TitleRvData

class SpacingDimensionFunction(val adapter: UniversalAdapter, val mode: Int) :
    (Int) -> Int {
    override fun invoke(position: Int): Int {
        return when(mode){
            0 -> {
                // Mode 0 uses getListItemOrNull for both lookups; a null item matches no type and
                // takes the sushi_spacing_extra default.
                val item = ViewUtils3.getListItemOrNull(position, adapter.items)
                val previousItem = ViewUtils3.getListItemOrNull(position - 1, adapter.items)
                when (item) {
                    is ZCarouselGalleryRvData -> {
                        // The previous item matters only for a carousel: size_28 after a
                        // HorizontalPillRvData, otherwise sushi_spacing_extra.
                        when (previousItem) {
                            is HorizontalPillRvData -> {
                                ResourceUtils.getDimensionPixelOffset(ticketnew.android.ui.R.dimen.size_28)
                            }
                            else -> {
                                ResourceUtils.getDimensionPixelOffset(ticketnew.android.ui.R.dimen.sushi_spacing_extra)
                            }
                        }
                    }
                    is ImageTextSnippetDataType43 -> {
                        ResourceUtils.getDimensionPixelOffset(ticketnew.android.ui.R.dimen.sushi_spacing_alone)
                    }
                    else -> {
                        ResourceUtils.getDimensionPixelOffset(ticketnew.android.ui.R.dimen.sushi_spacing_extra)
                    }
                }
            }
            else -> {
                // Only the current item comes from adapter.getItem; neighbours come from
                // getItemOrNull. Whenever a neighbour lookup gives null, its type checks fail, so
                // cases that need that neighbour are skipped near the list ends.
                val item = adapter.getItem(position)
                val previousItem = HelperUtils.getItemOrNull(position - 1, adapter.items)
                val nextItem = HelperUtils.getItemOrNull(position + 1, adapter.items)
                val nextNextItem = HelperUtils.getItemOrNull(position + 2, adapter.items)
                when {
                    // This case and the next both give size_6, so a header followed by
                    // ZTextSnippetType6Data gets size_6 whatever the background colours.
                    item is SectionHeaderType5Data && item.bgColor != null &&
                            nextItem is ZTextSnippetType6Data && nextItem.bgColor != null -> {
                        ResourceUtils.getDimensionPixelOffset(ticketnew.android.ui.R.dimen.size_6)
                    }

                    item is SectionHeaderType5Data && nextItem is ZTextSnippetType6Data -> {
                        ResourceUtils.getDimensionPixelOffset(ticketnew.android.ui.R.dimen.size_6)
                    }

                    // This catches every remaining SectionHeaderType5Data, so no later case ever
                    // sees a header as the current item.
                    item is SectionHeaderType5Data -> {
                        ResourceUtils.getDimensionPixelOffset(ticketnew.android.ui.R.dimen.dimen_16)
                    }

                    // A horizontal list gets sushi_spacing_macro before another HorizontalRvData,
                    // or with a TagLayoutDataType5 one or two rows ahead. Example for the list
                    // HorizontalRvData, ImageTextSnippetDataType35, TagLayoutDataType5: position 0
                    // matches the next-but-one tag rule and gets sushi_spacing_macro. Position 1
                    // then matches the ImageTextSnippetDataType35 rule and gets
                    // sushi_spacing_extra.
                    item is HorizontalRvData && nextItem is HorizontalRvData -> {
                        ResourceUtils.getDimensionPixelOffset(ticketnew.android.ui.R.dimen.sushi_spacing_macro)
                    }

                    item is StaggeredHorizontalData && nextItem is StaggeredHorizontalData -> {
                        ResourceUtils.getDimensionPixelOffset(ticketnew.android.ui.R.dimen.sushi_spacing_femto)
                    }

                    item is HorizontalRvData && nextItem is TagLayoutDataType5 -> {
                        ResourceUtils.getDimensionPixelOffset(ticketnew.android.ui.R.dimen.sushi_spacing_macro)
                    }

                    item is StaggeredHorizontalData && nextItem is TagLayoutDataType5 -> {
                        ResourceUtils.getDimensionPixelOffset(ticketnew.android.ui.R.dimen.sushi_spacing_macro)
                    }

                    item is HorizontalRvData  && nextNextItem is TagLayoutDataType5 -> {
                        ResourceUtils.getDimensionPixelOffset(ticketnew.android.ui.R.dimen.sushi_spacing_macro)
                    }

                    item is ImageTextSnippetDataType35 && nextItem is TagLayoutDataType5 && previousItem is HorizontalRvData -> {
                        ResourceUtils.getDimensionPixelOffset(ticketnew.android.ui.R.dimen.sushi_spacing_extra)
                    }

                    // A coloured horizontal list directly before an uncoloured BgColorHolder gets
                    // sushi_spacing_femto.
                    item is HorizontalRvData && item.bgColor != null && nextItem is BgColorHolder && nextItem.bgColor == null  -> {
                        ResourceUtils.getDimensionPixelOffset(ticketnew.android.ui.R.dimen.sushi_spacing_femto)
                    }

                    item is TitleRvData && nextItem is ZCarouselGalleryRvData -> {
                        ResourceUtils.getDimensionPixelOffset(ticketnew.android.ui.R.dimen.size_6)
                    }

                    // Two coloured neighbours get sushi_spacing_extra, but a coloured header as
                    // next item is excluded here so the two cases below can pick it up. They give
                    // extra after a coloured HorizontalRvData and loose after any other coloured
                    // BgColorHolder.
                    item is BgColorHolder && (item as BgColorHolder).bgColor != null &&
                            nextItem is  BgColorHolder && nextItem.bgColor != null && nextItem !is SectionHeaderType5Data-> {
                        ResourceUtils.getDimensionPixelOffset(ticketnew.android.ui.R.dimen.sushi_spacing_extra)
                    }

                    item is HorizontalRvData && (item as HorizontalRvData).bgColor != null &&
                            nextItem is SectionHeaderType5Data && nextItem.bgColor != null  -> {
                        ResourceUtils.getDimensionPixelOffset(ticketnew.android.ui.R.dimen.sushi_spacing_extra)
                    }

                    item is BgColorHolder && item.bgColor != null &&
                            nextItem is SectionHeaderType5Data && nextItem.bgColor != null  -> {
                        ResourceUtils.getDimensionPixelOffset(ticketnew.android.ui.R.dimen.sushi_spacing_loose)
                    }

                    // A bottom border set to true gives sushi_spacing_base for snippets and
                    // sushi_spacing_femto for horizontal lists; a null config or bottom counts as
                    // false.
                    item is BaseSnippetData && item.border != null &&
                            (item as BaseSnippetData).border?.config?.bottom?:false -> {
                        ResourceUtils.getDimensionPixelOffset(ticketnew.android.ui.R.dimen.sushi_spacing_base)
                    }

                    item is HorizontalRvData && item.border != null &&
                            (item as HorizontalRvData).border?.config?.bottom?:false -> {
                        ResourceUtils.getDimensionPixelOffset(ticketnew.android.ui.R.dimen.sushi_spacing_femto)
                    }

                    // For the remaining coloured items, a coloured carousel gets
                    // sushi_spacing_extra and any other coloured BgColorHolder gets
                    // sushi_spacing_base, regardless of neighbours.
                    item is ZCarouselGalleryRvData && item.bgColor != null -> {
                        ResourceUtils.getDimensionPixelOffset(ticketnew.android.ui.R.dimen.sushi_spacing_extra)
                    }

                    item is BgColorHolder && item.bgColor != null -> {
                        ResourceUtils.getDimensionPixelOffset(ticketnew.android.ui.R.dimen.sushi_spacing_base)
                    }
                    // Two MultilineTextSnippetDataType1 rows in a row get sushi_spacing_extra.
                    item is MultilineTextSnippetDataType1 && nextItem is MultilineTextSnippetDataType1 -> {
                        ResourceUtils.getDimensionPixelOffset(ticketnew.android.ui.R.dimen.sushi_spacing_extra)
                    }

                    // Any HorizontalRvData not caught above gets size_20 here, ahead of the footer
                    // rule and the size32 default.
                    item is HorizontalRvData -> {
                        ResourceUtils.getDimensionPixelOffset(ticketnew.android.ui.R.dimen.size_20)
                    }

                    (position == adapter.items.size - 2) && (nextItem is FooterSnippetType2Data) -> {
                        // This is reached only for the second-to-last position when the last item
                        // is FooterSnippetType2Data and nothing above matched; with 5 items, that
                        // is position 3. Everything else gets size32.
                        ResourceUtils.getDimensionPixelOffset(ticketnew.android.ui.R.dimen.sushi_spacing_extra)
                    }

                    else -> ResourceUtils.getDimensionPixelOffset(ticketnew.android.ui.R.dimen.size32)
                }

            }
        }

    }
}
