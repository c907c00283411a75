/*
 * Fixed spacing for a generic snippet. The top, left and right sides use the base spacing
 * dimension, and the bottom returns Integer.MIN_VALUE, the same value
 * GenericFaqSpacingConfiguration returns for sides it does not size.
 */
package com.zomato.android.zcommons.faq.views

import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration

import ticketnew.android.ui.R

class GenericFaqCuratorImplAddGenericSnippetSpacing : SpacingConfiguration {
    override fun getTopSpacing(): Int =
        ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)

    override fun getLeftSpacing(): Int =
        ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)

    override fun getRightSpacing(): Int =
        ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)

    override fun getBottomSpacing(): Int =
        Integer.MIN_VALUE
}
