/*
 * Opens the QR scanner the way a qr_scan deep link with a res_id does, and checks two outcomes
 * against the "qr-scan" answers. DeeplinkRouter builds the intent, the test builds whatever
 * activity class that intent names, and the test drives the single QRScanFragment inside directly.
 * A scanned code must lead to the restaurant page being started, and once the page's text is in,
 * its progress layout must not be shown.
 */
package com.zomato.android.zcommons.qrscan.view

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.startup.InitializationProvider
import com.application.zomato.gooutandroid.deeplink.DeeplinkRouter
import com.application.zomato.gooutandroid.host.AppHost
import com.application.zomato.gooutandroid.host.DeviceRetrofitPlugin
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.AnswerServer

@RunWith(RobolectricTestRunner::class)
class QRScanFragmentTest {

    @Test
    fun aResolvedCodeRunsItsSuccessAction() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        AnswerServer.start(AppHost.answers("qr-scan")).use {
            val intent = DeeplinkRouter.buildQrScanIntent(RuntimeEnvironment.getApplication(), Uri.parse("edition://qr_scan?res_id=4321"))
            // The activity class is looked up from the intent's component, so the test follows the
            // router's choice; the cast is unchecked.
            val scanner = Robolectric.buildActivity(intent.component!!.className.let { Class.forName(it) as Class<FragmentActivity> }, intent).setup().get()
            // single fails if the activity holds no QRScanFragment or more than one.
            val fragment = scanner.supportFragmentManager.fragments.filterIsInstance<QRScanFragment>().single()
            // The result of this wait is not asserted; the wait only lets the initial data arrive
            // before a code is scanned.
            AppHost.idleUntil { fragment.viewModel?.initialLiveData?.value != null }

            // The code goes to the fragment as if the camera had read it.
            fragment.onCodeScanned("BN-0007")
            // The answer's action (a restaurant link) opens the restaurant page; the camera permission request comes first.
            assertTrue(AppHost.idleUntil { shadowOf(scanner).nextStartedActivity?.component?.className?.endsWith("ResPageActivity") == true })
        }
    }

    // Once the page's answer is in, its loading spinner no longer shows over the page.
    @Test
    fun theLoadedPageShowsNoSpinner() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        AnswerServer.start(AppHost.answers("qr-scan")).use {
            val intent = DeeplinkRouter.buildQrScanIntent(RuntimeEnvironment.getApplication(), Uri.parse("edition://qr_scan?res_id=4321"))
            val scanner = Robolectric.buildActivity(intent.component!!.className.let { Class.forName(it) as Class<FragmentActivity> }, intent).setup().get()
            val fragment = scanner.supportFragmentManager.fragments.filterIsInstance<QRScanFragment>().single()
            // Waits for a text that comes from the loaded page before the spinner is checked.
            assertTrue(AppHost.idleUntil { "Or type the table code" in AppHost.texts(scanner.window.decorView) })

            // isShown is false when the view is not attached, or when it or any ancestor is not
            // visible.
            assertFalse(fragment.binding!!.progressLayout.root.isShown)
        }
    }
}
