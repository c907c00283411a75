package com.zomato.walletkit.giftCard.balancePage.api

import com.zomato.walletkit.giftCard.balancePage.data.ClaimGiftCardResponse
import java.util.HashMap
import retrofit2.Response as w
import retrofit2.http.Body as a_2
import retrofit2.http.POST as o
import retrofit2.http.Url as y

/**
 * The request URL comes from the caller in full rather than a fixed path, so the server decides
 * the endpoint.
 */
interface ClaimGiftCardApi {
    @o
    suspend fun claimGiftCard(@y url: String, @a_2 queryMap: HashMap<String, String>?): w<ClaimGiftCardResponse>
}
