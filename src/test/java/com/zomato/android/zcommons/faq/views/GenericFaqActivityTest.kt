package com.zomato.android.zcommons.faq.views

import android.content.Intent
import androidx.startup.InitializationProvider
import com.application.zomato.gooutandroid.host.AppHost
import com.application.zomato.gooutandroid.host.DeviceRetrofitPlugin
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.AnswerServer

@RunWith(RobolectricTestRunner::class)
class GenericFaqActivityTest {

    @Test
    fun theMoneyFaqParsesUnderTheAppsCommonsConfigAndShowsItsPage() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        AnswerServer.start(AppHost.answers("faq")).use { server ->
            // As the wallet's "open_money_faq" action opens it.
            val intent = Intent(RuntimeEnvironment.getApplication(), GenericFaqActivity::class.java)
                .putExtra("faq_type", "money_linking")
                .putExtra("KeyCommonsTag", "DiningSdk")
            val activity = Robolectric.buildActivity(GenericFaqActivity::class.java, intent).setup().get()
            val root = activity.window.decorView
            assertTrue(AppHost.idleUntil { "Money FAQs" in AppHost.texts(root) })
            assertFalse(AppHost.texts(root).toString(), "Something went wrong generic" in AppHost.texts(root))
            assertTrue(server.requests().any { it.pathAndQuery == "/v2/gw/payments/in/zomato_money/faq" && it.answered })
        }
    }
}
