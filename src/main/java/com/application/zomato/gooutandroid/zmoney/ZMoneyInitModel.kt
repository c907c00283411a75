/*
 * Carries the deeplink parameters that open a ZMoney page and maps its page type to a server path.
 */
package com.application.zomato.gooutandroid.zmoney

import java.io.Serializable

data class ZMoneyInitModel(
        val deeplinkParams: HashMap<String, String>? = null
): Serializable {

    companion object {
        /**
         * The deeplink key whose value, onboarding or landing, picks which path
         * ZMoneyViewModel.getLayoutType returns.
         */
        const val Z_MONEY_PAGE_TYPE = "page_type"
        const val Z_MONEY_LANDING_PAGE_TYPE = "landing"
        const val Z_MONEY_ONBOARDING_PAGE_TYPE = "onboarding"
        const val Z_MONEY_ONBOARDING_URL = "/gw/consumer/zmoney/onboarding"
        const val Z_MONEY_LANDING_URL = "/gw/consumer/zmoney/money-page"
    }
}
