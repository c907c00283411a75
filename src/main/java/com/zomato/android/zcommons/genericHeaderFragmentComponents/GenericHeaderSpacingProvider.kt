/*
 * Sets up RecyclerView item spacing for the generic header list by passing adapter-bound spacing,
 * divider and value helpers, each built with 0, to the base provider.
 */
package com.zomato.android.zcommons.genericHeaderFragmentComponents

import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider

class GenericHeaderSpacingProvider(adapter: UniversalAdapter): BaseSpacingConfigurationProvider(
    ValueMapper(0),
    ItemDividerFilter(adapter, 0),
    null,
    ItemSpacingResolver(adapter, 0),
    RvItemSpacingFunction(adapter, 0),
    null,
    bottomPaddingForRow = UnusedFourArgFunction()
) {
    companion object {
        const val PLACEHOLDER = 0
    }
}
