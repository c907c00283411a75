/*
 * Opens an encrypted shared-preferences file and, when that fails, wipes its state and tries
 * again. openPreferences builds an AES256-GCM master key and the encrypted file. If either step
 * throws, it schedules a delayed error metric, logs the error, deletes the keystore master key and
 * the preference file, then calls itself with count + 1. A failure at count 3 logs a
 * retry-exceeded error and returns null. The constructor runs this once from count 1, ignores the
 * result, and then asks BaseGsonParser for the APP Gson instance.
 */
package com.zomato.commons.network.certificatePinning

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.util.Log

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.AppErrorMetric
import com.library.zomato.jumbo2.tables.StackTrace
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.NetworkConfigHolder
import com.zomato.commons.network.NetworkContextHolder
import com.zomato.commons.network.utils.AdapterFactoryTypes
import com.zomato.commons.network.utils.NetworkUtils

import java.io.File
import java.security.KeyStore

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SSLPrefHelper(appContext: Context, val TAG: String) {

    /**
     * Starting from 1, a call opens the file up to three times. For example, failures at 1 and 2
     * followed by a success at 3 return the prefs, while a failure at 3 returns null.
     */
    fun openPreferences(count: Int, context: Context): SharedPreferences? {
        val appContext = context.applicationContext
        // The suffix is appended to the package name with no separator, and the reset steps below
        // reuse this exact name.
        val fileName = appContext.packageName + "SSL_Preferences"
        // Declared outside the try so the reset step can tell whether the key was built before the
        // failure.
        var mainKey: MasterKey? = null
        // The try either returns the opened prefs straight out of the function or evaluates to the
        // caught exception, so initialError is never null.
        val initialError = try {
            mainKey = MasterKey.Builder(appContext).apply {
                setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            }.build()
            return EncryptedSharedPreferences.create(
                context,
                fileName,
                mainKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        } catch (error: Exception) {
            error
        }

        // Reporting runs on a GlobalScope coroutine after five seconds, so it never delays the
        // retry. One is launched for each failed attempt, including the last, and any exception
        // inside it is dropped by SilentExceptionHandler.
        GlobalScope.launch(SilentExceptionHandler(CoroutineExceptionHandler.Key)) {
            delay(5000)
            Jumbo.trackErrorMetric(
                AppErrorMetric.Builder().apply {
                    error_type = "ANDROID_KEY_STORE_EXCEPTION"
                    host_url = NetworkConfigHolder.getConfig(TAG).apiKey
                    domain = NetworkConfigHolder.getBaseUrl(TAG)
                    device_make = String.format(
                        "%s %s",
                        Build.MANUFACTURER,
                        Build.MODEL
                    )
                    os_version = Build.VERSION.SDK_INT.toString()
                    // These reads assert that NetworkContextHolder.appContext is set; if it is
                    // null, the coroutine throws and that metric is silently lost.
                    network_type = NetworkUtils.getNetworkType(NetworkContextHolder.appContext!!)
                    internet_present = NetworkUtils.isInternetPresent()
                    battery_level = NetworkUtils.getBatteryLevel()
                    error = initialError.message
                    // The full stack trace is wrapped in a StackTrace and serialized to JSON with
                    // this helper's TAG.
                    stacktrace = BaseGsonParser.toJson(
                        StackTrace(
                            Log.getStackTraceString(
                                initialError
                            ),
                            "",
                            0
                        ),
                        TAG
                    )
                    build_number = NetworkUtils.getBuildNumber(NetworkContextHolder.appContext!!)
                }.build(),
                null
            )
        }

        // Reached only after a failure, so the third failed attempt stops here with null instead
        // of resetting again.
        if (count == 3) {
            NetworkConfigHolder.communicator?.log(SslPrefsRetryExceededException(initialError))
            return null
        }
        // Earlier failures are logged as the raw exception before the reset.
        NetworkConfigHolder.communicator?.log(initialError)

        // The entry is deleted only when the key was built and is keystore-backed. A failure here is
        // logged, not thrown.
        try {
            // the master key is not accessible, delete the key in the keystore
            if (mainKey != null && mainKey.isKeyStoreBacked) {
                // Loading with null initializes the Android keystore without a stream; removing
                // the master key alias makes the next attempt's MasterKey build generate a new
                // key.
                val keyStore = KeyStore.getInstance("AndroidKeyStore")
                keyStore.load(null)
                keyStore.deleteEntry("_androidx_security_master_key_")
            }
        } catch (error: Exception) {
            NetworkConfigHolder.communicator?.log(error)
        }
        // the master key is not accessible, delete the preference file
        appContext.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().clear().commit()
        // Stays false below API 24, where deleteSharedPreferences does not exist, and also when
        // that call reports failure.
        var prefsFileDeleted = false

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Nothing should reference the prefs. We can safely delete them.
            // on failure, may need to delete file manually in file system
            prefsFileDeleted = appContext.deleteSharedPreferences(fileName)
        }

        // Fallback that removes the XML file and its .bak copy from the shared_prefs directory,
        // which sits beside filesDir in the app data directory.
        if (!prefsFileDeleted) {
            // delete shared prefs directly if truly unable to fix

            val dataDir: String? = appContext.filesDir.parent
            // If parent is null, no file is removed, but the retry below still runs.
            if (dataDir != null) {
                val sharedPreferenceFile = File(
                    "$dataDir${File.separator}shared_prefs${File.separator}$fileName.xml"
                )
                val backupFile = File(
                    "$dataDir${File.separator}shared_prefs${File.separator}$fileName.bak"
                )
                if (sharedPreferenceFile.exists()) sharedPreferenceFile.delete()
                if (backupFile.exists()) backupFile.delete()
            }
        }
        // Recursion continues until an attempt succeeds or count reaches 3.
        return openPreferences(count + 1, context)
    }

    /**
     * Only warms up state: the opened preferences are discarded, so code that needs them must call
     * openPreferences itself.
     */
    init {
        openPreferences(1, appContext)
        BaseGsonParser.getGson(AdapterFactoryTypes.APP, TAG)
    }
}
