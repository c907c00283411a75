/*
 * Opens the detailed scratch card page against recorded server answers and checks that the bottom
 * of the reward text lies at or above the bottom of the card. The test polls until the text view
 * exists and its content has a height, then drains the main looper so later layout passes have
 * run. Only then are both positions measured and compared.
 */
package com.zomato.android.zcommons.referralScratchCard.view

import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.startup.InitializationProvider
import com.application.zomato.gooutandroid.host.AppHost
import com.application.zomato.gooutandroid.host.DeviceRetrofitPlugin
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.AnswerServer
import ticketnew.android.ui.R
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class ScratchCardV2PageTest {

    // The card's reward ("Flat Rs 100 off", under its picture) stands inside the card (it lay below it, cut off).
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theRewardWordsStandInsideTheCard() {
        // This runs before the answer server starts and before the page is built, and so does the
        // startup provider set up on the next line.
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        // use closes the answer server when the block ends, including when an assertion inside it
        // throws.
        AnswerServer.start(AppHost.answers("scratch-card")).use {
            val intent = Intent(RuntimeEnvironment.getApplication(), DetailedScratchCardActivityV2::class.java)
                .putExtra("init_model", DetailedScratchCardActivityV2.InitModel(516, "rewards_page", null, true))
                .putExtra("KeyCommonsTag", "DiningSdk")
            val page = Robolectric.buildActivity(DetailedScratchCardActivityV2::class.java, intent).setup().get()
            val found = ArrayList<View>()
            // The condition is polled until it holds. The list is cleared on each round because
            // findViewsWithText appends to it. A nonzero height on the first child of the text's
            // grandparent means that part of the card has been measured, so the text has reached a
            // real position.
            assertTrue(AppHost.idleUntil {
                found.clear(); page.binding.contentContainer.findViewsWithText(found, "Flat Rs 100 off", View.FIND_VIEWS_WITH_TEXT); found.isNotEmpty() && (found.first().parent.parent as ViewGroup).getChildAt(0).height > 0
            })
            // One more drain runs any layout that was posted after the condition first held.
            shadowOf(Looper.getMainLooper()).idle()

            val card = Rect().also { page.findViewById<View>(R.id.card_view).getGlobalVisibleRect(it) }
            val words = IntArray(2).also { found.first().getLocationInWindow(it) }
            // The words' bottom is their window top plus their height. For example, a top of 900
            // and a height of 40 give 940, which passes only if card.bottom is 940 or more. The
            // message prints both values when the check fails.
            assertTrue("words at ${words[1]}+${found.first().height}, card $card", words[1] + found.first().height <= card.bottom)
        }
    }
}
