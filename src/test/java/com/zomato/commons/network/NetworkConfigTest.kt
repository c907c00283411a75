/*
 * Builds a NetworkConfig from each kit's network settings object after androidx startup has run
 * its initializers. Every base, primary and secondary URL must be https. The first three settings
 * objects are also checked for the staging cookie, and the holder's base URL for the Edition tag
 * is checked last.
 */
package com.zomato.commons.network

import androidx.startup.InitializationProvider
import com.application.edition.login.utils.LoginNetworkPreferences
import com.application.edition.network.GsonNetworkPreferencesImpl
import com.application.edition.network.KarmaNetworkPreferenceImpl
import com.application.edition.network.ProtoNetworkPreferencesImpl
import com.quavaren.webkit.init.WebViewExtendedTimeoutNetworkConfig
import com.quavaren.webkit.init.WebViewNetworkConfig
import com.zomato.dining.init.DiningSdkNetworkPreferenceImpl
import com.zomato.walletkit.WalletKitInterceptor
import com.zomato.walletkit.WalletKitNetworkPreferences
import com.zomato.zfekit.ZfeNetworkConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import payments.zomato.paymentkit.PaymentsNetworkPreferences

@RunWith(RobolectricTestRunner::class)
class NetworkConfigTest {

    @Test
    fun everyKitsSettingsGiveTheClientUrlsAndKeepTheStagingCookieApart() {
        // Creating the startup provider runs its initializers before any settings object is built.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        // Order matters: only the first three entries are checked for the cookie below.
        val settings = listOf(
            GsonNetworkPreferencesImpl(), ProtoNetworkPreferencesImpl(), KarmaNetworkPreferenceImpl(),
            LoginNetworkPreferences(), WebViewNetworkConfig(), WebViewExtendedTimeoutNetworkConfig(),
            DiningSdkNetworkPreferenceImpl(), ZfeNetworkConfig("https://zfe.example/"),
            WalletKitNetworkPreferences(arrayListOf(WalletKitInterceptor("TN_MOVIES")), "walletkit_TN_MOVIES"),
            PaymentsNetworkPreferences("https://payments.example/v2/sdk/", "1"),
        )
        // A null URL becomes empty through orEmpty and fails, and the URL itself is the failure
        // message.
        settings.map { NetworkConfig(it) }.forEach { config ->
            listOf(config.baseUrl, config.primaryUrl, config.secondaryUrl).forEach { url ->
                assertTrue("$url", url.orEmpty().startsWith("https://"))
            }
        }
        // The app's own clients send the staging cookie "forceserver=<stored value>".
        settings.take(3).map { NetworkConfig(it) }.forEach { assertEquals("forceserver=aa101", "${it.name}=${it.value}") }
        assertEquals("https://api.service.example/", NetworkConfigHolder.getBaseUrl("Edition"))
    }
}
