/*
 * Adds ZFE identification, location, client and auth headers to each outgoing OkHttp request,
 * reading shared state from ZfeKitSheets, then passes the rebuilt request down the chain.
 */
package com.zomato.zfekit

import com.application.edition.network.getUuid
import com.quavaren.location.LocationHelper
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.zfekit.utils.ZfeKitNetworkSource
import java.util.HashMap
import java.util.UUID
import okhttp3.Interceptor
import okhttp3.Response

class ZfeHeadersInterceptor(
    @JvmField val networkSource: ZfeKitNetworkSource
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val headers: MutableMap<String, String?> = HashMap()
        ZfeKitSheets.companyId?.let { headers["x-company-id"] = it }
        headers["X-CONSUMER"] = "zfe_android_sdk"
        headers["X-ZFE-SDK-VERSION"] = "0.1.9.23"
        headers["x-zfe-sdk-network-version"] = "0.5.17"
        // Generated anew on each intercept call, so no two requests share it.
        headers["X-REQUEST-ID"] = UUID.randomUUID().toString()

        if (ZfeKitSheets.communicator != null) {
            LocationHelper.getCityId()?.let { headers["X-CITY-ID"] = it }
            LocationHelper.getCountryId().let {
                // A country id that is not an integer falls back to 1: "91" stays "91", while "IN"
                // becomes "1".
                headers["X-COUNTRY-ID"] = (it.toIntOrNull() ?: 1).toString()
            }
        }

        networkSource.clientId?.let { headers["X-Client-Id"] = it }

        // The token and the device id are attached only while a communicator is set.
        if (ZfeKitSheets.communicator != null) {
            val authorizationHeader = mutableMapOf(
                "x-access-token" to BasePreferencesManager.getString(
                    "ed_auth_token",
                    ""
                ),
                "x-device-id" to getUuid()
            )
            headers.putAll(authorizationHeader)
        }

        var builder = chain.request().newBuilder()
        // header() replaces any value the request already has under the same name, and null values
        // are sent as empty strings.
        headers.forEach { builder = builder.header(it.key, it.value.orEmpty()) }
        val request = builder.build()
        return chain.proceed(request)
    }
}
