package com.zomato.library.paymentskit

import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.JumboEventFactory
import payments.zomato.paymentkit.common.PaymentsTracker

/**
 * The app's tracker for the payments kit and its web payment helper: an error goes out as an event
 * (its name, with the service type or source and the message as values), an exception to the
 * crash log.
 */
object PaymentTrackingHelper : PaymentsTracker {

    override fun onException(exception: Exception, extras: Map<String, String>?) {
        Jumbo.reportCrash(exception)
    }

    override fun onError(source: String?, name: String, message: String?) {
        val builder = JumboEventFactory.builder()
        builder.eventName = name
        builder.eventValue = source
        builder.eventValue2 = message
        Jumbo.trackEventRecord(builder.build())
    }
}
