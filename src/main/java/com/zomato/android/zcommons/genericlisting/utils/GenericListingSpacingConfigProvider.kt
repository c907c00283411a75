/*
 * Builds the spacing setup for the generic listing's RecyclerView by handing
 * BaseSpacingConfigurationProvider an aerobar offset calculator, two item filters, a spacing
 * condition, a spacing dimension function and a snippet spacing function, all bound to the same
 * adapter.
 */
package com.zomato.android.zcommons.genericlisting.utils

import com.application.edition.commons.aerobar.AerobarOffsetCalculator
import com.jalmevel.dining.bottomSheet.genericFormBottomSheet.GenericFormItemFilter
import com.jalmevel.dining.bottomSheet.genericFormBottomSheet.SpacingConditionFunction
import com.jalmevel.dining.bottomSheet.genericFormBottomSheet.SpacingDimenFunction
import com.jalmevel.dining.tableBooking.TableBookingSpacingFilter
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import ticketnew.android.ui.R

/**
 * Both defaults read theme dimensions through AtomicContextHolder. noSpacing defaults to the loose
 * spacing and goes only to SpacingDimenFunction, while defaultSpacing feeds the aerobar calculator
 * and SnippetSpacingFunction.
 */
class GenericListingSpacingConfigProvider(
    defaultSpacing: Int =
        AtomicContextHolder.context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
    recyclerViewAdapter: UniversalAdapter,
    noSpacing: Int = AtomicContextHolder.context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_loose)
) : BaseSpacingConfigurationProvider(
    AerobarOffsetCalculator(recyclerViewAdapter, defaultSpacing),
    GenericFormItemFilter(recyclerViewAdapter, 1),
    TableBookingSpacingFilter(recyclerViewAdapter, 1),
    SpacingConditionFunction(recyclerViewAdapter, 2),
    SpacingDimenFunction(recyclerViewAdapter, noSpacing, 1),
    SnippetSpacingFunction(recyclerViewAdapter, defaultSpacing)
) {
    companion object {
        /** Read by the Java spacing rules of this list only to load this class first. */
        const val defaultSpacing = 0
    }
}
