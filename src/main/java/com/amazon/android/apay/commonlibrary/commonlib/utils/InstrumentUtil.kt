/*
 * Routes crash and metric events to two shared loggers built from client SDK data. init, or
 * initWithReset, must run first; until then the fields stay null, and the overloads without a
 * Context, like logCrashEvents, skip silently through safe calls. The Context overload of
 * addMetricEvent instead fetches a logger on each call, built without a merchant id, and leaves
 * the fields alone.
 */
package com.amazon.android.apay.commonlibrary.commonlib.utils

import android.content.Context
import com.amazon.android.apay.commonlibrary.instrumentationlib.logger.CrashEventsLogger
import com.amazon.android.apay.commonlibrary.instrumentationlib.logger.KuberMetricEventsLogger
import com.amazon.android.apay.commonlibrary.interfaces.model.ClientSdkData
import org.json.JSONObject

object InstrumentUtil {
    var crashLogger: CrashEventsLogger? = null
    var metricLogger: KuberMetricEventsLogger? = null

    @JvmStatic
    fun addMetricEvent(
        event: String,
        operationName: String,
        context: Context,
        reasonCode: String? = null,
        stackTrace: String? = null
    ) {
        val metricLogger = KuberMetricEventsLogger.getInstance(buildClientSdkData(context, null))
        // Reason code and stack trace pass only as a pair: with reasonCode "E1" and a null
        // stackTrace, the two-argument call runs and "E1" is dropped.
        if (reasonCode.isNullOrEmpty() || stackTrace.isNullOrEmpty()) {
            metricLogger.addMetricEvent(event, operationName)
        } else {
            metricLogger.addMetricEvent(event, operationName, reasonCode, stackTrace)
        }
    }

    @JvmStatic
    fun init(context: Context, merchantId: String) {
        metricLogger = KuberMetricEventsLogger.getInstance(buildClientSdkData(context, merchantId))
        crashLogger = CrashEventsLogger(buildClientSdkData(context, merchantId))
    }

    @JvmStatic
    fun initWithReset(context: Context, merchantId: String) {
        // Both logger classes' clear methods run before init builds new loggers.
        KuberMetricEventsLogger.clear()
        CrashEventsLogger.clear()
        init(context, merchantId)
    }

    // The merchant id, when given, is passed along as JSON metadata.
    fun buildClientSdkData(context: Context, merchantId: String?): ClientSdkData {
        // Stays null when no merchant id is given; otherwise holds JSON text like
        // {"MerchantId":"M1"}.
        var moshiAdapter: String? = null
        if (merchantId != null) {
            moshiAdapter =
                JSONObject()
                    .apply { put("MerchantId", merchantId) }
                    .toString()
        }
        return ClientSdkData(
            "YOUR_CLIENT_ID",
            context,
            "com.amazon.android.apay.commonlibrary",
            "L.1.3.5",
            moshiAdapter
        )
    }

    fun logCrashEvents(throwable: Throwable, message: String? = null) {
        crashLogger?.logCrashEvent(throwable, message)
    }

    @JvmStatic
    fun addMetricEvent(event: String, operationName: String, message: String? = null) {
        metricLogger?.addMetricEvent(event, operationName, message)
    }

    @JvmStatic
    fun addMetricEvent(event: String, operationName: String, reasonCode: String, stackTrace: String, message: String? = null) {
        metricLogger?.addMetricEvent(event, operationName, reasonCode, stackTrace, message)
    }

}
