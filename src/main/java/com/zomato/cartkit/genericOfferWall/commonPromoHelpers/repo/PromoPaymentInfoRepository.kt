/*
 * Abstraction for fetching promo payment info by promo code and optional URL, wrapped in a
 * Resource.
 */
package com.zomato.cartkit.genericOfferWall.commonPromoHelpers.repo

import com.zomato.commons.network.Resource
import com.zomato.ui.lib.organisms.snippets.promo.cards.data.PromoPaymentInfoResponse

interface PromoPaymentInfoRepository {
    suspend fun fetchPromoPaymentInfo(
        promoCode: String,
        url: String?
    ): Resource<PromoPaymentInfoResponse?>
}
