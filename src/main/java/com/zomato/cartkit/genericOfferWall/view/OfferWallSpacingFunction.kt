/*
 * Computes per-position spacing decisions for the offer wall list from the adapter's items, as one
 * callable whose mode is fixed at construction. Modes 0 and 1 return a Boolean for the item at the
 * given position, mode 1 also looking at the next item. Mode 2 and any other value return a pixel
 * size read from sushi dimension resources. The type checks run in order and the first match
 * decides, so reordering branches changes the result for items that match several.
 */
package com.zomato.cartkit.genericOfferWall.view

import com.zomato.commons.helpers.HelperUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderedData
import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.organisms.snippets.emptySnippet.EmptySnippetType2Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type59.V3ImageTextSnippetDataType59
import com.zomato.ui.lib.organisms.snippets.inforail.type4.InfoRailType4Data
import com.zomato.ui.lib.organisms.snippets.promo.cards.promoview3.PromoSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.staggered_horizontal.StaggeredHorizontalData
import com.zomato.ui.lib.organisms.snippets.textsnippet.type6.ZTextSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.viewpager2.ZViewPagerV2Data
import ticketnew.android.ui.R

// type selects the rule: 0 and 1 give a Boolean, the others a spacing in pixels
class OfferWallSpacingFunction(private val adapter: UniversalAdapter, private val type: Int) : (Int) -> Any {
    override operator fun invoke(position: Int): Any {
        when (type) {
            // Mode 0 answers true for every item, whatever its type.
            0 -> {
                val thisItem = adapter.getItem(position)
                val prevItem = HelperUtils.getItemAtIndex(position - 1, adapter.items)
                val nextItem = HelperUtils.getItemAtIndex(position + 1, adapter.items)

                return when (thisItem) {
                    is PromoSnippetDataType3 -> true
                    else -> true
                }
            }
            // Mode 1 answers false for empty snippets, for EmptySnippetData and
            // V3ImageTextSnippetDataType59 items, and for a text type 6, view pager or staggered
            // item directly followed by an EmptySnippetType2Data; for example, a ZViewPagerV2Data
            // at 3 with an empty snippet at 4 gives false.
            1 -> {
                val thisItem = adapter.getItem(position)
                val nextItem = adapter.getItem(position + 1)
                return thisItem !is EmptySnippetType2Data &&
                    !(thisItem is ZTextSnippetType6Data && nextItem is EmptySnippetType2Data) &&
                    !(thisItem is ZViewPagerV2Data && nextItem is EmptySnippetType2Data) &&
                    !(thisItem is StaggeredHorizontalData && nextItem is EmptySnippetType2Data) &&
                    thisItem !is EmptySnippetData && thisItem !is V3ImageTextSnippetDataType59
            }
            2 -> {
                val prevItem = ViewUtils3.getItemAtPosition(position - 1, adapter.items)
                val thisItem = ViewUtils3.getItemAtPosition(position, adapter.items)
                val nextItem = ViewUtils3.getItemAtPosition(position + 1, adapter.items)

                // A horizontal list whose first child is an InfoRailType4Data gets nano spacing,
                // ahead of every other rule.
                if (thisItem != null && thisItem is HorizontalListData &&
                    ViewUtils3.getItemAtPosition(0, thisItem.horizontalListItems) is InfoRailType4Data) {
                    return ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_nano)
                }
                // A bordered item counts only when its border lists at least one colour; a null
                // border or colour list reads as size 0 and falls through to the later rules.
                if (thisItem is BorderedData && (thisItem.border?.colors?.size ?: 0) > 0) {
                    return ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_loose)
                }
                // Checked before the general BgColorHolder rule, so a V3ImageTextSnippetDataType22
                // with a background and shouldAddOffset set gets extra spacing rather than loose.
                if (thisItem is V3ImageTextSnippetDataType22 && thisItem.bgColor != null &&
                    (thisItem as? BaseSnippetData)?.shouldAddOffset == true) {
                    return ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
                }
                if (thisItem is BgColorHolder && thisItem.bgColor != null &&
                    (thisItem as? BaseSnippetData)?.shouldAddOffset == true) {
                    return ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_loose)
                }
                // For anything left, staggered lists get femto spacing and every other item gets
                // page-side spacing.
                return if (thisItem is StaggeredHorizontalData) {
                    ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
                } else {
                    ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_page_side)
                }
            }
            else -> {
                // Any type other than 0, 1 or 2 lands here: text items with a background and form
                // fields get loose spacing, and the rest get base spacing.
                val thisItem = adapter?.getItem(position)
                return if (thisItem is ZTextViewItemRendererData && thisItem.bgColor != null) {
                    ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_loose)
                } else if (thisItem is FormFieldDataType2) {
                    ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_loose)
                } else {
                    ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
                }
            }
        }
    }
}
