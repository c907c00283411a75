/*
 * Checks that a view whose click listener is AppSettingsClickListener opens the system settings
 * page for this app: Robolectric records the started intent, and the test compares its action and
 * package URI.
 */
package com.zomato.android.zcommons.qrscan.view

import android.app.Application
import android.provider.Settings
import android.view.View
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppSettingsClickListenerTest {

    @Test
    fun okOnTheCameraRationaleOpensThisAppsSettingsPage() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // the snackbar's OK action, as the QR scan screen's camera rationale sets it
        val ok = View(activity).apply { setOnClickListener(AppSettingsClickListener(activity)) }
        ok.performClick()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.action)
        // The data URI has the form package:<package name> and names this app's own package.
        assertEquals("package:${activity.packageName}", started.dataString)
    }
}
