/*
 * Supplies per-position margins to the cart list's spacing decoration by inspecting the snippet
 * data at that adapter position and, for some rules, its neighbours at position - 1 and position +
 * 1. Every lookup reads fragment.adapter?.items at call time, so the margins follow whatever list
 * the fragment's adapter currently holds. Left and right margins use the same branch order, the
 * top margin depends on the previous item, and the bottom margin depends only on the item itself.
 * A null result means this provider sets no value for that side.
 */
package com.zomato.cartkit.genericcartV2

import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.zbutton.ZCollapsibleButtonRendererData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.getItemOrNull
import com.zomato.ui.lib.data.GradientColorHolder
import com.zomato.ui.lib.organisms.snippets.accordion.type16.AccordionSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.helper.SnippetSpacingDecoration
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type66.V3ImageTextSnippetDataType66
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type16.V4ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.timer.type7.TimerSnippetDataType7

import ticketnew.android.ui.R

class CartMarginProvider(private val fragment: GenericCartFragment) : SnippetSpacingDecoration.MarginProvider {
    /**
     * Only an accordion type-16 snippet gets a bottom value here (negative_dimen_18), the same
     * offset getTopMargin gives a V4 type-16 snippet that follows an accordion; every other item
     * returns null.
     */
    override fun getBottomMargin(position: Int): Int? {
        val data = getItemOrNull(position, fragment.adapter?.items)
        return if (data is AccordionSnippetDataType16) {
            ResourceUtils.getDimensionPixelOffset(R.dimen.negative_dimen_18)
        } else {
            null
        }
    }

    override fun getLeftMargin(position: Int): Int? {
        val leftData = getItemOrNull(position, fragment.adapter?.items)
        val rightData = getItemOrNull(position + 1, fragment.adapter?.items)
        val prevItem = getItemOrNull(position - 1, fragment.adapter?.items)
        val item = getItemOrNull(position, fragment.adapter?.items)
        // Branch order matters: a gradient-bearing item flagged shouldRemoveOffset gets
        // sushi_spacing_base_negative even if it is also a V3 type-66 snippet. For a run of V3
        // type-66 items, the next-item test comes before the previous-item test. For example, with
        // adjacent type-66 items at positions 3 and 4, position 3 gets a femto left margin because
        // its next item matches, and position 4 gets mini because only its previous item matches.
        // getRightMargin swaps these two values.
        val horizontalPadding =
            if (item is GradientColorHolder && item.gradientColorData != null && (fragment.adapter?.getItem(
                    position
                )
                        as? BaseSnippetData)?.shouldRemoveOffset == true
            ) {
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base_negative)
            } else if (leftData is V3ImageTextSnippetDataType66 && rightData is V3ImageTextSnippetDataType66) {
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
            } else if (leftData is V3ImageTextSnippetDataType66 && prevItem is V3ImageTextSnippetDataType66) {
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
            } else {
                fragment.defaultSpacing
            }
        return horizontalPadding
    }

    override fun getRightMargin(position: Int): Int? {
        val leftData = getItemOrNull(position, fragment.adapter?.items)
        val rightData = getItemOrNull(position + 1, fragment.adapter?.items)
        val prevItem = getItemOrNull(position - 1, fragment.adapter?.items)
        val item = getItemOrNull(position, fragment.adapter?.items)
        val horizontalPadding =
            if (item is GradientColorHolder && item.gradientColorData != null && (fragment.adapter?.getItem(
                    position
                )
                        as? BaseSnippetData)?.shouldRemoveOffset == true
            ) {
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base_negative)
            } else if (leftData is V3ImageTextSnippetDataType66 && rightData is V3ImageTextSnippetDataType66) {
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
            } else if (leftData is V3ImageTextSnippetDataType66 && prevItem is V3ImageTextSnippetDataType66) {
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
            } else {
                fragment.defaultSpacing
            }
        return horizontalPadding
    }

    override fun getTopMargin(position: Int): Int? {
        // margin stays null for any item that is neither V4 type-16 nor accordion type-16, and for
        // a V4 type-16 directly after another V4 type-16, so consecutive V4 items get no top value
        // from here.
        var margin: Int? = null
        val data = getItemOrNull(position, fragment.adapter?.items)
        val prevData = getItemOrNull(position - 1, fragment.adapter?.items)
        val nextData = getItemOrNull(position + 1, fragment.adapter?.items)
        if (data is V4ImageTextSnippetDataType16) {
            if (prevData is AccordionSnippetDataType16) {
                margin = ResourceUtils.getDimensionPixelOffset(R.dimen.negative_dimen_18)
            } else if (prevData is ZCollapsibleButtonRendererData) {
                margin = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
            } else if (prevData !is V4ImageTextSnippetDataType16) {
                margin = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
            }

        } else if (data is AccordionSnippetDataType16) {
            // An accordion gets sushi_spacing_extra only when a type-7 timer precedes it, and
            // dimen_4 otherwise.
            margin = if (prevData is TimerSnippetDataType7){
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
            }else{
                ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_4)
            }
        }
        return margin
    }
}
