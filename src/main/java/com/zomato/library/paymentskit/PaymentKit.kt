/*
 * Sets up the payments SDK's PaymentsFunctions from a request model, taking the token, fetcher and
 * tracker from shared singletons. Environment overrides are read from developer-option preferences
 * when the instance is constructed. These are the base URLs, basic-auth pairs and a client cookie.
 * If the required URLs are missing, null is passed and the SDK is left on its own environment
 * choice.
 */
package com.zomato.library.paymentskit

import android.content.Context
import com.google.android.gms.common.ClickActionEntryPoint
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.library.paymentskit.models.PaymentRequestModel
import com.zomato.library.paymentskit.utils.PaymentTokenFetcher
import com.zomato.library.paymentskit.utils.PaymentTokenManager
import payments.zomato.paymentkit.models.EnvironmentData
import payments.zomato.paymentkit.paymentszomato.utils.PaymentsFunctions

/**
 * Passes the application context so the SDK does not hold on to a shorter-lived context. The
 * access token and environment are read once, while the superclass arguments are evaluated.
 */
class PaymentKit(
    context: Context,
    paymentKitConfig: PaymentRequestModel,
    isDebug: Boolean = false
) : PaymentsFunctions(
    context = context.applicationContext,
    serviceType = paymentKitConfig.serviceType,
    countryId = paymentKitConfig.source,
    accessToken = PaymentTokenManager.token,
    tokenFetcher = PaymentTokenFetcher,
    tracker = PaymentTrackingHelper,
    environmentData = getEnvironmentData(),
    isDebug = isDebug,
    companyId = "15"
) {
    companion object {
        /**
         * Lives in the companion because it has to run before the superclass constructor, where no
         * instance members exist yet.
         */
        private fun getEnvironmentData(): EnvironmentData? {
            val paymentsBaseUrl = BasePreferencesManager.getString(
                "dev_options_payments_base_url",
                "https://payments-preprod.example/v2/sdk/"
            )
            val paymentsHttpUsername =
                BasePreferencesManager.getString(
                    "dev_options_payments_username",
                    null
                )
            val paymentsHttpPassword =
                BasePreferencesManager.getString(
                    "dev_options_payments_password",
                    null
                )
            val wineCellarBaseUrl =
                BasePreferencesManager.getString(
                    "dev_options_winecellar_base_url",
                    null
                )
            val wineCellarHttpUsername =
                BasePreferencesManager.getString(
                    "dev_options_winecellar_username",
                    null
                )
            val wineCellarHttpPassword =
                BasePreferencesManager.getString(
                    "dev_options_winecellar_password",
                    null
                )
            val clientBaseUrl =
                BasePreferencesManager.getString(
                    "dev_options_client_base_url",
                    null
                )
            val clientHttpUsername =
                BasePreferencesManager.getString(
                    "dev_options_client_username",
                    null
                )
            val clientHttpPassword =
                BasePreferencesManager.getString(
                    "dev_options_client_password",
                    null
                )
            val clientCookie =
                BasePreferencesManager.getString(
                    "dev_options_client_cookie",
                    null
                )
            val gatewayBaseUrl =
                BasePreferencesManager.getString(
                    "dev_options_gateway_base_url",
                    "https://payments-preprod.example"
                )
            // The payments URL has a non-null default, but the wine cellar URL defaults to null.
            // With no wine cellar override saved, null is returned even though a payments URL is
            // present. A saved blank value also counts as missing.
            return if (!paymentsBaseUrl.isNullOrBlank() && !wineCellarBaseUrl.isNullOrBlank()) {
                // The client URL and cookie may be null here. The credential helper receives
                // username and password as stored, including null.
                EnvironmentData(
                    paymentsBaseUrl = paymentsBaseUrl,
                    paymentsAuth = ClickActionEntryPoint.basicAuthCredential(paymentsHttpUsername, paymentsHttpPassword),
                    wineCellarBaseUrl = wineCellarBaseUrl,
                    wineCellarAuth = ClickActionEntryPoint.basicAuthCredential(wineCellarHttpUsername, wineCellarHttpPassword),
                    clientBaseUrl = clientBaseUrl,
                    clientAuth = ClickActionEntryPoint.basicAuthCredential(clientHttpUsername, clientHttpPassword),
                    clientCookie = clientCookie,
                    gatewayBaseUrl = gatewayBaseUrl
                )
            } else {
                null
            }
        }
    }
}
