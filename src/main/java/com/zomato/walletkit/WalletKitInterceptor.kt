/*
 * Stamps wallet SDK headers on each request, rewrites its host and, for wallet requests, falls
 * back to a PAS token. Headers are first gathered in a map and then set on a rebuilt request whose
 * host depends on isWalletRequest. Token, city and country headers are read only when the shared
 * communicator is set.
 */
package com.zomato.walletkit

import com.quavaren.location.LocationHelper
import com.zomato.library.paymentskit.utils.PaymentTokenManager
import com.zomato.walletkit.WalletKit.WalletKitCompanion.authProvider
import com.zomato.walletkit.WalletKit.WalletKitCompanion.communicator
import com.zomato.walletkit.WalletKit.WalletKitCompanion.companyId
import com.zomato.walletkit.wallet.utils.WalletAuthProvider
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.util.UUID

class WalletKitInterceptor(private val serviceType: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val headers = hashMapOf<String, String>()

        (if (communicator != null) PaymentTokenManager.token else null)?.let { token ->
            val isGenericAuth = authProvider !is WalletAuthProvider
            // Since authProvider is declared as WalletAuthProvider?, the type check is false for
            // any non-null provider, so X-Access-Token is used only when no provider is set.
            headers[if (isGenericAuth) "X-Access-Token" else "X-PAS-TOKEN"] = token
        }
        companyId?.let { headers["x-company-id"] = it }
        headers["x-service-type"] = serviceType
        headers["X-CONSUMER"] = "wallet_android_sdk"
        // A four-part version is sent without its last part
        val versionParts = "0.27.1.25".split(".")
        headers["X-WALLET-SDK-VERSION"] =
            if (versionParts.size == 4) versionParts.dropLast(1).joinToString(".") else "0.27.1.25"
        headers["x-wallet-sdk-network-version"] = "0.7.17"
        // A fresh id is made on each intercept; the PAS-token retry rebuilds from this request, so
        // it keeps the same id.
        headers["X-REQUEST-ID"] = UUID.randomUUID().toString()
        if (communicator != null) LocationHelper.getCityId()?.let { headers["X-CITY-ID"] = it }
        communicator?.let { headers["X-COUNTRY-ID"] = it.getConfigInt().toString() }

        val originalRequest = chain.request()

        val host = if (isWalletRequest(originalRequest)) "payments.host.example" else "api.host.example"

        val request = originalRequest.newBuilder()
            .url(
                originalRequest.url.newBuilder()
                    .host(host)
                    .build()
            )
            .apply {
                headers.forEach {
                    header(it.key, it.value)
                }
            }.build()

        // A wallet request with no access token available goes straight to the PAS-token path.
        if (isWalletRequest(request)) {
            if ((if (communicator != null) PaymentTokenManager.token else null).isNullOrEmpty()
            ) {
                return proceedWithPasToken(request, chain)
            }
        }
        val response = chain.proceed(request)
        //Fallback will happen if passing access token return 403 status code
        if (isWalletRequest(request) && response.code == 403) {
            // OkHttp refuses a second proceed while the earlier response is still open, so that
            // response is closed first.
            response.close()
            return proceedWithPasToken(request, chain)
        }
        return response
    }

    companion object {
        /**
         * Any request counts as a wallet request once an auth provider is set; otherwise the
         * encoded path must equal an ApiPaths entry exactly, with the leading slash included and
         * the query ignored.
         */
        fun isWalletRequest(request: Request): Boolean {
            return when (authProvider) {
                is WalletAuthProvider -> true
                else -> ApiPaths.paths.any { path ->
                    request.url.encodedPath == path
                }
            }
        }

        fun proceedWithPasToken(request: Request, chain: Interceptor.Chain): Response {
            val token = if (communicator != null) {
                // Blocks the network thread until a token is fetched; a null result becomes empty,
                // so no header is added.
                PaymentTokenManager.fetchTokenBlocking() ?: ""
            } else {
                null
            }
            // The copy keeps every header set above, including X-Access-Token; only X-PAS-TOKEN is
            // replaced.
            return chain.proceed(request.newBuilder().apply {
                if (!token.isNullOrEmpty()) header("X-PAS-TOKEN", token)
            }.build())
        }
    }
}
