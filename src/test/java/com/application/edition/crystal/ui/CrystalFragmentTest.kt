/*
 * Checks that the order tracking page, opened through its deep link with an empty answer
 * directory, reaches its error view with Retry and leaves both bottom buttons hidden. The binding
 * is taken from the single CrystalFragment in the host activity. The temporary directory is
 * removed after the server is closed.
 */
package com.application.edition.crystal.ui

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.startup.InitializationProvider
import com.application.zomato.gooutandroid.activity.SingleActivity
import com.application.zomato.gooutandroid.deeplink.DeeplinkRouter
import com.application.zomato.gooutandroid.host.AppHost
import com.application.zomato.gooutandroid.host.DeviceRetrofitPlugin
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.AnswerServer
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class CrystalFragmentTest {

    /** The order tracking error page shows its Retry only, not the bottom buttons that no answer filled. */
    @Test
    fun theErrorPageShowsNoEmptyButtons() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        // Empty temporary directory handed to the answer server as its answer set.
        val answers = Files.createTempDirectory("crystal").toFile()
        AnswerServer.start(answers).use {
            val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            DeeplinkRouter.handleUrl(caller, "district://crystal?order_id=124&order_type=dining", null)
            val page = Robolectric.buildActivity(SingleActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
            val binding = page.supportFragmentManager.fragments.filterIsInstance<CrystalFragment>().single().binding
            // The buttons are checked only after Retry is drawn, so the page has already settled
            // into its error state.
            assertTrue(AppHost.idleUntil { "Retry" in AppHost.texts(binding.noContent) })

            // isShown is false when the view or any of its ancestors is not visible, so one check
            // covers both buttons.
            assertFalse(binding.primaryButton.isShown || binding.secondaryButton.isShown)
        }
        // Runs after use has closed the server, so nothing still reads from the directory.
        answers.deleteRecursively()
    }
}
