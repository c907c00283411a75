package com.zomato.walletkit.wallet.dashboard.domainComponents

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/** The wallet dashboard's call; the full URL is passed on each call. */
interface DashboardApi {
    @POST
    suspend fun fetchDashboard(@Url url: String, @Body body: HashMap<String, Any>): Response<ZWalletDashboardData>
}
