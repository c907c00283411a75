/*
 * Sets up spacing for a filters list by passing function objects to
 * BaseSpacingConfigurationProvider in a fixed positional order, with three slots left null. The
 * adapter is nullable in the signature but is force-unwrapped for ItemDecorationFunction, so
 * building this with a null adapter throws before the superclass is constructed.
 */
package com.zomato.android.zcommons.v2_filters.decorations

import com.application.zomato.eduikit.base.callbacks.HlvhSpacingFunction
import com.application.zomato.eduikit.base.callbacks.MultiActionFunction
import com.zomato.android.zcommons.genericForm.ItemDecorationFunction
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import ticketnew.android.ui.R

class FiltersSpacingProvider(
    spacing: Int = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
    adapter: UniversalAdapter?
) : BaseSpacingConfigurationProvider(
    AdapterPositionFunction(adapter, spacing),
    ItemDecorationFunction(adapter!!, 1),
    SpacingModeFunction(adapter, DEFAULT_VALUE),
    null,
    null,
    HlvhSpacingFunction(adapter, spacing, 1),
    null,
    MultiActionFunction(
        mode = MULTI_ACTION_TYPE
    )
) {
    companion object {
        /**
         * Public, unlike the other constant, and handed to SpacingModeFunction.
         */
        const val DEFAULT_VALUE = 0
        private const val MULTI_ACTION_TYPE = 4
    }
}
