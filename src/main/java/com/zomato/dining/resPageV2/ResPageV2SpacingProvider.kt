/*
 * Sets up list spacing for a UniversalAdapter by giving the base provider one function object per
 * spacing decision. Most of these objects are built from the same adapter and a numeric argument,
 * and RvPairProvider supplies the horizontal spacing for rows. The numeric arguments are passed on
 * as given, and defaultSpacing is a zero constant.
 */
package com.zomato.dining.resPageV2

import com.application.edition.promo.bottomsheet.BottomSheetActionHandler
import com.application.zomato.eduikit.base.callbacks.FlagFunction
import com.zomato.android.zcommons.genericForm.AdapterDecorationFunction
import com.zomato.android.zcommons.genericForm.ItemDecorationFunction
import com.zomato.android.zcommons.genericForm.SpacingDimensionFunction
import com.zomato.android.zcommons.v2_filters.decorations.SpacingModeFunction
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider

class ResPageV2SpacingProvider(adapter: UniversalAdapter) :
    BaseSpacingConfigurationProvider(
        betweenSpacing = AdapterDecorationFunction(adapter, 1),
        shouldApplyOffset = FlagFunction(1),
        shouldApplyTopPadding = ItemDecorationFunction(adapter, 2),
        shouldApplyBottomPadding = SpacingModeFunction(adapter, 1),
        conditionalBottomSpacing = SpacingDimensionFunction(adapter, 1),
        conditionalTopSpacing = BottomSheetActionHandler(adapter, 7),
        horizontalSpacingForRow = RvPairProvider(adapter)
    ) {
    companion object {
        const val defaultSpacing = 0
    }
}
