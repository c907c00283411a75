/*
 * Carries the page type and deeplink parameters that open an event page, plus the fixed endpoint
 * paths for the page and its footer.
 */
package com.application.zomato.gooutandroid.edp

import java.io.Serializable

data class EDPInitModel(
    val pageType: String?,
    val deeplinkParams: Map<String, String>? = null) : Serializable {

    val url: String = API_EDP
    val footerUrl: String = FOOTER_END_POINT

    companion object {
        const val API_EDP = "gw/consumer/event/event-page"
        const val FOOTER_END_POINT = "gw/consumer/event/event-page-footer"
    }
}
