package com.zomato.android.zcommons.utils

import androidx.annotation.DimenRes
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration

/**
 * Spacing built by [NetworkUtils.getSpacingConfiguration]: each side is a dimension resource,
 * read in pixels when the decoration asks for it.
 */
class NetworkUtilsSpacingConfiguration(
    @DimenRes private val start: Int,
    @DimenRes private val end: Int,
    @DimenRes private val top: Int,
    @DimenRes private val bottom: Int
) : SpacingConfiguration {
    override fun getLeftSpacing(): Int = ResourceUtils.getDimensionPixelSize(start)
    override fun getRightSpacing(): Int = ResourceUtils.getDimensionPixelSize(end)
    override fun getTopSpacing(): Int = ResourceUtils.getDimensionPixelSize(top)
    override fun getBottomSpacing(): Int = ResourceUtils.getDimensionPixelSize(bottom)
}
