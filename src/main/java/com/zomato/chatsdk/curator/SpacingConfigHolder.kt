package com.zomato.chatsdk.curator

import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration

/**
 * The horizontal insets, in pixels, that the snippet curator gives the items of one snippet: start
 * on the left and end on the right. Top and bottom stay unset, so the decoration keeps its own.
 */
class SpacingConfigHolder(
    private val start: Int,
    private val end: Int,
) : SpacingConfiguration {
    override fun getLeftSpacing(): Int = start

    override fun getRightSpacing(): Int = end

    override fun getTopSpacing(): Int = Int.MIN_VALUE

    override fun getBottomSpacing(): Int = Int.MIN_VALUE
}
