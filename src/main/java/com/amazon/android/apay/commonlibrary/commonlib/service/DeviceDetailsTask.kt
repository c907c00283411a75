/*
 * Callable that fetches device details through the shared walletInterface only when the
 * DisplaySettings pass a width check. In every other case it records a metric and returns an empty
 * string.
 */
package com.amazon.android.apay.commonlibrary.commonlib.service

import com.amazon.android.apay.commonlibrary.commonlib.utils.InstrumentUtil
import com.amazon.android.apay.commonlibrary.interfaces.model.DisplaySettings
import java.util.concurrent.Callable

class DeviceDetailsTask(
    private val mShopVersion: DisplaySettings,
    private val owner: DeviceDetailsConnection
) : Callable<String> {

    override fun call(): String {
        val minWidth = mShopVersion.minWidth
        if (mShopVersion.enabled && minWidth != null && minWidth >= 26) {
            val maxWidth = mShopVersion.maxWidth
            // A minWidth of exactly 26 also needs a maxWidth of 22 or more: 26/21 or 26/null
            // return "", while 27/null proceeds.
            if (minWidth == 26 && (maxWidth == null || maxWidth < 22)) {
                InstrumentUtil.addMetricEvent("getDeviceDetailsMshopNotInstalled", "BoundService")
                return ""
            }
            try {
                // A null interface or a thrown exception also gives "".
                return DeviceDetailsConnection.walletInterface?.getDeviceDetails() ?: ""
            } catch (e: Exception) {
                InstrumentUtil.addMetricEvent("Error", "IncompatibleMShopVersion", "getDeviceDetailsMshopNotInstalled", e.stackTrace.toList().toString())
                return ""
            }
        }
        InstrumentUtil.addMetricEvent("getDeviceDetailsMshopNotInstalled", "BoundService")
        return ""
    }

}
