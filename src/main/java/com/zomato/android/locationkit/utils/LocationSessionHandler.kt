package com.zomato.android.locationkit.utils

/**
 * Holds the id of the current location session, which location impressions report as var4.
 */
object LocationSessionHandler {

    /** Id of the current location session; null while no session is known. */
    var sessionId: String? = null
}
