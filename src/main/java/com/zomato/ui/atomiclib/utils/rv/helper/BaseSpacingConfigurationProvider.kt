package com.zomato.ui.atomiclib.utils.rv.helper

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration

/**
 * Spacing provider for a plain list: every item for which shouldAddSpacing(position) holds gets
 * spacingProvider(position) pixels after it along the scroll direction, and the first item also
 * gets it before. Other items get no spacing.
 */
open class BaseSpacingConfigurationProvider @JvmOverloads constructor(
    val spacingProvider: (Int) -> Int = { 0 },
    val shouldAddSpacing: (Int) -> Boolean = { true },
) : ItemDecorationWrapper.SpacingConfigurationProvider {

    override fun getSpacingConfiguration(position: Int, view: View, parent: RecyclerView): SpacingConfiguration? {
        if (!shouldAddSpacing(position)) return null
        val spacing = spacingProvider(position)
        val before = if (position == 0) spacing else 0
        val horizontal = when (val lm = parent.layoutManager) {
            is LinearLayoutManager -> lm.orientation == RecyclerView.HORIZONTAL
            is StaggeredGridLayoutManager -> lm.orientation == RecyclerView.HORIZONTAL
            else -> false
        }
        return if (horizontal) {
            SimpleSpacingConfiguration(before, spacing, Int.MIN_VALUE, Int.MIN_VALUE)
        } else {
            SimpleSpacingConfiguration(Int.MIN_VALUE, Int.MIN_VALUE, before, spacing)
        }
    }

    /** Fixed spacing on four sides. */
    class SimpleSpacingConfiguration(
        private val left: Int,
        private val right: Int,
        private val top: Int,
        private val bottom: Int,
    ) : SpacingConfiguration {
        override fun getLeftSpacing(): Int = left
        override fun getRightSpacing(): Int = right
        override fun getTopSpacing(): Int = top
        override fun getBottomSpacing(): Int = bottom
    }
}
