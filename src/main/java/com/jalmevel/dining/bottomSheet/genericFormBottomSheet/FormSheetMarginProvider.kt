/*
 * Gives SnippetSpacingDecoration per-position margins by looking up the item at that position in
 * the sheet's adapter and checking its snippet flags. Items with both a background color and a top
 * radius get a top margin. Items with shouldAddOffset set get left and right margins. The bottom
 * margin is always 0.
 */
package com.jalmevel.dining.bottomSheet.genericFormBottomSheet

import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.helper.SnippetSpacingDecoration
import ticketnew.android.ui.R

class FormSheetMarginProvider(
    private val sheet: DZGenericFormBottomSheet,
) : SnippetSpacingDecoration.HorizontalButtonListener {

    override fun getTopMargin(position: Int): Int? {
        // A missing adapter or a non-UniversalRvData item leaves data null, which fails every
        // check and gives 0.
        val data = sheet.adapter?.getItem(position) as? UniversalRvData

        return if (data is BaseSnippetData &&
            data is BgColorHolder &&
            data.bgColor != null &&
            data.topRadius != null
        ) {
            // Top margin only for items that have both a background color and a top radius
            sheet.context?.resources?.getDimensionPixelOffset(R.dimen.dimen_16) ?: 0
        } else {
            0
        }
    }

    override fun getBottomMargin(position: Int): Int? = 0

    override fun getRightMargin(position: Int): Int? {
        val data = sheet.adapter?.getItem(position) as? UniversalRvData

        return if (data is BaseSnippetData &&
            data.shouldAddOffset == true
        ) {
            // Left and right use the same rule and resource, so an offset item is inset equally on
            // both sides. A null context yields 0, not null.
            sheet.context?.resources?.getDimensionPixelOffset(R.dimen.dimen_16) ?: 0
        } else {
            0
        }
    }

    override fun getLeftMargin(position: Int): Int? {
        val data = sheet.adapter?.getItem(position) as? UniversalRvData

        return if (data is BaseSnippetData && data.shouldAddOffset == true) {
            sheet.context
                ?.resources
                ?.getDimensionPixelOffset(R.dimen.dimen_16) ?: 0
        } else {
            0
        }
    }
}
