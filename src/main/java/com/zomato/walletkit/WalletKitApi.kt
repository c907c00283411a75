/*
 * Retrofit endpoints created per service tag: configureWallet supplies the Amazon Pay merchant id
 * to BottomSheetLauncher, and fetchBalance posts a map body to a path also listed in ApiPaths.
 */
package com.zomato.walletkit

import com.zomato.ui.atomiclib.data.action.APICallMultiActionResponse
import payments.zomato.paymentkit.models.initializesdk.InitResponse
import payments.zomato.paymentkit.network.ApiResponse
import retrofit2.Response

interface WalletKitApi {
    @retrofit2.http.POST("gw/payments/in/wallet_sdk/configure")
    suspend fun configureWallet(): Response<ApiResponse<InitResponse>>

    @retrofit2.http.POST("gw/payments/in/zomato_money/fetch_balance")
    suspend fun fetchBalance(@retrofit2.http.Body requestBody: HashMap<String, Any>): APICallMultiActionResponse
}
