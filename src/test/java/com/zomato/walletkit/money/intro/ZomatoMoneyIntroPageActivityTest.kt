package com.zomato.walletkit.money.intro

import androidx.startup.InitializationProvider
import com.application.zomato.gooutandroid.host.AppHost
import com.application.zomato.gooutandroid.host.DeviceRetrofitPlugin
import com.zomato.walletkit.WalletKit
import com.zomato.walletkit.wallet.ZWalletActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.AnswerServer

@RunWith(RobolectricTestRunner::class)
class ZomatoMoneyIntroPageActivityTest {

    @Test
    fun theIntroShowsItsRowsAndAddMoneyOpensTheAddMoneyPage() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        val app = RuntimeEnvironment.getApplication()
        AnswerServer.start(AppHost.answers("wallet")).use {
            WalletKit(app, "TN_MOVIES")
            val intent = ZomatoMoneyIntroPageActivity.createIntent(app, hashMapOf("source" to "profile"), WalletKit.buildTag("TN_MOVIES"))
            val activity = Robolectric.buildActivity(ZomatoMoneyIntroPageActivity::class.java, intent).setup().get()
            val root = activity.window.decorView
            assertTrue(AppHost.idleUntil { "One tap payments" in AppHost.texts(root) })

            root.findViewWithText("Add money").performClick()
            AppHost.idleUntil(1000) { false }
            assertEquals(ZWalletActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        }
    }

    private fun android.view.View.findViewWithText(text: String): android.view.View =
        ArrayList<android.view.View>().also { findViewsWithText(it, text, android.view.View.FIND_VIEWS_WITH_TEXT) }.first()
}
