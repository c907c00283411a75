package com.zomato.android.zcommons.genericHeaderFragmentComponents

import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider

/**
 * Each mapper, filter and resolver is given the same adapter and zero as its mode, and the divider
 * and item-type resolver are left unset.
 */
class GenericHeaderSpacingProvider(adapter: UniversalAdapter): BaseSpacingConfigurationProvider(
    spacingValueMapper = ValueMapper(0),
    itemDividerFilter = ItemDividerFilter(adapter, 0),
    itemDivider = null,
    itemSpacingResolver = ItemSpacingResolver(adapter, 0),
    rvItemSpacingFunction = RvItemSpacingFunction(adapter, 0),
    itemTypeSpacingResolver = null,
    stickyVerticalSpacingHelper = UnusedFourArgFunction()
) {
    companion object {
        const val PLACEHOLDER = 0
    }
}
