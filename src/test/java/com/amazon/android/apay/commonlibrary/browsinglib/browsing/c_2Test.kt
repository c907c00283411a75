/*
 * Checks the toolbar colour on the intent c_2.b builds: a six-digit colour is kept, an alpha byte
 * is replaced so the colour is opaque, and an unparsable or null colour gives white.
 */
package com.amazon.android.apay.commonlibrary.browsinglib.browsing

import android.app.Application
import com.amazon.android.apay.commonlibrary.browsinglib.model.BrowsingRequest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class c_2Test {

    /**
     * Zero is the default, so a missing extra fails every assert.
     */
    private fun toolbarColor(color: String?): Int =
        c_2.b(BrowsingRequest("https://pay.example.com", "s", "m", color))
            .intent.getIntExtra("android.support.customtabs.extra.TOOLBAR_COLOR", 0)

    @Test
    fun theCustomTabToolbarTakesTheMerchantColourOpaqueOrElseWhite() {
        assertEquals(0xFF112233.toInt(), toolbarColor("#112233"))
        assertEquals(0xFF112233.toInt(), toolbarColor("#80112233"))
        assertEquals(0xFFFFFFFF.toInt(), toolbarColor("not-a-colour"))
        assertEquals(0xFFFFFFFF.toInt(), toolbarColor(null))
    }
}
