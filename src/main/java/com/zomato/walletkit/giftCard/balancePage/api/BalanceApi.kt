package com.zomato.walletkit.giftCard.balancePage.api

import com.zomato.walletkit.giftCard.balancePage.data.GiftCardBalanceApiData
import com.zomato.walletkit.giftCard.giftCardClaimFragmentData.GiftCardClaimResponseWrapper
import java.util.HashMap
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

/** Gift card balance and claim pages; both post their params as a form to the given URL. */
interface BalanceApi {
    @FormUrlEncoded
    @POST
    fun getLandingPage(@Url url: String, @FieldMap params: HashMap<String?, String?>): Call<GiftCardBalanceApiData>

    @FormUrlEncoded
    @POST
    fun getClaimPage(@Url url: String, @FieldMap params: HashMap<String?, String?>): Call<GiftCardClaimResponseWrapper>
}
