package com.application.zomato.gooutandroid.zmoney

import android.content.Context
import android.os.Build
import com.application.edition.commons.crashlogger.CrashLogger
import com.zomato.commons.helpers.BaseLifeCycleHandler
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.AppErrorMetric
import com.quavaren.location.LocationHelper
import java.lang.ref.WeakReference

class WalletKitCommunicatorImpl {
    /** The app's current activity, held weakly (as PaymentSdkCommunicatorImpl.getWeakContexts gives it). */
    val weakReferenceArray: List<WeakReference<Context>>
        get() = listOfNotNull(BaseLifeCycleHandler.activityRef)

    fun getConfigInt(): Int {
        // Falls back to 1 when the country id is not a parseable integer, e.g. an empty or
        // non-numeric string.
        return LocationHelper.getCountryId().toIntOrNull() ?: 1
    }

    fun logException(e: Throwable) {
        CrashLogger.logException(e)
    }

    /**
     * Sends a wallet page error or state event ([eventName]) as an app error metric: [type] as the
     * error type, [source] as source info, the exception's class name and message; [screenType]
     * names the reporting screen.
     */
    fun reportAppError(
        eventName: String,
        type: String,
        source: String?,
        screenType: String,
        errorName: String?,
        errorMessage: String?
    ) {
        val builder = AppErrorMetric.Builder()
        builder.deviceName = String.format("%s %s", Build.MANUFACTURER, Build.MODEL)
        builder.osVersion = Build.VERSION.SDK_INT.toString()
        builder.eventName = eventName
        builder.error_type = type
        builder.sourceInfo = source
        builder.errorName = errorName
        builder.errorMessage = errorMessage.orEmpty()
        Jumbo.trackErrorMetric(builder.build(), screenType)
    }
}
