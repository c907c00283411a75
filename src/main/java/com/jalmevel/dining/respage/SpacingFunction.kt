/*
 * Computes a value for one adapter position from the row there and its neighbours, with the
 * variant fixed at construction choosing one of two rule sets. Variant 0 returns a pixel offset
 * read through ResourceUtils from a dimension resource, chosen by the current row's type and the
 * row above. Any other variant returns a Boolean decided from the rows above, at and below the
 * position. Each rule set is a when whose first matching branch decides, so the order of branches
 * is part of the behaviour. The adapter's items are read again on every call, so results follow
 * the list's current contents.
 */
package com.jalmevel.dining.respage

import com.application.zomato.eduikit.headersnippet.type1.EdHeaderSnippetDataType1
import com.application.zomato.eduikit.star.type2.DTStarSnippetDataType2
import com.application.zomato.eduikit.viewpager.CircularPagerCarouselData
import com.quavaren.snippetregistrykt.protos.PagingConfig
import com.zomato.android.zcommons.filters.pills.data.HorizontalPillRvData
import com.zomato.commons.helpers.HelperUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.home.DiningHomeSpacingProvider
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.organisms.snippets.accordion.type3.ZAccordionSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.accordion.type7.AccordionSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.organisms.snippets.footer.FooterSnippetType2Data
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type5.TagLayoutDataType5
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.type35.ImageTextSnippetDataType35
import com.zomato.ui.lib.organisms.snippets.imagetext.type40.ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type1.V2ImageTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type19.V2ImageTextSnippetDataType19
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type63.V2ImageTextSnippetType63Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type69.V2ImageTextSnippetDataType69
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v4Type6.ZV4ImageTextSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type1.MultilineTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.rescards.v2type11.ZV2ResCardData11
import com.zomato.ui.lib.organisms.snippets.staggered_horizontal.StaggeredHorizontalData
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type6.TabSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.ticket.type5.ZTicketSnippetType5Data
import com.zomato.ui.lib.utils.rv.data.HorizontalOverlayRvData
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType3Data
import com.zomato.ui.lib.utils.rv.data.TitleRvData
import ticketnew.android.ui.R as sushiR

/**
 * The return type is Any because variant 0 returns Int and the other variant returns Boolean. A
 * caller that casts this to (Int) -> Int, as ResPageSpacingProvider does, depends on variant 0.
 */
