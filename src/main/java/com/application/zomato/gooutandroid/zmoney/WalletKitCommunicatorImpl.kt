package com.application.zomato.gooutandroid.zmoney

import com.application.edition.commons.crashlogger.CrashLogger
import com.quavaren.location.LocationHelper

class WalletKitCommunicatorImpl {
    fun getConfigInt(): Int {
        // Falls back to 1 when the country id is not a parseable integer, e.g. an empty or
        // non-numeric string.
        return LocationHelper.getCountryId().toIntOrNull() ?: 1
    }

    fun logException(e: Throwable) {
        CrashLogger.logException(e)
    }
}
