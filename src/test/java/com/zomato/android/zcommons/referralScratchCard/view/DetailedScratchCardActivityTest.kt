/*
 * Drives the two scratch card pages, DetailedScratchCardActivity and
 * DetailedScratchCardActivityV2, against the "scratch-card" answers. Each test opens a page with
 * an InitModel whose card id picks the answer, and waits until the scratch view's scratchListener
 * is attached, the sign that the card is ready. It then scratches the card through reveal() or
 * through the listener itself. The checks cover the first draw, the claim request body, the
 * claimed card laid over the scratched one, the delayed shimmer, the newer page's cover image, and
 * the refresh of a rewards page left open behind the card.
 */
package com.zomato.android.zcommons.referralScratchCard.view

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import androidx.startup.InitializationProvider
import com.application.zomato.gooutandroid.host.AppHost
import com.application.zomato.gooutandroid.host.DeviceRetrofitPlugin
import com.zomato.android.zcommons.referralScratchCard.ReferralScratchCardActivity
import com.zomato.ui.lib.atom.ZScratchViewV2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.AnswerServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DetailedScratchCardActivityTest {

    @Test
    fun aCardFetchedByIdIsDrawnReadyToScratch() {
        // As in every test here, the device Retrofit plugin comes first, then the startup
        // provider, then the server for the length of the use block.
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        AnswerServer.start(AppHost.answers("scratch-card")).use {
            // InitModel takes the card id, 501 here, and a second string; the commons tag goes in
            // as its own extra.
            val intent = Intent(RuntimeEnvironment.getApplication(), DetailedScratchCardActivity::class.java)
                .putExtra("init_model", DetailedScratchCardActivity.InitModel(501, "rewards_page"))
                .putExtra("KeyCommonsTag", "DiningSdk")
            val card = Robolectric.buildActivity(DetailedScratchCardActivity::class.java, intent).setup().get()

            // One child in the container means the fetched card's snippet was added.
            assertTrue(AppHost.idleUntil { card.binding.snippetContainer.childCount == 1 })
            assertEquals("Scratch me", card.binding.overlayTitle.text.toString())
            // The card is still waiting for a scratch.
            assertTrue(card.isScratchPending)
        }
    }

    // The card's claim goes out with the post body its answer gives ({"card_id":503}), whole numbers whole.
    @Test
    fun aScratchedCardIsClaimedWithItsId() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        AnswerServer.start(AppHost.answers("scratch-card")).use { server ->
            val intent = Intent(RuntimeEnvironment.getApplication(), DetailedScratchCardActivity::class.java)
                .putExtra("init_model", DetailedScratchCardActivity.InitModel(503, "rewards_page"))
                .putExtra("KeyCommonsTag", "DiningSdk")
            val card = Robolectric.buildActivity(DetailedScratchCardActivity::class.java, intent).setup().get()
            // The binding's view is cast to ZScratchViewV2 to reach reveal() and scratchListener.
            val scratch = card.binding.scratchview as ZScratchViewV2
            // reveal is called only once the listener is attached, so the page hears the scratch.
            assertTrue(AppHost.idleUntil { scratch.scratchListener != null })
            scratch.reveal()

            assertTrue(AppHost.idleUntil { server.requests().any { it.pathAndQuery.endsWith("/gw/reward/scratch") } })
            // The body is compared as an exact string, so key order, spacing and number form must
            // all match; first picks the earliest claim request.
            assertEquals("""{"card_id":503}""", server.requests().first { it.pathAndQuery.endsWith("/gw/reward/scratch") }.body)
        }
    }

    // The claimed card, laid over the scratched one, hides it with its own background.
    @Test
    fun theClaimedCardHidesTheScratchedOne() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        AnswerServer.start(AppHost.answers("scratch-card")).use {
            val intent = Intent(RuntimeEnvironment.getApplication(), DetailedScratchCardActivity::class.java)
                .putExtra("init_model", DetailedScratchCardActivity.InitModel(503, "rewards_page"))
                .putExtra("KeyCommonsTag", "DiningSdk")
            val card = Robolectric.buildActivity(DetailedScratchCardActivity::class.java, intent).setup().get()
            val scratch = card.binding.scratchview as ZScratchViewV2
            assertTrue(AppHost.idleUntil { scratch.scratchListener != null })
            scratch.reveal()

            val cards = card.binding.snippetContainer
            // Two children means the scratched card plus the claimed one added after it, which is
            // drawn on top.
            assertTrue(AppHost.idleUntil { cards.childCount == 2 })
            // Alpha 255 is fully opaque; a background that is not a ColorDrawable gives null and
            // fails.
            assertEquals(255, (cards.getChildAt(1).background as? ColorDrawable)?.alpha)
        }
    }

    // Once scratched, the card's shimmer (on after 700 ms) no longer sweeps over it.
    @Test
    fun aScratchedCardHidesItsShimmer() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        AnswerServer.start(AppHost.answers("scratch-card")).use {
            val intent = Intent(RuntimeEnvironment.getApplication(), DetailedScratchCardActivity::class.java)
                .putExtra("init_model", DetailedScratchCardActivity.InitModel(516, "rewards_page"))
                .putExtra("KeyCommonsTag", "DiningSdk")
            val card = Robolectric.buildActivity(DetailedScratchCardActivity::class.java, intent).setup().get()
            val scratch = card.binding.scratchview as ZScratchViewV2
            assertTrue(AppHost.idleUntil { scratch.scratchListener != null })
            // One second passes the shimmer's 700 ms start, so the shimmer is on before the
            // scratch.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            scratch.reveal()

            // The shimmer is checked straight after reveal, with no further idling.
            assertEquals(View.GONE, card.binding.tvShimmer.visibility)
        }
    }

    // A card scratched before its shimmer's 700 ms start keeps the shimmer off (and the page up).
    @Test
    fun aCardScratchedAtOnceKeepsItsShimmerOff() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        AnswerServer.start(AppHost.answers("scratch-card")).use {
            val intent = Intent(RuntimeEnvironment.getApplication(), DetailedScratchCardActivity::class.java)
                .putExtra("init_model", DetailedScratchCardActivity.InitModel(516, "rewards_page"))
                .putExtra("KeyCommonsTag", "DiningSdk")
            val card = Robolectric.buildActivity(DetailedScratchCardActivity::class.java, intent).setup().get()
            val scratch = card.binding.scratchview as ZScratchViewV2
            assertTrue(AppHost.idleUntil { scratch.scratchListener != null })
            // The card is scratched before the 700 ms start; the second that follows lets any
            // delayed start run, and that start must not show the shimmer.
            scratch.reveal()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

            assertEquals(View.GONE, card.binding.tvShimmer.visibility)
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
            // isCardRevealed stays false until a scratch.
            assertFalse(card.isCardRevealed)
        }
    }

    // Once scratched, the newer card shows its reward: the cover image (scratch_card_image) is not left over it.
    @Test
    fun aScratchedNewerCardShowsItsRewardUncovered() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        AnswerServer.start(AppHost.answers("scratch-card")).use {
            val intent = Intent(RuntimeEnvironment.getApplication(), DetailedScratchCardActivityV2::class.java)
                .putExtra("init_model", DetailedScratchCardActivityV2.InitModel(501, "rewards_page", null, true))
                .putExtra("KeyCommonsTag", "DiningSdk")
            val card = Robolectric.buildActivity(DetailedScratchCardActivityV2::class.java, intent).setup().get()
            assertTrue(AppHost.idleUntil { card.binding.scratchView.scratchListener != null })
            card.binding.scratchView.reveal()
            // The cover fades out and the reveal's posted steps run within 2 s.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

            assertTrue(card.isCardRevealed)
            // The cover image must be GONE, not merely INVISIBLE.
            assertEquals(View.GONE, card.binding.scratchCardImage.visibility)
        }
    }

    // The rewards page behind asks for its page again once a card whose action is an API call is scratched.
    @Test
    fun scratchingTheNewerCardRefreshesTheRewardsPageBehind() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        AnswerServer.start(AppHost.answers("scratch-card")).use { server ->
            val rewards = Intent(RuntimeEnvironment.getApplication(), ReferralScratchCardActivity::class.java)
                .putExtra("page_type", ReferralScratchCardActivity.PageType.NU_REWARDS)
                .putExtra("extra_map", hashMapOf("source" to "profile"))
                .putExtra("KeyCommonsTag", "DiningSdk")
            // The rewards page is built first and left open, so it stands behind the card page.
            Robolectric.buildActivity(ReferralScratchCardActivity::class.java, rewards).setup()
            // Counts page requests; contains rather than endsWith lets a query string follow the
            // path.
            val pageAsks = { server.requests().count { it.pathAndQuery.contains("/gw/reward/reward_page") } }
            // Exactly one request before the scratch sets the baseline.
            assertTrue(AppHost.idleUntil { pageAsks() == 1 })

            val intent = Intent(RuntimeEnvironment.getApplication(), DetailedScratchCardActivityV2::class.java)
                .putExtra("init_model", DetailedScratchCardActivityV2.InitModel(503, "rewards_page", null, true))
                .putExtra("KeyCommonsTag", "DiningSdk")
            // Card 503 opens over the rewards page in the same test and shares its server.
            val card = Robolectric.buildActivity(DetailedScratchCardActivityV2::class.java, intent).setup().get()
            assertTrue(AppHost.idleUntil { card.binding.scratchView.scratchListener != null })
            // A progress of 0.5 is sent straight to the listener, without reveal().
            card.binding.scratchView.scratchListener?.onScratchProgress(card.binding.scratchView, 0.5f)

            // At least one request more than the baseline shows that the page behind was fetched
            // again.
            assertTrue(AppHost.idleUntil { pageAsks() >= 2 })
        }
    }
}
