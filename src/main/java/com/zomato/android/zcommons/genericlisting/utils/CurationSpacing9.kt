/*
 * Supplies item spacing for a listing: the mini dimension on the left and right, the extra
 * dimension on top, and Int.MIN_VALUE at the bottom, all read as pixel offsets through
 * ResourceUtils.
 */
package com.zomato.android.zcommons.genericlisting.utils

import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import ticketnew.android.ui.R

class CurationSpacing9 : SpacingConfiguration{
    override fun getLeftSpacing(): Int {
        return ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
    }

    override fun getTopSpacing(): Int {
        return ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
    }

    override fun getRightSpacing(): Int {
        return ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
    }

    override fun getBottomSpacing(): Int {
        return Int.MIN_VALUE
    }

}
