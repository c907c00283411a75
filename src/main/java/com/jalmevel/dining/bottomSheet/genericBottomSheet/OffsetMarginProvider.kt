/*
 * Supplies the margins for the spacing decoration. Snippets flagged shouldAddOffset get a dimen_16
 * horizontal inset, and snippets that carry both a background color and a top radius get a
 * dimen_16 top inset. The bottom inset is always 0, and rows that are not snippets, or a sheet
 * without a context, give 0.
 */
package com.jalmevel.dining.bottomSheet.genericBottomSheet

import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.helper.SnippetSpacingDecoration
import ticketnew.android.ui.R

class OffsetMarginProvider(private val sheet: DZGenericBottomSheet) : SnippetSpacingDecoration.SpacingProvider {
    override fun getLeftMargin(position: Int): Int? {
        var leftMargin = 0
        val item = sheet.universalAdapter?.getItem(position) as? UniversalRvData
        if (item is BaseSnippetData) {
            // A null shouldAddOffset counts as false, so there is no inset.
            if (item.shouldAddOffset == true)
                leftMargin = sheet.context?.resources?.getDimensionPixelOffset(R.dimen.dimen_16) ?: 0
        }
        return leftMargin
    }

    override fun getRightMargin(position: Int): Int? {
        var rightMargin = 0
        val item = sheet.universalAdapter?.getItem(position) as? UniversalRvData
        if (item is BaseSnippetData) {
            if (item.shouldAddOffset == true)
                rightMargin = sheet.context?.resources?.getDimensionPixelOffset(R.dimen.dimen_16) ?: 0
        }
        return rightMargin
    }

    /**
     * Always 0 here, even though the return type allows null.
     */
    override fun getBottomMargin(position: Int): Int? = 0

    override fun getTopMargin(position: Int): Int? {
        var topMargin = 0
        val item = sheet.universalAdapter?.getItem(position) as? UniversalRvData
        // The row must be both a snippet and a BgColorHolder. For example, a row with bgColor set
        // but topRadius null still gets 0.
        if (item is BaseSnippetData && item is BgColorHolder) {
            topMargin = if (item.bgColor != null && item.topRadius != null) {
                sheet.context?.resources?.getDimensionPixelOffset(R.dimen.dimen_16) ?: 0
            } else {
                0
            }
        }

        return topMargin
    }
}
