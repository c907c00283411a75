package com.zomato.dining.commons.ui

import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration

/**
 * Spacing around one snippet, given as dimension resources in the order top, left, bottom,
 * right. A resource id of 0 stands for no spacing on that side.
 */
class SpacingConfig(
    private val topRes: Int,
    private val leftRes: Int,
    private val bottomRes: Int,
    private val rightRes: Int
) : SpacingConfiguration {

    private fun px(res: Int): Int = if (res == 0) 0 else ResourceUtils.getDimensionPixelOffset(res)

    override fun getLeftSpacing(): Int = px(leftRes)

    override fun getRightSpacing(): Int = px(rightRes)

    override fun getTopSpacing(): Int = px(topRes)

    override fun getBottomSpacing(): Int = px(bottomRes)
}
