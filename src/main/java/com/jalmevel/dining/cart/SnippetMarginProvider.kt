/*
 * Gives a SnippetSpacingDecoration its margins for each position, based on the item the fragment's
 * adapter holds there. Left and right are size_4 for separators with a background colour or for
 * snippets flagged shouldAddOffset. Top is dimen_16 for coloured snippets with a top radius,
 * except V3ImageTextSnippetDataType66, and bottom is always 0.
 */
package com.jalmevel.dining.cart

import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.helper.SnippetSpacingDecoration
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type66.V3ImageTextSnippetDataType66
import ticketnew.android.ui.R

class SnippetMarginProvider(private val fragment: EdGenericCartFragment) : SnippetSpacingDecoration.MarginProvider {
    override fun getBottomMargin(position: Int): Int? {
        return 0
    }

    override fun getLeftMargin(position: Int): Int? {
        // Returns 0 when there is no adapter or the item is missing or not UniversalRvData.
        val data = fragment.adapter?.getItem(position) as? UniversalRvData ?: return 0
        if (data is SnippetConfigSeparatorType) {
            if (data.bgColor != null) {
                // The context is null once the fragment is detached, and the margin then falls
                // back to 0.
                return fragment.context?.resources?.getDimensionPixelOffset(R.dimen.size_4) ?: 0
            }
        }
        if (data is BaseSnippetData) {
            if (data.shouldAddOffset == true) {
                return fragment.context?.resources?.getDimensionPixelOffset(R.dimen.size_4) ?: 0
            }
        }
        return 0
    }

    override fun getRightMargin(position: Int): Int? {
        val data = fragment.adapter?.getItem(position) as? UniversalRvData ?: return 0
        if (data is SnippetConfigSeparatorType) {
            if (data.bgColor != null) {
                return fragment.context?.resources?.getDimensionPixelOffset(R.dimen.size_4) ?: 0
            }
        }
        if(data is BaseSnippetData) {
            if (data.shouldAddOffset == true) {
                return fragment.context?.resources?.getDimensionPixelOffset(R.dimen.size_4) ?: 0
            }
        }
        return 0
    }

    override fun getTopMargin(position: Int): Int? {
        val data = fragment.adapter?.getItem(position) as? UniversalRvData ?: return 0
        // Checked before the colour test, so a type 66 snippet never gets a top margin, even with
        // a colour and a radius.
        if (data is V3ImageTextSnippetDataType66) {
            return 0
        }
        if (data is BaseSnippetData && data is BgColorHolder) {
            // Both values are needed: a snippet with bgColor set but topRadius null gets 0.
            if (data.bgColor != null && data.topRadius != null) {
                return fragment.context?.resources?.getDimensionPixelOffset(R.dimen.dimen_16) ?: 0
            }
        }
        return 0
    }
}
