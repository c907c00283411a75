package com.zomato.android.zcommons.faq.views

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import com.application.zomato.gooutandroid.host.AppHost
import com.application.zomato.gooutandroid.host.DeviceRetrofitPlugin
import com.zomato.ui.lib.organisms.snippets.accordion.type5.AccordionSnippet
import org.junit.Assert.assertEquals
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
    fun theFaqPageListsItsCuratedRowsUnderTheAppsCommonsConfig() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        AnswerServer.start(AppHost.answers("generic-faq")).use { server ->
            // As WalletActionUtils.handleAction opens it for "open_money_faq".
            val intent = Intent(RuntimeEnvironment.getApplication(), GenericFaqActivity::class.java)
                .putExtra("faq_type", "money_linking")
                .putExtra("KeyCommonsTag", "DiningSdk")
            val page = Robolectric.buildActivity(GenericFaqActivity::class.java, intent).setup().get()
            val list = page.findViewById<RecyclerView>(ticketnew.android.ui.R.id.recycler_view)

            assertTrue(AppHost.idleUntil { "What is District Money?" in AppHost.texts(page.window.decorView) })
            assertTrue("Money FAQs" in AppHost.texts(page.window.decorView))
            assertEquals(2, list.adapter?.itemCount)
            assertTrue(server.requests().any { it.pathAndQuery == "/v2/gw/payments/in/zomato_money/faq" && it.answered })

            // The accordion row shows its question, and its answer once tapped open.
            assertTrue(AppHost.idleUntil { "How do I add money?" in AppHost.texts(list) })
            (0 until list.childCount).map { list.getChildAt(it) }.filterIsInstance<AccordionSnippet>().single().performClick()
            assertTrue(AppHost.idleUntil { "Use UPI or cards" in AppHost.texts(list) })
        }
    }
}
