/*
 * Opens ReferralScratchCardActivity on the NU_REWARDS page with a source=profile param against the
 * "rewards-list" answers, and waits until two texts from the answer appear anywhere in the window.
 */
package com.zomato.android.zcommons.referralScratchCard

import android.content.Intent
import androidx.startup.InitializationProvider
import com.application.zomato.gooutandroid.host.AppHost
import com.application.zomato.gooutandroid.host.DeviceRetrofitPlugin
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.AnswerServer

@RunWith(RobolectricTestRunner::class)
class ReferralScratchCardActivityTest {

    @Test
    fun theRewardsPageListsItsRows() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        AnswerServer.start(AppHost.answers("rewards-list")).use {
            // The extras the activity hands to its fragment: the page type and the page's params.
            val intent = Intent(RuntimeEnvironment.getApplication(), ReferralScratchCardActivity::class.java)
                .putExtra("page_type", ReferralScratchCardActivity.PageType.NU_REWARDS)
                .putExtra("extra_map", hashMapOf("source" to "profile"))
                .putExtra("KeyCommonsTag", "DiningSdk")
            val page = Robolectric.buildActivity(ReferralScratchCardActivity::class.java, intent).setup().get().window.decorView

            // Both texts must be on the page at once; containsAll ignores their order.
            assertTrue(AppHost.idleUntil { AppHost.texts(page).containsAll(listOf("Earned this month", "CODE50")) })
        }
    }
}
