/*
 * Collects an error row's fields in a mutable Builder and turns them into one JSON object at build
 * time. recordJson drops every null pair, and paired fields such as deviceName and device_make
 * fold into one key, with the first non-null value winning. The record holds only that JSON, and
 * each toJson call returns a fresh parsed copy of it.
 */
package com.library.zomato.jumbo2.tables

import org.json.JSONObject

/**
 * A row of the "app_error_metrics" table: an app or network error with the device, network and
 * build it happened on. Fields left unset are not sent.
 */
class AppErrorMetric private constructor(private val json: JSONObject) : JsonRecord {
    /**
     * Reparses the stored text, so the returned object is a separate copy and edits to it do not
     * reach the stored row.
     */
    override fun toJson(): JSONObject = JSONObject(json.toString())

    /**
     * The fields are untyped, and any non-null value is put as given. build reads the current
     * values on each call, so one builder can produce several rows.
     */
    class Builder {
        var eventName: Any? = null
        var errorName: Any? = null
        var errorMessage: Any? = null
        var error_type: Any? = null
        var error: Any? = null
        var stacktrace: Any? = null
        var appName: Any? = null
        var appVersion: Any? = null
        var build_number: Any? = null
        var deviceName: Any? = null
        var device_make: Any? = null
        var osVersion: Any? = null
        var os_version: Any? = null
        var networkConfig: Any? = null
        var networkType: Any? = null
        var network_type: Any? = null
        var networkState: Any? = null
        var networkStatus: Any? = null
        var carrierName: Any? = null
        var internet_present: Any? = null
        var battery_level: Any? = null
        var baseUrl: Any? = null
        var host_url: Any? = null
        var domain: Any? = null
        var sourceInfo: Any? = null

        // Where two fields feed one key, the first one wins when it is set. For example,
        // deviceName "Pixel" with device_make "Google" gives device_name "Pixel", and deviceName
        // null gives "Google". The same applies to os_version and network_type.
        fun build(): AppErrorMetric = AppErrorMetric(
            recordJson(
                "event_name" to eventName, "error_name" to errorName, "error_message" to errorMessage,
                "error_type" to error_type, "error" to error, "stacktrace" to stacktrace,
                "app_name" to appName, "app_version" to appVersion, "build_number" to build_number,
                "device_name" to (deviceName ?: device_make), "os_version" to (osVersion ?: os_version),
                "network_config" to networkConfig, "network_type" to (networkType ?: network_type),
                "network_state" to networkState, "network_status" to networkStatus,
                "carrier_name" to carrierName, "internet_present" to internet_present,
                "battery_level" to battery_level, "base_url" to baseUrl, "host_url" to host_url,
                "domain" to domain, "source_info" to sourceInfo
            )
        )
    }
}
