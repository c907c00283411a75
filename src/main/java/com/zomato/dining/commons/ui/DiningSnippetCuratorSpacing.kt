/*
 * Gives snippet items base spacing on the left and right and extra spacing on top, each read as a
 * pixel offset from a dimension resource. The bottom returns Integer.MIN_VALUE instead of a
 * dimension.
 */
package com.zomato.dining.commons.ui

import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration

import ticketnew.android.ui.R

class DiningSnippetCuratorSpacing : SpacingConfiguration {
    override fun getLeftSpacing(): Int =
        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)

    override fun getRightSpacing(): Int =
        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)

    override fun getBottomSpacing(): Int =
        Integer.MIN_VALUE

    override fun getTopSpacing(): Int =
        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)

}
