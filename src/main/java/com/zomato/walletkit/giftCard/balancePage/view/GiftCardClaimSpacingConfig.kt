/*
 * Sets list spacing for the claim page. Spacing between items comes from OfferWallSpacingFunction
 * over the adapter with argument 3. All five lambda slots return zero, and the last slot is null.
 */
package com.zomato.walletkit.giftCard.balancePage.view

import com.zomato.cartkit.genericOfferWall.view.OfferWallSpacingFunction
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider

class GiftCardClaimSpacingConfig(adapter: UniversalAdapter) : BaseSpacingConfigurationProvider(
    OfferWallSpacingFunction(adapter, 3),
    { ZERO },
    { ZERO },
    { ZERO },
    { ZERO },
    { ZERO },
    null,
) {
    companion object {
        const val ZERO = 0
    }
}
