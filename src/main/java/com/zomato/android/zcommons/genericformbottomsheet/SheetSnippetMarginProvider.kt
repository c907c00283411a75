/*
 * Computes extra margins for items in the bottom sheet's list, using the sushi_spacing_base
 * dimension only for items that carry a background color. Left and right margins also need the
 * item to request an offset through RvBorderAware. The bottom margin also needs the item to be a
 * MultilineTextSnippetDataType3. Any other item gets 0, and the top margin is always null.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.RvBorderAware
import com.zomato.ui.lib.organisms.snippets.helper.SnippetSpacingDecoration.MarginProvider
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type3.MultilineTextSnippetDataType3
import ticketnew.android.ui.R

class SheetSnippetMarginProvider(val sheet: GenericFormBottomSheet) : MarginProvider {

    override fun getBottomMargin(position: Int): Int? {
        val listItemOrNull = sheet.adapter?.getItemAt(position)
        val bgColorHolder = listItemOrNull as? BgColorHolder?
        return if (bgColorHolder?.bgColor != null && listItemOrNull is MultilineTextSnippetDataType3) {
            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        } else {
            0
        }
    }

    override fun getLeftMargin(position: Int): Int? {
        val listItemOrNull = sheet.adapter?.getItemAt(position)
        val bgColorHolder = listItemOrNull as? BgColorHolder?
        val rvBorderAware = listItemOrNull as? RvBorderAware?
        return if (bgColorHolder?.bgColor != null && rvBorderAware?.shouldAddOffset == true) {
            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        } else {
            0
        }
    }

    override fun getRightMargin(position: Int): Int? {
        val listItemOrNull = sheet.adapter?.getItemAt(position)
        val bgColorHolder = listItemOrNull as? BgColorHolder?
        val rvBorderAware = listItemOrNull as? RvBorderAware?
        return if (bgColorHolder?.bgColor != null && rvBorderAware?.shouldAddOffset == true) {
            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        } else {
            0
        }
    }

    override fun getTopMargin(position: Int): Int? {
        return null
    }
}
