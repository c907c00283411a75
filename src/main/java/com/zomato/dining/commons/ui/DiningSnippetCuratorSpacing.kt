package com.zomato.dining.commons.ui

import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration

import ticketnew.android.ui.R

class DiningSnippetCuratorSpacing : SpacingConfiguration {
    override val leftSpacing: Int
        get() = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)

    override val rightSpacing: Int
        get() = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)

    /**
     * Bottom spacing returns Integer.MIN_VALUE instead of a pixel offset, unlike the other three
     * sides.
     */
    override val bottomSpacing: Int
        get() = Integer.MIN_VALUE

    override val topSpacing: Int
        get() = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)

}
