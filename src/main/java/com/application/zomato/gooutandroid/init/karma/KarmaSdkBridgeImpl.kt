/*
 * Gives the Karma SDK the app's identity, device and network values and receives its callbacks.
 * Every property is a getter that is evaluated on each read. The data directory and screen size
 * come from the app context held by ResourceUtils, not from the constructor's context. The user id
 * comes from preferences, and each read builds a new NetworkConfig from the given preference
 * object. Thrown exceptions go to the crash logger. The event, error and network-result callbacks
 * do nothing, and fingerprint info is always declined.
 */
package com.application.zomato.gooutandroid.init.karma

import android.content.Context
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.edition.network.KarmaNetworkPreferenceImpl
import com.application.edition.network.getUuid
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.NetworkConfig
import com.zomato.karma.KarmaSdkBridge
import com.zomato.karma.deviceInfo.KarmaInfoResponse
import ticketnew.android.ui.R

public class KarmaSdkBridgeImpl(
    private val applicationContext: Context,
    private val gsonNetworkPreferencesImpl: KarmaNetworkPreferenceImpl
) : KarmaSdkBridge {

    /**
     * The app's data directory with "/files" appended.
     */
    override val appDirectory: String get() {
        return "${ResourceUtils.getAppContext().getApplicationInfo().dataDir}/files"
    }

    override val appIdentifier: String get() {
        return ""
    }

    override val appName: String get() {
        return ResourceUtils.getString(R.string.app_name)
    }

    /**
     * A new NetworkConfig is built around the same preference object on each read.
     */
    override val appNetworkConfig: NetworkConfig get() {
        return NetworkConfig(gsonNetworkPreferencesImpl)
    }

    override val appPackageName: String get() {
        return "ticketnew.android.ui"
    }

    override val appVersion: String get() {
        return "9.0.3"
    }

    override val context: Context get() {
        return applicationContext
    }

    override val deviceEntityType: String get() {
        return ""
    }

    override val gatewayIdentifier: String get() {
        return "consumer"
    }

    override val playIntegrityCloudProjectNumber: Long get() {
        return 0
    }

    override val screenHeightInPixels: Int get() {
        return ResourceUtils.getAppContext().getResources().getDisplayMetrics().heightPixels
    }

    override val screenWidthInPixels: Int get() {
        return ResourceUtils.getAppContext().getResources().getDisplayMetrics().widthPixels
    }

    override val serviceType: String get() {
        return "karma"
    }

    /**
     * A new list is returned on each read, so changes a caller makes do not carry over to later
     * reads.
     */
    override val sharedAppPackageNameList: MutableList<String> get() {
        return mutableListOf("com.carthero.driver", "com.application.services.partner", "com.application.zomato", "com.grofers.customerapp")
    }

    override val tenant: String get() {
        return "district"
    }

    /**
     * Never null here even though the type allows it, because the stored id is converted on each
     * read.
     */
    override val userId: Long? get() {
        return BasePreferencesManager.getUserId().toLong()
    }

    override val uuid: String? get() {
        return getUuid()
    }

    /**
     * The throwable is only passed to the crash logger; nothing is printed here.
     */
    override fun logAndPrintException(exception: Throwable) {
        CrashLogger.logException(exception)
    }

    /**
     * Karma events, errors and network results are received but ignored.
     */
    override fun notifyEvent(
        event: String,
        eventSubType: String,
        eventData: Long,
        tenant: String,
        message: String
    ) {
    }

    override fun notifyEventErrors(
        event: String,
        eventSubType: String,
        sequenceNumber: Long,
        tenant: String,
        message: String
    ) {
    }

    override fun notifyKarmaNetworkCallFailed(message: String) {
    }

    override fun notifyKarmaNetworkCallSuccess(
        response: KarmaInfoResponse?,
        karmaStatus: Int
    ) {
    }

    override fun sendErrorStates(
        name: String,
        requestType: String?
    ) {
    }

    override fun shouldFetchFingerprintInfo(): Boolean {
        return false
    }
}
