/*
 * Supplies the cart list's spacing setup by handing a fixed set of spacing, divider, visibility,
 * predicate and callback helpers to BaseSpacingConfigurationProvider, most of them built on the
 * same adapter with a zero kind argument.
 */
package com.zomato.cartkit.genericcartV2

import com.application.zomato.eduikit.utils.FlagPredicate
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import com.zomato.ui.atomiclib.utils.rv.helper.ItemDecorationWrapper
import ticketnew.android.ui.R

/**
 * The spacing defaults to the snippets_between_spacing dimension in pixels and only
 * GenericCartSpacingFunction receives it; CartCallbackFunction(0) returns null for any input.
 */
class CartSpacingConfigurationProvider(spacing: Int = ResourceUtils.getDimensionPixelOffset(R.dimen.snippets_between_spacing), adapter: UniversalAdapter) :
    BaseSpacingConfigurationProvider(
        GenericCartSpacingFunction(adapter, spacing, 0), GenericCartDividerFilter(adapter, 0),
        GenericCartVisibilityFilter(adapter, 0), ItemSpacingFilter(adapter, 0),
        ItemSpacingProvider(adapter, 0), ItemSpacingFunction(adapter, 0), null, FlagPredicate(1),
        BottomSpacingFunction(0), CartSnippetSpacingPair(adapter, 0), null,
        CartCallbackFunction(0)
    ), ItemDecorationWrapper.SpacingConfigProvider {
    companion object {
        /** Zero position by default; the spacing helpers read it and do not use it. */
        const val defaultPosition = 0
    }
}
