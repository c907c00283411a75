package com.zomato.district.jumbo.helpers

/**
 * The entry points through which screens report app errors; each one ends in [reportAppError].
 *
 * The four-argument forms take the arguments of [reportAppError] after a bit mask that tells
 * which of them were left out: bit 1 (2) the error message, bit 2 (4) the host name, bit 3 (8)
 * the screen type. A left-out argument gets its default.
 */
object AppErrorReporter {

    @JvmStatic
    fun trackEvent(eventName: String) = com.zomato.district.jumbo.helpers.reportAppError(eventName)

    @JvmStatic
    fun trackEvent(mask: Int, eventName: String, errorMessage: String?, hostname: String?) =
        report(mask, eventName, errorMessage, hostname)

    @JvmStatic
    fun logEvent(eventName: String) = com.zomato.district.jumbo.helpers.reportAppError(eventName)

    @JvmStatic
    fun logEvent(mask: Int, eventName: String, errorMessage: String?, hostname: String?) =
        report(mask, eventName, errorMessage, hostname)

    @JvmStatic
    fun reportEvent(eventName: String) = com.zomato.district.jumbo.helpers.reportAppError(eventName)

    @JvmStatic
    fun reportAppError(mask: Int, eventName: String, errorMessage: String?, hostname: String?) =
        report(mask, eventName, errorMessage, hostname)

    @JvmStatic
    fun reportError(mask: Int, eventName: String, errorMessage: String?, hostname: String?) =
        report(mask, eventName, errorMessage, hostname)

    @JvmStatic
    fun report(mask: Int, eventName: String, errorMessage: String?, hostname: String?) {
        com.zomato.district.jumbo.helpers.reportAppError(
            eventName,
            if (mask and 2 != 0) "" else errorMessage.orEmpty(),
            if (mask and 4 != 0) null else hostname
        )
    }
}
