/*
 * Sends one app-error metric through Jumbo, always stamped with device maker, model and SDK level;
 * app name, version and network state are added only when Jumbo's device info exists, and the
 * hostname is passed along unchanged.
 */
package com.zomato.district.jumbo.helpers

import android.os.Build
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.AppErrorMetric

fun reportAppError(
    eventName: String,
    errorMessage: String = "",
    hostname: String? = null,
    screenType: String = ""
) {

    val errorBuilder = AppErrorMetric.Builder()
    errorBuilder.deviceName = String.format("%s %s", Build.MANUFACTURER, Build.MODEL)
    errorBuilder.osVersion = Build.VERSION.SDK_INT.toString()
    if (Jumbo.deviceInfo != null) {
        errorBuilder.appName = "ticketnew_android"
        errorBuilder.appVersion = "9.0.3"
        errorBuilder.networkState = Jumbo.deviceInfo?.getNetworkState2()
    }
    errorBuilder.eventName = eventName
    errorBuilder.errorMessage = errorMessage
    Jumbo.trackErrorMetric(errorBuilder.build(), hostname)
}
