// Stand-in for the Amazon Pay SDK's crash logger (apay-android-instrumentation, not served here).
// Writes each crash (type, message, stack trace) as a file under the SDK's CrashEvent store. Nothing is uploaded.
package com.amazon.android.apay.commonlibrary.instrumentationlib.logger

import com.amazon.android.apay.commonlibrary.instrumentationlib.writer.EventFileStore
import com.amazon.android.apay.commonlibrary.interfaces.model.ClientSdkData
import org.json.JSONObject

class CrashEventsLogger(private val clientSdkData: ClientSdkData) {
    private val store = EventFileStore(clientSdkData.context)

    init {
        current = this
    }

    fun logCrashEvent(throwable: Throwable, message: String?) {
        val json = JSONObject()
            .put("exception", throwable.javaClass.name)
            .put("exceptionMessage", throwable.message)
            .put("stackTrace", throwable.stackTraceToString())
            .put("message", message)
            .put("clientId", clientSdkData.clientId)
            .put("appVersion", clientSdkData.appVersion)
            .put("timestamp", System.currentTimeMillis())
        try {
            store.writeFile("crash_${System.currentTimeMillis()}", json.toString(), "CrashEvent")
        } catch (e: Exception) {
            // A crash that can't be written is dropped; logging must not throw.
        }
    }

    companion object {
        @Volatile
        private var current: CrashEventsLogger? = null

        @JvmStatic
        fun clear() {
            current = null
        }
    }
}
