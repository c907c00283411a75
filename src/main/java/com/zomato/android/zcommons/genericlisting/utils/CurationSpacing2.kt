/*
 * Supplies item spacing for a listing: the base dimension on the left and right, zero on top, and
 * Int.MIN_VALUE at the bottom, with pixel offsets read through ResourceUtils on each call.
 */
package com.zomato.android.zcommons.genericlisting.utils

import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import ticketnew.android.ui.R

class CurationSpacing2 : SpacingConfiguration{
    override fun getLeftSpacing(): Int {
        return ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
    }

    override fun getTopSpacing(): Int {
        return 0
    }

    override fun getRightSpacing(): Int {
        return ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
    }

    override fun getBottomSpacing(): Int {
        return Int.MIN_VALUE
    }

}
