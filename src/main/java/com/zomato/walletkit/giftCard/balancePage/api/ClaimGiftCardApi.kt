package com.zomato.walletkit.giftCard.balancePage.api

import com.zomato.walletkit.giftCard.balancePage.data.ClaimGiftCardResponse
import java.util.HashMap
import retrofit2.w
import retrofit2.http.a_2
import retrofit2.http.o
import retrofit2.http.y

/**
 * The request URL comes from the caller in full rather than a fixed path, so the server decides
 * the endpoint.
 */
interface ClaimGiftCardApi {
    @o
    suspend fun claimGiftCard(@y url: String, @a_2 queryMap: HashMap<String, String>?): w<ClaimGiftCardResponse>
}
