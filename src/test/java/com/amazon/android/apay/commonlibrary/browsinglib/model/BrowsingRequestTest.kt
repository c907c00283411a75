/*
 * Checks that a BrowsingRequest survives being stored in a bundle and sent through a parcel, the
 * path it takes when BrowsingActivity is recreated. The four constructor values and the launched
 * flag must come back, and the new-intent flag must still be unset.
 */
package com.amazon.android.apay.commonlibrary.browsinglib.model

import android.app.Application
import android.os.Bundle
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BrowsingRequestTest {

    // What BrowsingActivity.h3 reads back after onSaveInstanceState stored the request and the
    // bundle went through a parcel.
    private fun savedAndRestored(request: BrowsingRequest): BrowsingRequest {
        val state = Bundle().apply { putParcelable("BrowsingActivityRequest", request) }
        val parcel = Parcel.obtain()
        parcel.writeBundle(state)
        // Writing leaves the position at the end, so it is rewound before the bundle is read back.
        parcel.setDataPosition(0)
        // The bundle unparcels BrowsingRequest with this class loader.
        val restored = parcel.readBundle(BrowsingRequest::class.java.classLoader)!!
        parcel.recycle()
        @Suppress("DEPRECATION")
        return restored.getParcelable("BrowsingActivityRequest")!!
    }

    @Test
    fun aRecreatedBrowsingActivityKeepsItsRequestAndDoesNotReopenTheBrowser() {
        // Built as BrowsingManager builds it, then marked launched as onResume does.
        val request = BrowsingRequest("https://pay.example/checkout?x=1", "stitch-7", "merchant-1", "#FFFFFF")
        request.setIsBrowserLaunched(true)

        val back = savedAndRestored(request)

        assertEquals("https://pay.example/checkout?x=1", back.payUrl)
        assertEquals("stitch-7", back.stitchingId)
        assertEquals("merchant-1", back.merchantId)
        assertEquals("#FFFFFF", back.customTabToolbarColor)
        // The launched flag coming back set is what keeps a recreated activity from opening the
        // browser a second time.
        assertTrue(back.isBrowserLaunched())
        assertFalse(back.isNewIntentCalled())
    }
}
