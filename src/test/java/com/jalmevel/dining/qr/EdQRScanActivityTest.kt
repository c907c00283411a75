/*
 * Checks that DeeplinkRouter turns a qr_scan link into an intent carrying the "Edition" commons
 * tag, and that EdQRScanActivity started from that intent comes up without finishing.
 */
package com.jalmevel.dining.qr

import android.net.Uri
import androidx.startup.InitializationProvider
import com.application.zomato.gooutandroid.deeplink.DeeplinkRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EdQRScanActivityTest {

    @Test
    fun aScanLinkOpensTheScannerUnderItsSourceTag() {
        // The androidx.startup initializers run before the router or the scanner are touched.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        val intent = DeeplinkRouter.buildQrScanIntent(RuntimeEnvironment.getApplication(), Uri.parse("district://qr_scan?source=home"))
        // The link's source is home, while the commons tag checked on the intent is "Edition".
        assertEquals("Edition", intent.getStringExtra("KeyCommonsTag"))

        val scanner = Robolectric.buildActivity(EdQRScanActivity::class.java, intent).setup().get()
        // The scanner must not have closed itself during create or resume.
        assertFalse(scanner.isFinishing)
    }
}
