/*
 * Picks the slots endpoint for the booking repository by page type, and overrides only
 * getSlotsUrl.
 */
package com.jalmevel.dining.tableBooking

import com.zomato.dining.trBookingFlowV2.TrBookingService
import com.zomato.dining.trBookingFlowV2.network.TrBookingRepository
import com.zomato.dining.trBookingFlowV2.view.TrBookingActivity

class TableBookingSlotsApi(service: TrBookingService, pageType: String) :
    TrBookingRepository(service, pageType) {
    override fun getSlotsUrl(pageType: String): String {
        // The method's own pageType argument decides, not the one given to the constructor. Only
        // EXPERIENCE_BOOKING gets the experiences endpoint; every other value gets the other slots
        // endpoint.
        return if (pageType == TrBookingActivity.TrBookingPageType.EXPERIENCE_BOOKING.pageType) {
            "https://api.dining-host.example/gw/consumer/dining/experiences/slots"
        } else {
            "https://api.dining-host.example/gw/consumer/dining/tr/slots"
        }
    }
}
