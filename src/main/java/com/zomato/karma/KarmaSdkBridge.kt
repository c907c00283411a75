/*
 * Declares what a host app supplies to KarmaSdk: app, device and user details, network config, and
 * callbacks for logging, events, network results and error states.
 */
package com.zomato.karma

import android.content.Context
import androidx.annotation.Keep
import com.zomato.commons.network.NetworkConfig
import com.zomato.karma.deviceInfo.KarmaInfoResponse

@Keep
interface KarmaSdkBridge {
    /**
     * Only its application context is passed to the network holder during initialise.
     */
    val context: Context
    val appNetworkConfig: NetworkConfig
    val playIntegrityCloudProjectNumber: Long
    val userId: Long?
    val appVersion: String
    val appName: String
    val appDirectory: String
    val appPackageName: String
    val sharedAppPackageNameList: List<String>
    val appIdentifier: String
    val tenant: String
    val uuid: String?
    val screenWidthInPixels: Int
    val screenHeightInPixels: Int
    val deviceEntityType: String
    /**
     * Passed with serviceType to the Play Integrity API client on each integrity check.
     */
    val gatewayIdentifier: String
    val serviceType: String

    /**
     * Receives exceptions from fingerprint fetching and from KarmaSdk.logAndPrintException.
     */
    fun logAndPrintException(throwable: Throwable)
    fun notifyEvent(
        eventName: String,
        description: String,
        timeStamp: Long,
        severity: String,
        rawEvent: String
    )

    fun notifyEventErrors(
        eventName: String,
        errorType: String,
        userId: Long,
        tenant: String,
        message: String
    )

    fun notifyKarmaNetworkCallFailed(errorMessage: String)
    fun notifyKarmaNetworkCallSuccess(karmaInfoResponse: KarmaInfoResponse?, pingInterval: Int)

    fun shouldFetchFingerprintInfo(): Boolean
    fun sendErrorStates(
        analyticsTag: String,
        errorDescription: String?
    )
}
