// Stand-in for the Amazon Pay SDK's metric logger (apay-android-instrumentation, not served here).
// Records metric events for real: each event is buffered as a JSON line and written to the SDK's
// event store (files under MetricEvent) on a background thread. Nothing is uploaded.
package com.amazon.android.apay.commonlibrary.instrumentationlib.logger

import com.amazon.android.apay.commonlibrary.instrumentationlib.writer.EventFileStore
import com.amazon.android.apay.commonlibrary.interfaces.model.ClientSdkData
import org.json.JSONObject
import java.util.concurrent.Executors

class KuberMetricEventsLogger private constructor(private val clientSdkData: ClientSdkData) {
    private val store = EventFileStore(clientSdkData.context)
    private val pending = ArrayList<String>()

    fun addMetricEvent(event: String, operationName: String) = record(event, operationName, null, null, null)

    fun addMetricEvent(event: String, operationName: String, message: String?) =
        record(event, operationName, null, null, message)

    fun addMetricEvent(event: String, operationName: String, reasonCode: String, stackTrace: String) =
        record(event, operationName, reasonCode, stackTrace, null)

    fun addMetricEvent(event: String, operationName: String, reasonCode: String, stackTrace: String, message: String?) =
        record(event, operationName, reasonCode, stackTrace, message)

    private fun record(event: String, operationName: String, reasonCode: String?, stackTrace: String?, message: String?) {
        val json = JSONObject()
            .put("event", event)
            .put("operationName", operationName)
            .put("reasonCode", reasonCode)
            .put("stackTrace", stackTrace)
            .put("message", message)
            .put("clientId", clientSdkData.clientId)
            .put("appName", clientSdkData.appName)
            .put("appVersion", clientSdkData.appVersion)
            .put("appMetadata", clientSdkData.appMetadata)
            .put("timestamp", System.currentTimeMillis())
        synchronized(pending) { pending.add(json.toString()) }
        WRITER.execute { a(this) }
    }

    companion object {
        private val WRITER = Executors.newSingleThreadExecutor()

        @Volatile
        private var instance: KuberMetricEventsLogger? = null

        @JvmStatic
        fun getInstance(clientSdkData: ClientSdkData): KuberMetricEventsLogger =
            instance ?: synchronized(this) {
                instance ?: KuberMetricEventsLogger(clientSdkData).also { instance = it }
            }

        @JvmStatic
        fun clear() {
            instance = null
        }

        /** Writes the buffered events of [logger] to its event store. */
        @JvmStatic
        fun a(logger: KuberMetricEventsLogger) {
            val lines = synchronized(logger.pending) { ArrayList(logger.pending).also { logger.pending.clear() } }
            if (lines.isEmpty()) return
            try {
                logger.store.writeFile("events_${System.currentTimeMillis()}", lines.joinToString("\n", postfix = "\n"), "MetricEvent")
            } catch (e: Exception) {
                synchronized(logger.pending) { logger.pending.addAll(0, lines) }
            }
        }
    }
}
