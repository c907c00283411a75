/*
 * Builds the cart list's spacing setup by handing the base spacing provider one strategy object
 * for each spacing decision: offsets between items, whether offsets and paddings apply,
 * conditional top and bottom spacing, offsets per view holder, and padding per row. Most
 * strategies get the same adapter, so they decide spacing from the items that adapter holds at the
 * time.
 */
package com.jalmevel.dining.cart

import com.application.edition.commons.base.BaseEventCallback
import com.application.zomato.eduikit.tabsnippet.type1.TabSnippetSpacingFunction
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import ticketnew.android.ui.R

/**
 * defaultOffset falls back to the extra spacing dimension, in pixels, and only feeds the
 * between-item calculator; pass a value to override it for this list.
 */
class CartSpacingConfigProvider(
    defaultOffset: Int = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra),
    adapter: UniversalAdapter,
) : BaseSpacingConfigurationProvider(
    betweenSpacing = ItemOffsetCalculator(
        adapter = adapter,
        defaultOffset = defaultOffset
    ),
    shouldApplyOffset = CartSpacingFunction(
        adapter, 2
    ),
    shouldApplyTopPadding = BaseEventCallback(adapter, 2),
    shouldApplyBottomPadding = CartHeaderSpacingFunction(
        providerConfig = adapter,
    ),
    conditionalBottomSpacing = ViewActionHandler(providerConfig = adapter),
    conditionalTopSpacing = TabSnippetSpacingFunction(adapter),
    applyOffsetOnVH = CartOffsetFunction(),
    bottomPaddingForRow = CartDefaultOffsetProvider(),
    horizontalSpacingForRow = CartPairSpacingFunction(adapter),
    spacingForViewHolder = CartFmcgOffsetProvider()
) {
    companion object {
        /** Zero spacing; the cart's spacing functions read it statically. */
        const val DEFAULT_SPACING = 0
    }
}
