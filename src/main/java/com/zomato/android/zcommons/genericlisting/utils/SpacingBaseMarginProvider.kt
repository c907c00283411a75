/*
 * Gives each list position the base spacing dimension as its left and right margin and zero top
 * and bottom margin, the same values CompactSpacingMarginProvider returns, for use with
 * MarginItemDecoration.
 */
package com.zomato.android.zcommons.genericlisting.utils

import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.lib.organisms.snippets.helper.MarginItemDecoration
import ticketnew.android.ui.R

class SpacingBaseMarginProvider : MarginItemDecoration.MarginProvider {
    override fun getLeftMargin(position: Int): Int {
        return ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
    }

    override fun getTopMargin(position: Int): Int {
        return 0
    }

    override fun getRightMargin(position: Int): Int {
        return ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
    }

    override fun getBottomMargin(position: Int): Int {
        return 0
    }
}
