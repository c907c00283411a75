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

/** Reports a wallet page error of [screenType] through the page-shown event. */
fun logWalletError(
    screenType: String,
    message: String?,
    pageUrl: String? = null,
    exception: Throwable? = null
) = trackPageShown(
    screenType = screenType,
    type = message,
    pageUrl = pageUrl,
    exception = exception,
    message = message
)
