package com.zomato.walletkit

/** Static access to the wallet kit's helpers in WalletKitUtilsKt. */
object WalletKitUtils {

    @JvmStatic
    fun parseJsonMap(extraJsonParams: String?): HashMap<String, Any> =
        com.zomato.walletkit.parseJsonMap(extraJsonParams)

    /** The full URL of [endpointType] for the service whose base URL is configured under [serviceType]. */
    @JvmStatic
    fun getEndpointUrl(serviceType: String, endpointType: WalletKitEndpointType): String =
        buildEndpointUrl(serviceType, endpointType)

    /** Reports a failed page call of [screenType] with the failing [pageUrl]. */
    @JvmStatic
    fun logApiError(screenType: String, message: String?, pageUrl: String?) =
        logWalletError(screenType, message, pageUrl)
}

/**
 * Reports a wallet page error of [screenType] through the page-shown event: [message] names the
 * kind of error, [errorMessage] (when given) is the text that came with it.
 */
fun logWalletError(
    screenType: String,
    message: String?,
    pageUrl: String? = null,
    errorMessage: String? = null
) = trackPageShown(
    screenType = screenType,
    type = message,
    pageUrl = pageUrl,
    message = errorMessage ?: message
)

/** [WalletKitUtils.getEndpointUrl] for callers that import it as a top-level function. */
fun getEndpointUrl(serviceType: String, endpointType: WalletKitEndpointType): String =
    buildEndpointUrl(serviceType, endpointType)

/** [WalletKitUtils.logApiError] for callers that import it as a top-level function. */
fun logApiError(screenType: String, message: String?, pageUrl: String?) =
    logWalletError(screenType, message, pageUrl)

/** Reports an error of the page [screenType] with the server's [message]. */
fun logError(screenType: String, message: String?) = logWalletError(screenType, message)

/** [parseJsonMap] for callers that call it on the JSON text. */
fun String.parseJsonMap(): HashMap<String, Any> = parseJsonMap(this)
