/*
 * Entry point that must be given a KarmaSdkBridge through initialise before device info pushes,
 * integrity checks or unique-hash checks run; each of those three throws a RuntimeException if the
 * bridge was never set. Each check builds a fresh Retrofit service tagged with the network-kit tag
 * and hands the bridge to a helper. Fingerprints are fetched separately and passed to a callback,
 * and cleanup clears cached unique-hash preferences.
 */
package com.zomato.karma

import android.content.Context
import androidx.annotation.Keep
import com.fingerprintjs.android.fingerprint.Fingerprinter
import com.fingerprintjs.android.fingerprint.FingerprinterFactory
import com.google.gson.Gson
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.network.NetworkContextHolder
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.karma.network.DeviceInfoNetworkHelper
import com.zomato.karma.network.UniqueHashApi
import com.zomato.karma.playIntegrity.PlayIntegrityCheckHelper
import com.zomato.karma.playIntegrity.network.PlayIntegrityService
import com.zomato.karma.playIntegrity.network.PlayIntegrityApiImpl
import com.zomato.karma.uniqueHash.UniqueHashCheckerImpl

@Keep
object KarmaSdk {
    /**
     * Set only by initialise; reading it before then throws, which is why the guarded methods test
     * isInitialized first.
     */
    private lateinit var karmaSdkBridge: KarmaSdkBridge

    internal const val NETWORK_KIT_TAG = "KarmaNetworkKit"

    /**
     * Calling again replaces the bridge and initialises the network holder again with the new
     * config.
     */
    fun initialise(bridge: KarmaSdkBridge) {
        this.karmaSdkBridge = bridge
        NetworkContextHolder.initialize(
            karmaSdkBridge.context.applicationContext,
            karmaSdkBridge.appNetworkConfig,
            NETWORK_KIT_TAG
        )
    }

    fun pushDeviceInfo() {

        if (!this::karmaSdkBridge.isInitialized) {
            throw RuntimeException("KarmaSdk.initialise not called.")
        }

        DeviceInfoNetworkHelper.pushToServer(karmaSdkBridge)
    }

    /**
     * Needs no bridge; removes the three stored unique-hash entries.
     */
    fun cleanup() {
        //Flush the unique hash
        BasePreferencesManager.remove2(
            "unique_hash_cached_hashes"
        )
        BasePreferencesManager.remove2(
            "unique_hash_timestamp_column"
        )
        BasePreferencesManager.remove2(
            "unique_hash_encrypted_value_column"
        )
    }

    fun startIntegrityCheck(event: IntegrityEvent) {

        if (!this::karmaSdkBridge.isInitialized) {
            throw RuntimeException("KarmaSdk.initialise not called.")
        }

        // A new API client and helper are made on every call, so nothing is shared between checks.
        val apiHelper = PlayIntegrityApiImpl(
            RetrofitHelper.create(
                PlayIntegrityService::class.java,
                NETWORK_KIT_TAG
            ),
            karmaSdkBridge.gatewayIdentifier,
            karmaSdkBridge.serviceType
        )

        PlayIntegrityCheckHelper(apiHelper).startIntegrityCheck(karmaSdkBridge, event)
    }

    val gson: Gson by lazy { Gson() }

    fun fetchFingerprint(
        context: Context,
        action: (encryptedFingerprint: String) -> Unit,
    ) {
        try {
            val fingerprinter = FingerprinterFactory.create(context)
            // The V_5 fingerprint arrives in the callback; only exceptions thrown before this call
            // returns are caught below.
            fingerprinter.getFingerprint(Fingerprinter.Version.V_5) { fingerprint ->
                deliverFingerprint(fingerprint, action)
            }
        } catch (ex: Exception) {
            karmaSdkBridge.logAndPrintException(ex)
            // The action gets an empty string in place of a fingerprint, so callers see an empty
            // value on failure.
            action("")
        }
    }

    /** Hands a computed fingerprint to the action that asked for it. */
    fun deliverFingerprint(fingerprint: String, action: (String) -> Unit) {
        action(fingerprint)
    }

    fun logAndPrintException(t: Throwable) {
        karmaSdkBridge.logAndPrintException(t)
    }

    fun startUniqueHashChecker() {

        if (!this::karmaSdkBridge.isInitialized) {
            throw RuntimeException("KarmaSdk.initialise not called.")
        }

        val karmaApi = UniqueHashCheckerImpl(
            karmaSdkBridge,
            RetrofitHelper.create(
                UniqueHashApi::class.java,
                NETWORK_KIT_TAG
            )
        )
        karmaApi.startUniqueHashChecking()
    }
}
