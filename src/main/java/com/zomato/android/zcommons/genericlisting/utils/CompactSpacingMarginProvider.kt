/*
 * Supplies item margins for MarginItemDecoration: every position gets the base spacing dimension
 * on the left and right and no top or bottom margin, so items are inset horizontally only.
 */
package com.zomato.android.zcommons.genericlisting.utils

import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.lib.organisms.snippets.helper.MarginItemDecoration
import ticketnew.android.ui.R

class CompactSpacingMarginProvider : MarginItemDecoration.MarginProvider {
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
