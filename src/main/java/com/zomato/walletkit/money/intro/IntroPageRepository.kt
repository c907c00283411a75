package com.zomato.walletkit.money.intro

import com.zomato.walletkit.WalletKitEndpointType
import com.zomato.walletkit.buildEndpointUrl
import retrofit2.Response

/** Fetches the money intro page for [serviceType] through [api]. */
class IntroPageRepository(private val api: IntroPageApi, private val serviceType: String) {

    /** Posts [body] to the intro page endpoint of the service. */
    suspend fun fetchIntroPage(body: Map<String, String>): Response<ZomatoMoneyIntroPageData> =
        api.fetchIntroPage(buildEndpointUrl(serviceType, WalletKitEndpointType.INTRO_PAGE_ENDPOINT), body)
}
