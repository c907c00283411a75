/*
 * Gives a filter section's row its padding. The left and right sides are the base spacing when the
 * section has filter items, and zero when its list is null or empty. The top is always the base
 * spacing, and the bottom is Int.MIN_VALUE.
 */
package com.zomato.android.zcommons.filters.bottomsheet

import com.zomato.android.zcommons.filters.data.FilterSections
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import ticketnew.android.ui.R

class SectionSpacingConfiguration(private val section: FilterSections) : SpacingConfiguration {
    override fun getLeftSpacing(): Int {
        // A null list and an empty list are treated the same way here, and in getRightSpacing.
        return if (section.filterItemList.isNullOrEmpty()) {
            ResourceUtils.getDimensionPixelSize(R.dimen.dimen_0)
        } else {
            ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
        }
    }

    override fun getRightSpacing(): Int {
        return if (section.filterItemList.isNullOrEmpty()) {
            ResourceUtils.getDimensionPixelSize(R.dimen.dimen_0)
        } else {
            ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
        }
    }

    override fun getTopSpacing(): Int = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)

    override fun getBottomSpacing(): Int = Int.MIN_VALUE
}
