package com.amazon.android.apay.commonlibrary.interfaces.external

/**
 * Keys and values for the parameters and results of merchant requests.
 */
object MerchantConstants {
    /**
     * keys and values of a result.
     */
    const val SUCCESS = "SUCCESS"
    /**
     * Key under which an AmazonPayError is stored in result extras; fromIntent reads this key.
     */
    const val ERROR = "ERROR"
    /**
     * Its values are AUTH_ERROR or PAYMENT_ERROR below.
     */
    const val ERROR_TYPE = "ERROR_TYPE"
    const val MESSAGE = "MESSAGE"

    /**
     * ERROR_TYPE value possible
     */
    const val AUTH_ERROR = "AUTH_ERROR"
    /**
     * Alternative ERROR_TYPE value to AUTH_ERROR.
     */
    const val PAYMENT_ERROR = "PAYMENT_ERROR"

    /**
     * indicates the view type where checkout should be launched.
     */
    const val VIEW_TYPE = "VIEW_TYPE"

    /**
     * type for a web browser
     */
    const val VIEW_TYPE_BROWSER = "WEB_BROWSER"

    /**
     * type for launching the Amazon app for checkout
     */
    const val VIEW_TYPE_APP = "AMAZON_APP"

    /**
     * param for the custom tab toolbar color
     */
    const val CUSTOM_TAB_TOOLBAR_COLOR = "CUSTOM_TAB_TOOLBAR_COLOR"

    /**
     * specifies the merchant id.
     */
    const val MERCHANT_ID = "MERCHANT_ID"

    /**
     * BROWSING exit reason
     */
    const val BROWSING_EXPERIENCE_ERROR = "BROWSING_EXPERIENCE_ERROR"
}
