package com.zomato.mqtt

import android.util.Log
import org.eclipse.paho.android.service.MqttTraceHandler

/** Writes the MQTT service's trace lines to the log under the client's tag. */
class MqttTraceLogger : MqttTraceHandler {
    override fun traceDebug(tag: String?, message: String?) {
        Log.d("MqttClient", "$tag: $message")
    }

    override fun traceError(tag: String?, message: String?) {
        Log.e("MqttClient", "$tag: $message")
    }

    override fun traceException(tag: String?, message: String?, e: Exception?) {
        Log.e("MqttClient", "$tag: $message", e)
    }
}
