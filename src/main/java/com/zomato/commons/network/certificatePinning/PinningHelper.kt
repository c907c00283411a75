package com.zomato.commons.network.certificatePinning

/** The certificate pins kept for the clients, by domain (SSLPinningServers as the pinning API gives them). */
object PinningHelper {
    val pinCache: HashMap<String, SSLPinningServers> = HashMap()

    /** [clearPins] drops the pins kept so far. */
    @JvmStatic
    fun initialize(tag: String, clearPins: Boolean) {
        if (clearPins) pinCache.clear()
    }
}
