/*
 * Starts DistrictConsumerAppQueryActivity under a plain Application and checks it reaches RESUMED
 * with no action bar.
 */
package com.application.zomato.gooutandroid.appIdentifier

import android.app.Application
import androidx.lifecycle.Lifecycle
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DistrictConsumerAppQueryActivityTest {

    // An AppCompat screen throws on start unless the manifest's theme descends from an AppCompat theme.
    @Test
    fun startsUnderTheManifestThemeWithoutAnActionBar() {
        // setup drives create, start and resume, so a theme problem would throw here.
        val activity = Robolectric.buildActivity(DistrictConsumerAppQueryActivity::class.java).setup().get()
        assertTrue(activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))
        // No support action bar means the manifest's theme has none.
        assertNull(activity.supportActionBar)
    }
}
