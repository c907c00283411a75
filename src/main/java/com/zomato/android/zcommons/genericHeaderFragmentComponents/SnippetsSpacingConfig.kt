package com.zomato.android.zcommons.genericHeaderFragmentComponents

import com.application.zomato.eduikit.filters.FilterRailPredicate
import com.application.zomato.eduikit.utils.EduKitAdapterFunction
import com.application.zomato.eduikit.utils.EduKitAdapterLambda
import com.jalmevel.dining.bottomSheet.genericBottomSheet.SnippetSpacingRule
import com.jalmevel.dining.tableBooking.TableBookingItemSpacing
import com.jalmevel.dining.tableBooking.TableBookingSpacingFilter
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import ticketnew.android.ui.R

class SnippetsSpacingConfig(
    spacing: Int = ResourceUtils.getDimensionPixelOffset(R.dimen.snippets_between_spacing),
    adapter: UniversalAdapter
) : BaseSpacingConfigurationProvider(
    rvOuterSpacing = ItemDecorationLambda(adapter, 0),
    topSpacing = SnippetSpacingRule(adapter, 2),
    bottomSpacing =  TableBookingSpacingFilter(adapter, 1),
    leftSpacing = EduKitAdapterLambda(adapter, 3),
    rightSpacing = EduKitAdapterFunction(adapter, 2),
    spacingBetween = TableBookingItemSpacing(adapter, 1),
    spacingHorizontalBetween = FilterRailPredicate(1),
    bottomSpacingFunction = BottomSpacingFunction(),
    spacingPairFunction = SpacingPairLambda(adapter, 0),
    viewHolderAction = ViewHolderAction()
) {
    companion object {
        const val NO_SPACING: Int = 0
    }
}
