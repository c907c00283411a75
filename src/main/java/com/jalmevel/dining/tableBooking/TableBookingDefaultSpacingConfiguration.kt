/*
 * Builds a spacing configuration for the booking list by passing six rule objects to
 * BaseSpacingConfigurationProvider, which does all the work; the class adds no behaviour of its
 * own.
 */
package com.jalmevel.dining.tableBooking

import com.application.edition.crystal.wallet.WalletVisibilityCallback
import com.application.zomato.eduikit.filters.FilterRailSpacingProvider
import com.application.zomato.gooutandroid.editProfile.EditProfileMappingFunction
import com.jalmevel.dining.bottomSheet.genericFormBottomSheet.SpacingConditionFunction
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider

/**
 * The integer given to each rule picks one of its modes; for example,
 * TableBookingSpacingSizeProvider with 0 takes its per-item pixel gap branch.
 */
class TableBookingDefaultSpacingConfiguration(
    adapter: UniversalAdapter
) : BaseSpacingConfigurationProvider(
    FilterRailSpacingProvider(adapter, 1),
    EditProfileMappingFunction(1),
    TableBookingSpacingRule(adapter, 0),
    SpacingConditionFunction(adapter, 1),
    WalletVisibilityCallback(1),
    TableBookingSpacingSizeProvider(adapter, 0)
) {
    companion object
}
