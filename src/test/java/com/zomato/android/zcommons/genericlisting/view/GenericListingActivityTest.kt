package com.zomato.android.zcommons.genericlisting.view

import androidx.fragment.app.FragmentActivity
import androidx.startup.InitializationProvider
import com.application.zomato.gooutandroid.host.AppHost
import com.application.zomato.gooutandroid.host.DeviceRetrofitPlugin
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.AnswerServer

@RunWith(RobolectricTestRunner::class)
class GenericListingActivityTest {

    @Test
    fun theListingShowsItsTypeNineTextRows() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        AnswerServer.start(AppHost.answers("generic-listing")).use {
            // As WalletKit.openMoneySettings starts it.
            val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            GenericListingActivity.start(host, "gw/payments/in/zomato_money/settings", null, null, "{}", null, "DiningSdk", false, false)
            val intent = shadowOf(host).nextStartedActivity
            val page = Robolectric.buildActivity(GenericListingActivity::class.java, intent).setup().get().window.decorView

            assertTrue(AppHost.idleUntil { AppHost.texts(page).containsAll(listOf("Auto top-up", "Off")) })
        }
    }
}
