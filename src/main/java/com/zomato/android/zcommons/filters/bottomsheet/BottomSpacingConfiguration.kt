/*
 * Gives a row only a bottom spacing, taken from the base spacing dimension, and returns
 * Int.MIN_VALUE for the left, right and top sides.
 */
package com.zomato.android.zcommons.filters.bottomsheet

import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import ticketnew.android.ui.R

class BottomSpacingConfiguration : SpacingConfiguration {
    override fun getLeftSpacing(): Int = Int.MIN_VALUE

    override fun getRightSpacing(): Int = Int.MIN_VALUE

    override fun getTopSpacing(): Int = Int.MIN_VALUE

    override fun getBottomSpacing(): Int = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
}