class SpacingFunction(val adapter: UniversalAdapter, val variant: Int) : (Int) -> Any {
    override fun invoke(current: Int): Any {
        when (variant) {
            0 -> {
                val currentItem = adapter.getItem(current)
                val itemsList = adapter.items
                // Neighbours are fetched through HelperUtils.getItemOrNull rather than by direct
                // indexing, because current - 1 and current + 1 can fall outside the list.
                val itemAbove = HelperUtils.getItemOrNull(current - 1, itemsList)
                val itemBelow = HelperUtils.getItemOrNull(current + 1, itemsList)

                return when {
                    // Position 0 is tested first, so the first row gets size24 whatever its type
                    // or neighbours.
                    current == 0 -> {
                        ResourceUtils.getDimensionPixelOffset(sushiR.dimen.size24)
                    }
                    // A DTStarSnippetDataType2 with a border gets dimen_16 here. Without a border
                    // it falls through, and if it is a BaseSnippetData it lands in the border ==
                    // null branch further down.
                    currentItem is DTStarSnippetDataType2 && currentItem.border != null -> {
                        ResourceUtils.getDimensionPixelOffset(ticketnew.android.ui.R.dimen.dimen_16)
                    }
                    // A ZTextViewItemRendererData directly under a ZV4ImageTextSnippetDataType6 or
                    // a MultilineTextSnippetDataType1 gets sushi_spacing_macro. Under any other
                    // row it goes on to the later checks.
                    currentItem is ZTextViewItemRendererData && itemAbove is ZV4ImageTextSnippetDataType6 -> {
                        ResourceUtils.getDimensionPixelOffset(sushiR.dimen.sushi_spacing_macro)
                    }
                    currentItem is ZTextViewItemRendererData && itemAbove is MultilineTextSnippetDataType1 -> {
                        ResourceUtils.getDimensionPixelOffset(sushiR.dimen.sushi_spacing_macro)
                    }
                    // The next three rules cover a header without bgColor under a row that has
                    // one. A HorizontalRvData above gives sushi_spacing_femto, while a
                    // ZCarouselGalleryRvData or any other BgColorHolder gives size_48. Because the
                    // specific types come first, a HorizontalRvData above that is also a
                    // BgColorHolder still gets femto.
                    currentItem is EdHeaderSnippetDataType1 && currentItem.bgColor == null && itemAbove is HorizontalRvData && itemAbove.bgColor != null -> {
                        ResourceUtils.getDimensionPixelOffset(sushiR.dimen.sushi_spacing_femto)
                    }
                    currentItem is EdHeaderSnippetDataType1 && currentItem.bgColor == null && itemAbove is ZCarouselGalleryRvData && itemAbove.bgColor != null -> {
                        ResourceUtils.getDimensionPixelOffset(sushiR.dimen.size_48)
                    }
                    currentItem is EdHeaderSnippetDataType1 && currentItem.bgColor == null && itemAbove is BgColorHolder && itemAbove.bgColor != null -> {
                        ResourceUtils.getDimensionPixelOffset(sushiR.dimen.size_48)
                    }
                    // This is the mirror case, a coloured row directly under an uncoloured header.
                    // A HorizontalRvData gets sushi_spacing_femto and any other BgColorHolder gets
                    // sushi_spacing_extra, with the HorizontalRvData check again taking
                    // precedence.
                    currentItem is HorizontalRvData && currentItem.bgColor != null && itemAbove is EdHeaderSnippetDataType1 && itemAbove.bgColor == null -> {
                        ResourceUtils.getDimensionPixelOffset(sushiR.dimen.sushi_spacing_femto)
                    }
                    currentItem is BgColorHolder && currentItem.bgColor != null && itemAbove is EdHeaderSnippetDataType1 && itemAbove.bgColor == null -> {
                        ResourceUtils.getDimensionPixelOffset(sushiR.dimen.sushi_spacing_extra)
                    }
                    // An ImageTextSnippetDataType35 under a coloured HorizontalRvData gets
                    // sushi_spacing_loose. Under an uncoloured one it falls through to the generic
                    // rules.
                    currentItem is ImageTextSnippetDataType35 && itemAbove is HorizontalRvData && itemAbove.bgColor != null -> {
                        ResourceUtils.getDimensionPixelOffset(sushiR.dimen.sushi_spacing_loose)
                    }
                    // A TitleRvData under a coloured ZV4ImageTextSnippetDataType6 gets dimen_16.
                    // Without that colour it falls through to the generic rules.
                    currentItem is TitleRvData && itemAbove is ZV4ImageTextSnippetDataType6 && itemAbove.bgColor != null -> {
                        ResourceUtils.getDimensionPixelOffset(ticketnew.android.ui.R.dimen.dimen_16)
                    }
                    // For borderless BaseSnippetData rows, a row above whose border config.bottom
                    // is true gives size32. This holds whether that row is a BaseSnippetData,
                    // tested first, or a HorizontalRvData, tested below through its own border.
                    // Otherwise the result is dimen_16 for a page-stack CircularPagerCarouselData
                    // under an EdHeaderSnippetDataType1, and sushi_spacing_femto for every other
                    // row.
                    currentItem is BaseSnippetData && currentItem.border == null -> {
                        if (itemAbove is BaseSnippetData && itemAbove.border != null && itemAbove.border?.config?.bottom == true) {
                            ResourceUtils.getDimensionPixelOffset(ticketnew.android.ui.R.dimen.size32)
                        } else if (itemAbove !is HorizontalRvData) {
                            if (currentItem is CircularPagerCarouselData && itemAbove is EdHeaderSnippetDataType1 && currentItem.animationType == PagingConfig.AnimationType.ANIMATION_TYPE_PAGE_STACK) {
                                ResourceUtils.getDimensionPixelOffset(ticketnew.android.ui.R.dimen.dimen_16)
                            } else {
                                ResourceUtils.getDimensionPixelOffset(sushiR.dimen.sushi_spacing_femto)
                            }
                        } else if (itemAbove.border == null) {
                            if (currentItem is CircularPagerCarouselData && itemAbove is EdHeaderSnippetDataType1 && currentItem.animationType == PagingConfig.AnimationType.ANIMATION_TYPE_PAGE_STACK) {
                                ResourceUtils.getDimensionPixelOffset(ticketnew.android.ui.R.dimen.dimen_16)
                            } else {
                                ResourceUtils.getDimensionPixelOffset(sushiR.dimen.sushi_spacing_femto)
                            }
                        } else if (itemAbove.border?.config?.bottom == true) {
                            ResourceUtils.getDimensionPixelOffset(ticketnew.android.ui.R.dimen.size32)
                        } else if (currentItem is CircularPagerCarouselData && itemAbove is EdHeaderSnippetDataType1 && currentItem.animationType == PagingConfig.AnimationType.ANIMATION_TYPE_PAGE_STACK) {
                            ResourceUtils.getDimensionPixelOffset(ticketnew.android.ui.R.dimen.dimen_16)
                        } else {
                            ResourceUtils.getDimensionPixelOffset(sushiR.dimen.sushi_spacing_femto)
                        }
                    }
                    else -> {
                        // Rows that are not BaseSnippetData, or that have a border, get the same
                        // carousel-or-femto choice used as the default above.
                        if (currentItem is CircularPagerCarouselData && itemAbove is EdHeaderSnippetDataType1 && currentItem.animationType == PagingConfig.AnimationType.ANIMATION_TYPE_PAGE_STACK) {
                            ResourceUtils.getDimensionPixelOffset(ticketnew.android.ui.R.dimen.dimen_16)
                        } else {
                            ResourceUtils.getDimensionPixelOffset(sushiR.dimen.sushi_spacing_femto)
                        }
                    }
                }
            }

            else -> {
                // Unlike variant 0, the current row is also fetched through getListItemOrNull, and
                // the rules look at the row below as well as the row above.
                val previousItem = ViewUtils3.getListItemOrNull(current - 1, adapter.items)
                val currentItem = ViewUtils3.getListItemOrNull(current, adapter.items)
                val nextItem = ViewUtils3.getListItemOrNull(current + 1, adapter.items)
                // Rules are checked in order; the first one that matches decides the result.
                return when {
                    (currentItem is ImageTextSnippetDataType13 && nextItem is ZV2ResCardData11) ||
                        (currentItem is ImageTextSnippetDataType40 && nextItem is ZV2ResCardData11) -> true
                    // Because the pair rule above runs first, an ImageTextSnippetDataType13 or
                    // ImageTextSnippetDataType40 followed by a ZV2ResCardData11 yields true before
                    // any later rule is tried. Every ZAccordionSnippetDataType3 yields false
                    // whatever its neighbours.
                    currentItem is ZAccordionSnippetDataType3 -> false
                    // A type 63 snippet yields false only when its leftContainer has bgImageData;
                    // a null leftContainer makes the expression null, so the rule does not match.
                    // The rule after it yields false for a separator of type "triangle", for a
                    // separator followed by a type 79 or an accordion type 3 snippet, for a
                    // TabSnippetType6Data with a null previous row, and for a HorizontalPillRvData
                    // right under a TabSnippetType6Data.
                    currentItem is V2ImageTextSnippetType63Data && currentItem.leftContainer?.bgImageData != null -> false
                    (currentItem is SnippetConfigSeparatorType && currentItem.type == "triangle") ||
                        (currentItem is SnippetConfigSeparatorType && nextItem is V2ImageTextSnippetType79Data) ||
                        (currentItem is SnippetConfigSeparatorType && nextItem is ZAccordionSnippetDataType3) ||
                        (previousItem == null && currentItem is TabSnippetType6Data) ||
                        (previousItem is TabSnippetType6Data && currentItem is HorizontalPillRvData) -> false
                    // A HorizontalOverlayRvData is judged first by the first of its
                    // horizontalListItems: type 69 gives false, type 19 or v2 type 1 gives true,
                    // and only otherwise do the pair rules below apply. Example: two overlays in a
                    // row, the first starting with a type 19 item, give true rather than the false
                    // of the overlay-after-overlay rule.
                    currentItem is HorizontalOverlayRvData && ViewUtils3.getListItemOrNull(0, currentItem.horizontalListItems) is V2ImageTextSnippetDataType69 -> false
                    (currentItem is HorizontalOverlayRvData && ViewUtils3.getListItemOrNull(0, currentItem.horizontalListItems) is V2ImageTextSnippetDataType19) ||
                        (currentItem is HorizontalOverlayRvData && ViewUtils3.getListItemOrNull(0, currentItem.horizontalListItems) is V2ImageTextSnippetDataType1) -> true
                    (currentItem is HorizontalOverlayRvData && nextItem is HorizontalOverlayRvData) ||
                        currentItem is SnippetHeaderType3Data || (currentItem is StaggeredHorizontalData && nextItem is StaggeredHorizontalData)
                        || (currentItem is HorizontalRvData && nextItem is FooterSnippetType2Data)
                        || (currentItem is AccordionSnippetDataType7) -> false
                    // This rule must precede the next one. A ZTicketSnippetType5Data above a
                    // TagLayoutDataType5 yields true, while any other row above a
                    // TagLayoutDataType5 yields false.
                    currentItem is ZTicketSnippetType5Data && nextItem is TagLayoutDataType5 -> true
                    nextItem is TagLayoutDataType5 -> false
                    else -> {
                        // Looks for an EmptySnippetData under a coloured HorizontalRvData without
                        // a white background and above a coloured HorizontalOverlayRvData, then
                        // asks hasWhiteBackground about that overlay.
                        if (currentItem is EmptySnippetData && previousItem is HorizontalRvData) {
                            if ((previousItem as? BgColorHolder)?.bgColor != null) {
                                if (!DiningHomeSpacingProvider.hasWhiteBackground(previousItem as BgColorHolder) && nextItem is HorizontalOverlayRvData) {
                                    if ((nextItem as? BgColorHolder)?.bgColor != null) {
                                        DiningHomeSpacingProvider.hasWhiteBackground(nextItem as BgColorHolder)
                                    }
                                }
                            }
                        }
                        // The else branch's value is this true, so every row that no earlier rule
                        // matched yields true.
                        true
                    }
                }
            }
        }
    }


}
