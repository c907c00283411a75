package com.zomato.commons.network.certificatePinning

import com.library.zomato.jumbo2.tables.AppSslPinningMetrics
import com.library.zomato.jumbo2.tables.EventName

/** The certificate pins kept for the clients, by domain (SSLPinningServers as the pinning API gives them). */
object PinningHelper {
    val pinCache: HashMap<String, SSLPinningServers> = HashMap()

    /** [clearPins] drops the pins kept so far. */
    @JvmStatic
    fun initialize(tag: String, clearPins: Boolean) {
        if (clearPins) pinCache.clear()
    }

    /** A pinning metrics row for [host] at step [eventName], for the caller to fill and send. */
    @JvmStatic
    fun createPinningEventBuilder(host: String, eventName: EventName): AppSslPinningMetrics.Builder =
        AppSslPinningMetrics.Builder(host, eventName)
}
