package com.zomato.ui.lib.utils.rv.helper

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.helper.ItemDecorationWrapper

/**
 * Spacing for a horizontal rail: [edgeSpacing] px before the first item and after the last, and
 * [betweenSpacing] px between items. Items for which [shouldApply] says false get no spacing.
 */
class UnevenSpacingProvider(
    private val edgeSpacing: Int,
    private val betweenSpacing: Int,
    private val shouldApply: (Int) -> Boolean
) : ItemDecorationWrapper.SpacingConfigurationProvider {

    override fun getSpacingConfiguration(position: Int, view: View, parent: RecyclerView): SpacingConfiguration? {
        if (!shouldApply(position)) return null
        val lastIndex = (parent.adapter?.itemCount ?: 0) - 1
        val left = if (position == 0) edgeSpacing else betweenSpacing
        val right = if (position == lastIndex) edgeSpacing else 0
        return object : SpacingConfiguration {
            override fun getLeftSpacing(): Int = left
            override fun getRightSpacing(): Int = right
            override fun getTopSpacing(): Int = Int.MIN_VALUE
            override fun getBottomSpacing(): Int = Int.MIN_VALUE
        }
    }
}
