package com.zomato.dining.zomatoPayV3.statusPage.database

import com.zomato.commons.network.BaseGsonParser
import com.zomato.dining.zomatoPayV3.statusPage.data.ZPayDiningStatusPageData

/**
 * Keeps the dining bookings seen on the payment status page, keyed by booking id, each with the
 * page data serialised so it can be shown again without a call.
 */
object ActiveDiningBookingDataHelper {

    private val bookings = LinkedHashMap<String, ActiveDiningBookingTable>()

    /** Stores or replaces the booking of [pageData]; a page without a booking id stores nothing. */
    @JvmStatic
    fun saveBooking(pageData: ZPayDiningStatusPageData) {
        val details = pageData.trDetails ?: return
        val bookingId = details.bookingId ?: return
        val row = ActiveDiningBookingTable(
            resName = details.resName,
            address = details.address,
            time = details.time,
            date = details.date,
            bookingId = bookingId,
            timestamp = System.currentTimeMillis(),
            expiryTime = details.expiryTime ?: 0,
            data = BaseGsonParser.toJson(pageData, "DiningSdk")
        )
        synchronized(bookings) { bookings[bookingId] = row }
    }
}
