package com.zomato.android.zcommons.faq.views

import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration

import ticketnew.android.ui.R

/**
 * Base spacing on three sides. Integer.MIN_VALUE on the bottom is used here as a sentinel, not as
 * a pixel size.
 */
class GenericFaqCuratorImplAddGenericSnippetSpacing : SpacingConfiguration {
    override val topSpacing: Int
        get() = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)

    override val leftSpacing: Int
        get() = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)

    override val rightSpacing: Int
        get() = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)

    override val bottomSpacing: Int
        get() = Integer.MIN_VALUE
}
