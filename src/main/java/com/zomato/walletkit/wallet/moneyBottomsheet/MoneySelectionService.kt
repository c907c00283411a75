package com.zomato.walletkit.wallet.moneyBottomsheet

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/** The money selection sheet's call; the full URL is passed on each call. */
interface MoneySelectionService {
    @POST
    suspend fun fetchPageData(@Url url: String, @Body body: Map<String, String>): Response<ZMoneyBottomSheetPageData>
}
