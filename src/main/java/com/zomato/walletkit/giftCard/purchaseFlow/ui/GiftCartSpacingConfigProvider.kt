package com.zomato.walletkit.giftCard.purchaseFlow.ui

import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import ticketnew.android.ui.R

/**
 * Adapter-driven spacing of the gift card cart list: only the item types ItemTypeCheckFunction
 * picks (mode 0) get spacing, and SpacingForItemFunction gives each its amount, [spacing] being
 * the default.
 */
class GiftCartSpacingConfigProvider(
    spacing: Int = ResourceUtils.getDimensionPixelOffset(R.dimen.snippets_between_spacing),
    adapter: UniversalAdapter
) : BaseSpacingConfigurationProvider(
    SpacingForItemFunction(adapter, spacing),
    ItemTypeCheckFunction(adapter, 0)
)
