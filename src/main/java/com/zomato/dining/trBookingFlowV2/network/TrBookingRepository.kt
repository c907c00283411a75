package com.zomato.dining.trBookingFlowV2.network

import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.dining.trBookingFlowV2.TrBookingPageResponse
import com.zomato.dining.trBookingFlowV2.TrBookingService
import com.zomato.dining.trBookingFlowV2.view.TrBookingActivity
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import kotlinx.coroutines.CancellationException
import ticketnew.android.ui.R

/**
 * Fetches the booking page of [pageType] through [service]. The endpoint comes from
 * [getSlotsUrl], so a subclass can point the same request at another host.
 */
open class TrBookingRepository(
    private val service: TrBookingService,
    private val pageType: String,
) : TrBookingNetworkService {

    /** Experience bookings use the experiences path, every other page type the table-reservation path. */
    open fun getSlotsUrl(pageType: String): String {
        return if (pageType == TrBookingActivity.TrBookingPageType.EXPERIENCE_BOOKING.pageType) {
            "https://api.dining.example/dining-gw/consumer/experiences/slots"
        } else {
            "https://api.dining.example/dining-gw/consumer/tr/slots"
        }
    }

    override suspend fun fetchPage(params: Map<String, String>): Resource<TrBookingPageResponse> {
        return try {
            val response = service.fetchPage(getSlotsUrl(pageType), params, NetworkUtils.getVersionMap())
            val body = response.body()
            // An unsuccessful status or an empty body is an error just like a thrown one.
            if (response.isSuccessful && body != null) {
                Resource.success(body)
            } else {
                Resource.error(body?.message ?: ResourceUtils.getString(R.string.something_went_wrong_generic))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AtomicContextHolder.logWarning(
                e.message ?: ResourceUtils.getString(R.string.something_went_wrong_generic)
            )
            // The user sees the generic message; the exception's own message is only logged.
            Resource.error(ResourceUtils.getString(R.string.something_went_wrong_generic))
        }
    }
}
