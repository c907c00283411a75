/*
 * Supplies item spacing for a listing: only the left side gets a value, the micro dimension read
 * as a pixel size rather than an offset, and the other three sides return Int.MIN_VALUE.
 */
package com.zomato.android.zcommons.genericlisting.utils

import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import ticketnew.android.ui.R

class CurationSpacing8 : SpacingConfiguration{
    override fun getLeftSpacing(): Int {
        return ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
    }

    override fun getTopSpacing(): Int {
        return Int.MIN_VALUE
    }

    override fun getRightSpacing(): Int {
        return Int.MIN_VALUE
    }

    override fun getBottomSpacing(): Int {
        return Int.MIN_VALUE
    }

}
