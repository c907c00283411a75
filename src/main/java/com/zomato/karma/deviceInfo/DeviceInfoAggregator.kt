/*
 * Gathers a device and app snapshot into a DeviceInfoData payload for the SDK. Platform system
 * services are resolved lazily and handed to four collector objects, which are also built lazily
 * on first use. fetchTrackingData is the entry point. When the bridge asks for a fingerprint, it
 * suspends until KarmaSdk delivers one through a callback. buildDeviceInfo then reads every
 * collector property, looks up the advertising ID and assembles the result. All collectors share
 * the same context and manager instances, so each service is looked up at most once per
 * aggregator.
 */
package com.zomato.karma.deviceInfo

import android.app.ActivityManager
import android.content.Context
import android.hardware.SensorManager
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.BatteryManager
import android.telephony.TelephonyManager
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.zomato.karma.KarmaSdk
import com.zomato.karma.KarmaSdkBridge
import kotlin.coroutines.suspendCoroutine

/**
 * The context and every lazily fetched manager derive from this one bridge for the aggregator's
 * lifetime.
 */
class DeviceInfoAggregator(val sdkBridge: KarmaSdkBridge) {

    val context: Context = sdkBridge.context

    /**
     * Each manager uses a safe cast, so a missing or unexpected service yields null instead of
     * throwing, and the collectors receive these nullable values.
     */
    val telephonyManager by lazy {
        context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
    }
    val sensorManager by lazy {
        context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
    }
    val batteryManager by lazy {
        context.getSystemService(Context.BATTERY_SERVICE) as? BatteryManager
    }
    val activityManager by lazy {
        context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
    }
    val connectivityManager by lazy {
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    }

    /**
     * Unlike the other managers, this one is resolved through the application context; Android
     * lint flags a WifiManager taken from a non-application context as a possible leak on older
     * releases.
     */
    val wifiManager by lazy {
        context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
    }

    /**
     * The lazy collectors are constructed only when buildDeviceInfo first reads one of their
     * properties.
     */
    private val systemInfoCollector: SystemInfoCollector by lazy {
        SystemInfoCollector(sdkBridge, context)
    }
    private val networkInfoCollector: NetworkInfoCollector by lazy {
        NetworkInfoCollector(context, connectivityManager, telephonyManager, wifiManager)
    }
    /**
     * This collector takes the most managers and supplies the screen, battery, sensor, processor,
     * DRM and GSF identifier fields.
     */
    private val hardwareInfoCollector: DeviceInfoSnapshot by lazy {
        DeviceInfoSnapshot(telephonyManager, sensorManager, batteryManager, sdkBridge, activityManager, context)
    }
    private val storageInfoCollector: MemoryInfoCollector by lazy {
        MemoryInfoCollector(activityManager, sdkBridge)
    }

    /**
     * If the bridge turns fingerprinting off, the payload is built immediately with an empty
     * fingerprint. Otherwise the coroutine completes only once FingerprintCallback resumes the
     * continuation.
     */
    suspend fun fetchTrackingData(): DeviceInfoData {
        if (!sdkBridge.shouldFetchFingerprintInfo()) {
            return buildDeviceInfo(null)
        }
        // Waits for the SDK to deliver the fingerprint before building the payload
        val fingerprint = suspendCoroutine { continuation ->
            KarmaSdk.fetchFingerprint(
                sdkBridge.context,
                FingerprintCallback(continuation)
            )
        }
        return buildDeviceInfo(fingerprint)
    }

    /**
     * Runs synchronously on the caller's thread, and the collector reads below may trigger lazy
     * construction.
     */
    private fun buildDeviceInfo(fingerPrint: String?): DeviceInfoData {

        // getAdvertisingIdInfo blocks, and it throws on the main thread or when Play services is
        // unavailable. Any such exception is logged through the bridge, and the field falls back
        // to an empty string.
        val advertisingId = try {
            val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
            // A null id also becomes an empty string, matching the failure fallback.
            adInfo.id.orEmpty()
        } catch (e: Exception) {
            sdkBridge.logAndPrintException(e)
            ""
        }

        // Arguments are positional, so their order must match DeviceInfoMap's constructor. A
        // missing userId is sent as 0, and a null fingerprint as an empty string.
        return DeviceInfoData(
            sdkBridge.userId ?: 0,
            DeviceInfoMap(
                systemInfoCollector.androidId,
                storageInfoCollector.availableSystemPartition,
                storageInfoCollector.availableExternalStorage,
                storageInfoCollector.totalMemory,
                storageInfoCollector.availableMemory,
                hardwareInfoCollector.deviceName,
                hardwareInfoCollector.devicePlatform,
                hardwareInfoCollector.os,
                hardwareInfoCollector.osVersion,
                hardwareInfoCollector.screenWidth,
                hardwareInfoCollector.screenHeight,
                systemInfoCollector.userAgent,
                systemInfoCollector.language,
                systemInfoCollector.volume,
                systemInfoCollector.timezoneName,
                systemInfoCollector.dateTimeOffset,
                networkInfoCollector.wifi,
                hardwareInfoCollector.brightness,
                hardwareInfoCollector.architecture,
                networkInfoCollector.carrierName,
                networkInfoCollector.carrierCode,
                systemInfoCollector.timeSinceLaunch,
                systemInfoCollector.launchTime,
                hardwareInfoCollector.batteryPercentage,
                hardwareInfoCollector.batteryStatus,
                hardwareInfoCollector.hardware,
                hardwareInfoCollector.brand,
                hardwareInfoCollector.manufacturer,
                networkInfoCollector.vpn,
                hardwareInfoCollector.sensors,
                networkInfoCollector.simState,
                systemInfoCollector.adbEnabled,
                hardwareInfoCollector.screenSize,
                sdkBridge.uuid,
                hardwareInfoCollector.processorCount,
                hardwareInfoCollector.processorHardware,
                hardwareInfoCollector.isGSM,
                systemInfoCollector.keyGuardSecure,
                networkInfoCollector.localIpv4,
                networkInfoCollector.localIpv6,
                networkInfoCollector.nearbyWifiPointsJSON,
                networkInfoCollector.currentSSID,
                networkInfoCollector.currentBSSID,
                networkInfoCollector.defaultRouteIP,
                networkInfoCollector.proxyInfo,
                sdkBridge.appName,
                sdkBridge.appPackageName,
                storageInfoCollector.dataPath,
                sdkBridge.appVersion,
                systemInfoCollector.firstInstallTime,
                systemInfoCollector.lastUpdateTime,
                hardwareInfoCollector.drmId,
                hardwareInfoCollector.gsfId,
                hardwareInfoCollector.openGLESVersion,
                fingerPrint.orEmpty(),
                systemInfoCollector.developmentSettingInfo,
                advertisingId,
                networkInfoCollector.hostName,
                networkInfoCollector.wifiStandard,
                networkInfoCollector.connectedBssid,
                networkInfoCollector.imeiOrMeid,
            ),
            sdkBridge.tenant,
            sdkBridge.deviceEntityType
        )
    }
}
