/*
 * Computes the spacing around items of a wrap-content grid in a RecyclerView. The provider gives
 * its base class lambdas that all return DEFAULT_SPACING (0) or true. getSpacingConfiguration
 * reads those back on each call and builds a fixed SpacingConfiguration. Left and right come from
 * getLeftRightSpacing, top is added when the view holder or position asks for it, and bottom is
 * added when the position does.
 */
package com.application.zomato.eduikit.base.callbacks

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider

object WrapContentViewHolderDecorationHelper {

    class WrapContentGridSpacingConfigurationProvider(
        adapter: () -> UniversalAdapter?,
        spanCount: Int
    ) : BaseSpacingConfigurationProvider(
        { DEFAULT_SPACING },
        { true },
        { true },
        { true },
        { DEFAULT_SPACING },
        { DEFAULT_SPACING },
        getLeftRightSpacing = { _, _, _, _, _ -> Pair(DEFAULT_SPACING, DEFAULT_SPACING) }
    ) {
        companion object {
            /**
             * Because this is zero, the lambdas passed above give no spacing on any side.
             */
            const val DEFAULT_SPACING: Int = 0
        }

        override fun getSpacingConfiguration(
            position: Int,
            view: View,
            parent: RecyclerView
        ): SpacingConfiguration {
            val viewHolder = parent.getChildViewHolder(view)
            var leftSpacing = 0
            var rightSpacing = 0
            var topSpacing = 0
            var bottomSpacing = 0
            // The extra arguments are fixed to 0 and true. With the lambda passed above, this
            // gives (0, 0) for every position.
            getLeftRightSpacing?.invoke(position, 0, 0, 0, true)?.let {
                leftSpacing = it.first
                rightSpacing = it.second
            }

            val shouldAddTopSpacingForHolder = shouldAddTopSpacingForViewHolder
            // Top spacing is added if either the holder check or the position check passes. A
            // missing check counts as false.
            if ((shouldAddTopSpacingForHolder != null && shouldAddTopSpacingForHolder.invoke(viewHolder)) ||
                shouldAddTopSpacing?.invoke(position) == true
            ) {
                // A position-specific top value takes priority over the default when one is set.
                topSpacing = (getTopSpacingForPosition ?: getDefaultSpacing).invoke(position)
            }

            if (shouldAddBottomSpacing?.invoke(position) == true) {
                bottomSpacing = (getBottomSpacingForPosition ?: getDefaultSpacing).invoke(position)
            }

            // The values are copied into locals first, so the returned object reports fixed
            // numbers even if the provider's lambdas change later.
            return object : SpacingConfiguration {
                override fun getBottomSpacing(): Int = bottomSpacing

                override fun getLeftSpacing(): Int = leftSpacing

                override fun getRightSpacing(): Int = rightSpacing

                override fun getTopSpacing(): Int = topSpacing
            }
        }
    }
}
