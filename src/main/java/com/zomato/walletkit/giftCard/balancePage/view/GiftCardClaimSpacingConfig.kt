package com.zomato.walletkit.giftCard.balancePage.view

import com.zomato.cartkit.genericOfferWall.view.OfferWallSpacingFunction
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider

/**
 * Only items within a category get vertical spacing, via OfferWallSpacingFunction with argument 3;
 * every section spacing is zero.
 */
class GiftCardClaimSpacingConfig(adapter: UniversalAdapter) : BaseSpacingConfigurationProvider(
    intraCategoryVerticalSpacing = OfferWallSpacingFunction(adapter, 3),
    sectionBottomSpacing = { ZERO },
    sectionTopSpacing  = { ZERO },
    sectionHorizontalSpacing = { ZERO },
    sectionHorizontalNeighbourSpacing = { ZERO },
    sectionVerticalSpacing = { ZERO },
    headerIntraCategoryTopSpacing = null,
) {
    companion object {
        const val ZERO = 0
    }
}
