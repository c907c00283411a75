/*
 * Builds the promo payment-info form from the promo code, the optional init model and the device's
 * current location. It sends the form through PromoInfoFetcher on the IO dispatcher and wraps the
 * outcome in a Resource. Any thrown exception becomes an error Resource carrying a generic
 * localized message.
 */
package com.zomato.cartkit.genericOfferWall.commonPromoHelpers.repo

import com.zomato.android.locationkit.utils.ZomatoLocationManager
import com.zomato.cartkit.genericOfferWall.commonPromoHelpers.data.GenericPromoInitModel
import com.zomato.cartkit.genericOfferWall.commonPromoHelpers.network.PromoInfoFetcher
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.ui.lib.organisms.snippets.promo.cards.data.PromoPaymentInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import ticketnew.android.ui.R

class CommonPromoRepoImpl(
    private val fetcher: PromoInfoFetcher,
    private val initModel: GenericPromoInitModel?
) : PromoPaymentInfoRepository {

    override suspend fun fetchPromoPaymentInfo(
        promoCode: String,
        url: String?
    ): Resource<PromoPaymentInfoResponse?> = withContext(Dispatchers.IO) {
        try {
            val formBuilder = FormBody.Builder().apply {
                add("promo_name", promoCode)
                // Every field is always added; a missing value is sent as an empty field rather
                // than left out.
                add("payment_method_type", initModel?.paymentDetails?.paymentMethodType ?: "")
                add("payment_method_type_for_promo", initModel?.paymentDetails?.paymentMethodTypeForPromo ?: "")
                // Prefers promoServiceType, then serviceType, then an empty field.
                add("service_type", initModel?.promoServiceType ?: initModel?.serviceType ?: "")
                val currentLocation = ZomatoLocationManager.getInstance().locationProvider.currentLocation
                add("country_id", currentLocation?.city?.countryId?.toString() ?: "")
            }
            val resourceData = fetcher.fetchPromoPaymentInfo(url, formBuilder.build())
            // Retrofit's body() is null for non-2xx responses, so an HTTP error still returns
            // success, with null data.
            Resource.success(resourceData.body())
        } catch (e: Exception) {
            Resource.error(ResourceUtils.getString(R.string.something_went_wrong_generic))
        }
    }
}
