package com.zomato.walletkit.wallet.dashboard.domainComponents

import com.zomato.walletkit.WalletKitEndpointType
import com.zomato.walletkit.buildEndpointUrl
import retrofit2.Response

/** Loads the wallet dashboard for [serviceType] through [api], from the given URL or the kit's dashboard endpoint. */
class FnfRepository(private val api: DashboardApi, private val serviceType: String) {

    /** Posts [body] to [url], or to the service's dashboard endpoint when none is given. */
    suspend fun fetchDashboard(url: String?, body: HashMap<String, Any>): Response<ZWalletDashboardData> =
        api.fetchDashboard(url ?: buildEndpointUrl(serviceType, WalletKitEndpointType.DASHBOARD_ENDPOINT), body)
}
