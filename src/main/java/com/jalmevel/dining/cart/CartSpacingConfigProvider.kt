package com.jalmevel.dining.cart

import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import ticketnew.android.ui.R

/**
 * Every spacing helper is built with the same adapter, so they all read one item list;
 * defaultOffset only reaches ItemOffsetCalculator and falls back to the sushi_spacing_extra
 * dimension in pixels.
 */
class CartSpacingConfigProvider(
    defaultOffset: Int = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra),
    adapter: UniversalAdapter,
) : BaseSpacingConfigurationProvider(
    offsetFunction = ItemOffsetCalculator(
        providerConfig = adapter,
        defaultSpacing = defaultOffset
    ),
    spacingFunction = CartSpacingFunction(
        providerConfig = adapter,
    ),
    baseEventCallback= BaseEventCallback(providerConfig = adapter),
    headerSpacingFunction = CartHeaderSpacingFunction(
        providerConfig = adapter,
    ),
    viewActionHandler = ViewActionHandler(providerConfig = adapter),
    baseRvScrollListener = TabSnippetSpacingFunction(providerConfig = adapter),
    cartOffsetFunction = CartOffsetFunction(),
    cartDefaultOffsetProvider = CartDefaultOffsetProvider(),
    cartPairSpacingFunction = CartPairSpacingFunction(providerConfig = adapter),
    cartFmcgOffsetProvider = CartFmcgOffsetProvider()
) {
    companion object {
        /** Zero spacing; the cart's spacing functions read it statically. */
        const val DEFAULT_SPACING = 0
    }
}
