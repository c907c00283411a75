/*
 * Checks that configuring the wallet kit for a signed-in user fetches the wallet configure answer
 * from a local AnswerServer and stores its merchant ID as PaymentSdk's API key.
 */
package com.zomato.walletkit

import com.application.zomato.gooutandroid.host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payments.zomato.paymentkit.PayKit
import payments.zomato.paymentkit.PaymentSdk
import server.AnswerServer

@RunWith(RobolectricTestRunner::class)
class BottomSheetLauncherTest {

    @Test
    fun theWalletConfigureRepliesMerchantIdIsTheKeyAmazonPayIsLinkedWith() {
        val kit = PayKit.start()
        // The key is cleared first so that the wait below ends only when the configure reply sets
        // it.
        PaymentSdk.amazonPayApiKey = null
        AnswerServer.start(AppHost.answers("walletconfigure")).use {
            // as the app configures the wallet kit once the user is signed in (HandlerFactory 1)
            WalletKit(kit.context, "TN_MOVIES").configureWalletSdk(true)
            // configureWalletSdk returns before the reply arrives, so the test idles until the key
            // is set.
            AppHost.idleUntil { PaymentSdk.amazonPayApiKey != null }
            assertEquals("AMZ-1", PaymentSdk.amazonPayApiKey)
        }
    }
}
