package com.zomato.android.zcommons.referralScratchCard.view

import android.content.Intent
import androidx.startup.InitializationProvider
import com.application.zomato.gooutandroid.host.AppHost
import com.application.zomato.gooutandroid.host.DeviceRetrofitPlugin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.AnswerServer

@RunWith(RobolectricTestRunner::class)
class DetailedScratchCardActivityTest {

    @Test
    fun aCardFetchedByIdIsDrawnReadyToScratch() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        AnswerServer.start(AppHost.answers("scratch-card")).use {
            val intent = Intent(RuntimeEnvironment.getApplication(), DetailedScratchCardActivity::class.java)
                .putExtra("init_model", DetailedScratchCardActivity.InitModel(501, "rewards_page"))
                .putExtra("KeyCommonsTag", "DiningSdk")
            val card = Robolectric.buildActivity(DetailedScratchCardActivity::class.java, intent).setup().get()

            assertTrue(AppHost.idleUntil { card.binding.snippetContainer.childCount == 1 })
            assertEquals("Scratch me", card.binding.overlayTitle.text.toString())
            assertTrue(card.isScratchPending)
        }
    }

    @Test
    fun theNewerCardPageKeepsItsCardCoveredUntilItIsScratched() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        AnswerServer.start(AppHost.answers("scratch-card")).use {
            val intent = Intent(RuntimeEnvironment.getApplication(), DetailedScratchCardActivityV2::class.java)
                .putExtra("init_model", DetailedScratchCardActivityV2.InitModel(501, "rewards_page", null, true))
                .putExtra("KeyCommonsTag", "DiningSdk")
            val card = Robolectric.buildActivity(DetailedScratchCardActivityV2::class.java, intent).setup().get()

            // No screen reader is on, so the card waits for a scratch.
            assertTrue(AppHost.idleUntil { card.binding.scratchView.scratchListener != null })
            assertFalse(card.isCardRevealed)
        }
    }
}
