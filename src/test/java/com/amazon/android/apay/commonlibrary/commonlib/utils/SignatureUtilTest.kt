package com.amazon.android.apay.commonlibrary.commonlib.utils

import android.app.Application
import android.content.pm.PackageInfo
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignatureUtilTest {

    private val app = RuntimeEnvironment.getApplication()

    // The installed mShop version as [enabled, major, year, week, day].
    private fun mShopVersion(): List<Any?> = SignatureUtil.getMShopVersion(app).let {
        // The DisplaySettings size fields hold the version parts here, in the order the list names
        // them.
        listOf(it.enabled, it.minWidth, it.maxWidth, it.minHeight, it.maxHeight)
    }

    private fun installMShop(versionName: String) = shadowOf(app.packageManager).installPackage(PackageInfo().apply {
        packageName = "in.amazon.mShop.android.shopping"
        this.versionName = versionName
    })

    @Test
    fun theMShopVersionNameIsReadAsFourNumbers() {
        installMShop("26.22.0.100")
        assertEquals(listOf(true, 26, 22, 0, 100), mShopVersion())
    }

    @Test
    fun aMissingMShopOrAnUnreadableVersionIsDisabled() {
        assertEquals(listOf(false, 0, 0, 0, 0), mShopVersion())
        installMShop("26.22")
        assertEquals(listOf(false, 0, 0, 0, 0), mShopVersion())
        installMShop("26.22.beta.1")
        assertEquals(listOf(false, 0, 0, 0, 0), mShopVersion())
    }
}
