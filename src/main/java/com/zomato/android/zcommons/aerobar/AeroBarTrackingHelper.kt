package com.zomato.android.zcommons.aerobar

import com.library.zomato.jumbo2.tables.JumboEventFactory

/** Sends the aerobar's tracking events; the values go in var1 to var3 in the order given. */
object AeroBarTrackingHelper {

    @JvmStatic
    fun trackEvent(eventName: String, var1: String?, var2: String?, var3: String?) {
        JumboEventFactory.newBuilder().apply {
            this.eventName = eventName
            this.var1 = var1
            this.var2 = var2
            this.var3 = var3
        }.track()
    }
}
