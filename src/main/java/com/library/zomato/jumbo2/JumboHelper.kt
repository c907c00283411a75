package com.library.zomato.jumbo2

import android.os.Build
import com.application.zomato.gooutandroid.init.jumbo.JumboDeviceInfo
import com.google.gson.Gson
import com.library.zomato.jumbo2.pref.JumboPreferenceManager
import com.library.zomato.jumbo2.structure.EventData
import com.library.zomato.jumbo2.tables.JsonRecord
import com.library.zomato.jumbo2.tables.JumboEventFactory
import org.json.JSONObject

/**
 * Builds what Jumbo caches and syncs. Each cached event is {"header": device header,
 * "payload": {"table", "source", "data"}}; the sync fills in the device id of events cached
 * before one existed.
 */
object JumboHelper {
    private val gson = Gson()

    /** The device header: device id, session, OS, device model, network state and time. */
    @JvmStatic
    fun buildDeviceInfoJson(deviceInfo: JumboDeviceInfo?): JSONObject = JSONObject().apply {
        put("device_id", deviceInfo?.deviceId2.orEmpty())
        put("session_id", runCatching { JumboPreferenceManager.getSessionId() }.getOrDefault(""))
        put("os", "android")
        put("os_version", Build.VERSION.SDK_INT.toString())
        put("device_model", Build.MANUFACTURER + " " + Build.MODEL)
        deviceInfo?.let { info -> runCatching { info.getNetworkState2() }.getOrNull()?.let { put("network_state", it) } }
        put("timestamp", System.currentTimeMillis())
    }

    @JvmStatic
    fun buildHeader(deviceInfo: JumboDeviceInfo?): JSONObject = buildDeviceInfoJson(deviceInfo)

    /** One table row: the table's name, where it came from, and its data. */
    @JvmStatic
    fun buildEventJson(name: String?, source: String?, data: JSONObject?): JSONObject = JSONObject().apply {
        put("table", name.orEmpty())
        put("source", source.orEmpty())
        put("data", data ?: JSONObject())
    }

    @JvmStatic
    fun buildPayload(name: String?, source: String?, data: JSONObject?): JSONObject = buildEventJson(name, source, data)

    /** A table record's fields as JSON (the device info is sent in the header, not here). */
    @JvmStatic
    fun buildPayload(record: Any?, deviceInfo: JumboDeviceInfo?): JSONObject = serialize(record)

    /** The event as it is cached; it counts as carrying a device id when one was given. */
    @JvmStatic
    fun buildEvent(header: JSONObject, payload: JSONObject, deviceId: String?): EventData =
        EventData(JSONObject().put("header", header).put("payload", payload), !deviceId.isNullOrEmpty())

    @JvmStatic
    fun buildEventData(header: JSONObject, payload: JSONObject, deviceId: String?): EventData =
        buildEvent(header, payload, deviceId)

    /** A record's fields, under their serialized names, as JSON; null gives an empty object. */
    @JvmStatic
    fun serialize(record: Any?): JSONObject = when (record) {
        null -> JSONObject()
        is JsonRecord -> record.toJson()
        else -> JSONObject(gson.toJson(record))
    }

    @JvmStatic
    fun toJson(record: Any?): JSONObject = serialize(record)

    @JvmStatic
    fun appPerfMetricToJson(metric: Any?): JSONObject = serialize(metric)

    @JvmStatic
    fun userLifecycleToJson(lifecycle: Any?, deviceInfo: JumboDeviceInfo?): JSONObject = serialize(lifecycle)

    /** Puts the value unless it is null. */
    @JvmStatic
    fun putInJson(key: String, value: Any?, json: JSONObject) {
        if (value != null) json.put(key, value)
    }

    @JvmStatic
    fun putValue(key: String, value: Any?, json: JSONObject) = putInJson(key, value, json)

    /** Tracks a "jevent" row with just this event name. */
    @JvmStatic
    fun trackEvent(eventName: String) {
        JumboEventFactory.newBuilder().setEventName(eventName).track()
    }
}
