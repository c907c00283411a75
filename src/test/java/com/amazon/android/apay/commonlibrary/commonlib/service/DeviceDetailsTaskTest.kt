/*
 * Tests DeviceDetailsTask.call against a fake service placed in the static
 * DeviceDetailsConnection.walletInterface. Read from the cases, the version must be enabled and
 * either have a major number above 26, or be 26 with a year of at least 22, e.g. 26.22 is asked
 * while 26.21 is not. A null year, a disabled version, a service that throws RemoteException or no
 * bound service at all gives an empty string.
 */
package com.amazon.android.apay.commonlibrary.commonlib.service

import PrefetchAgreementWallet.PrefetchAgreementWalletInterface
import android.app.Application
import android.os.Binder
import android.os.RemoteException
import org.robolectric.RuntimeEnvironment
import com.amazon.android.apay.commonlibrary.interfaces.model.DisplaySettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceDetailsTaskTest {

    private val connection = DeviceDetailsConnection(RuntimeEnvironment.getApplication())

    // The bound wallet service, answering with [details] or failing with RemoteException when null.
    private class FakeWallet(val details: String?) : PrefetchAgreementWalletInterface {
        // A null details value makes the fake throw, standing for a service that died during the
        // call.
        override fun getDeviceDetails(): String = details ?: throw RemoteException("service died")
        override fun asBinder() = Binder()
    }

    private fun detailsFor(version: DisplaySettings) = DeviceDetailsTask(version, connection).call()

    /**
     * walletInterface is static, so it is cleared after each test to keep one test's fake from
     * reaching the next, and the connection's executor is shut down with it.
     */
    @After
    fun unbind() {
        DeviceDetailsConnection.walletInterface = null
        connection.executor.shutdown()
    }

    @Test
    fun aRecentMShopIsAskedForTheDeviceDetails() {
        DeviceDetailsConnection.walletInterface = FakeWallet("{\"device\":\"d1\"}")
        assertEquals("{\"device\":\"d1\"}", detailsFor(DisplaySettings(true, 27, 3, 0, 0)))
    }

    @Test
    fun anOldOrMissingMShopOrAFailingServiceGivesNoDetails() {
        DeviceDetailsConnection.walletInterface = FakeWallet("{\"device\":\"d1\"}")
        assertEquals("{\"device\":\"d1\"}", detailsFor(DisplaySettings(true, 26, 22, 0, 0)))
        assertEquals("", detailsFor(DisplaySettings(true, 26, 21, 0, 0)))
        assertEquals("", detailsFor(DisplaySettings(true, 26, null, 0, 0)))
        assertEquals("", detailsFor(DisplaySettings(true, 25, 40, 0, 0)))
        assertEquals("", detailsFor(DisplaySettings(false, 0, 0, 0, 0)))
        DeviceDetailsConnection.walletInterface = FakeWallet(null)
        assertEquals("", detailsFor(DisplaySettings(true, 27, 3, 0, 0)))
        DeviceDetailsConnection.walletInterface = null
        assertEquals("", detailsFor(DisplaySettings(true, 27, 3, 0, 0)))
    }
}
