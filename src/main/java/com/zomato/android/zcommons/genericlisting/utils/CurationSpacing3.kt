/*
 * Supplies item spacing for a listing: the extra dimension on the left and right, and
 * Int.MIN_VALUE for top and bottom, with the horizontal values read as pixel offsets through
 * ResourceUtils on each call.
 */
package com.zomato.android.zcommons.genericlisting.utils

import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import ticketnew.android.ui.R

class CurationSpacing3 : SpacingConfiguration{
    override fun getLeftSpacing(): Int {
        return ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
    }

    override fun getTopSpacing(): Int {
        return Int.MIN_VALUE
    }

    override fun getRightSpacing(): Int {
        return ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
    }

    override fun getBottomSpacing(): Int {
        return Int.MIN_VALUE
    }

}
