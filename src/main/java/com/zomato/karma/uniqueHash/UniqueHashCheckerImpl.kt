/*
 * Collects a hash for this app and for each shared app, and reports them to a server when the
 * shared set is new. startUniqueHashChecking runs in a background coroutine. It reads each shared
 * app's hash through that app's content provider, then reads this app's own hash the same way,
 * falling back to fetchHash and saving the result in preferences. It compares the shared hashes
 * with the cached list and calls pushHash only when one is missing. Fetch, cursor and push
 * failures are reported through reportError and end that step without throwing.
 */
package com.zomato.karma.uniqueHash

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.HelperUtils
import com.zomato.karma.KarmaSdk
import com.zomato.karma.KarmaSdkBridge
import com.zomato.karma.network.UniqueHashApi
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class UniqueHashCheckerImpl(private val karmaSdkBridge: KarmaSdkBridge, private val service: UniqueHashApi) {

    companion object {
        const val INITIAL_ZERO = 0
    }

    /**
     * Built with the CoroutineExceptionHandler key, so launch treats it as the context's handler;
     * an uncaught exception in the checking coroutine is logged by it.
     */
    private val exceptionHandler = UniqueHashExceptionHandler(CoroutineExceptionHandler)

    private class UniqueHashExceptionHandler(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            KarmaSdk.logAndPrintException(exception)
        }
    }

    /**
     * Returns the server's hash only when the HTTP status is successful and the body parsed. A
     * non-success status or missing body reports the raw message, and a thrown exception is
     * reported and logged; each of these yields null.
     */
    private suspend fun fetchHash(): UniqueHashData? {
        return try {
            val response = service.fetchUniqueHash(karmaSdkBridge.gatewayIdentifier,
                    karmaSdkBridge.serviceType, karmaSdkBridge.tenant)
            val body = response.body()
            val raw = response.raw()
            if (raw.isSuccessful && body != null) {
                trackEvent("fetch_remote_hash", body.uniqueHash)
                return body
            } else {
                reportError("unique_hash_fetch_error", raw.message)
                null
            }
        } catch (e: Exception) {
            reportError("unique_hash_fetch_error", e.message)
            karmaSdkBridge.logAndPrintException(e)
            null
        }
    }

    private fun reportError(errorType: String, errorMessage: String?) {
        // A missing user id is sent as 0L, and the message goes through nullToEmpty.
        karmaSdkBridge.notifyEventErrors("unique_hash_error", errorType, karmaSdkBridge.userId ?: 0L, karmaSdkBridge.tenant, HelperUtils.nullToEmpty(errorMessage))
    }

    /**
     * Same arguments as reportError but sent as a tracking event; the first parameter is the event
     * name and the second its detail text.
     */
    private fun trackEvent(errorType: String, errorMessage: String?) {
        karmaSdkBridge.notifyEvent("unique_hash_tracking", errorType, karmaSdkBridge.userId ?: 0L, karmaSdkBridge.tenant, HelperUtils.nullToEmpty(errorMessage))
    }

    /**
     * Posts the body and, on a successful status, stores its shared-app list as JSON. The outcome
     * is tracked whether or not the status succeeded, but an exception skips tracking and is
     * reported instead.
     */
    private suspend fun pushHash(karmaUniqueHashBody: UniqueHashBody) {
        try {
            val raw = service.postUniqueHash(karmaSdkBridge.gatewayIdentifier,
                    karmaSdkBridge.serviceType, karmaUniqueHashBody).raw()
            if (raw.isSuccessful) {
                // A null shared list leaves the stored JSON unchanged.
                karmaUniqueHashBody.sharedAppHashes?.let { dataList ->
                    BasePreferencesManager.putString(
                            "unique_hash_cached_hashes", KarmaSdk.gson.toJson(dataList))
                }
            } else {
                reportError("unique_hash_push_error", raw.message)
            }
            trackEvent("push_hash", "${raw.code} - ${raw.message} - $karmaUniqueHashBody")
        } catch (e: Exception) {
            reportError("unique_hash_push_error", e.message)
            karmaSdkBridge.logAndPrintException(e)
        }
    }

    fun startUniqueHashChecking() {
        // Fire-and-forget: the call returns at once, and the coroutine is not cancelled with any
        // caller's lifecycle.
        GlobalScope.launch(exceptionHandler + Dispatchers.IO) {
            // Reads one package's encrypted hash from that package's provider. After reporting, it
            // returns null when the cursor is null, has no rows, lacks the column or holds a blank
            // value.
            suspend fun getLocalHash(packageName: String): UniqueHashData? {
                val encryptedValueCursor = karmaSdkBridge.context.contentResolver?.query(
                    UniqueHashHelper.buildFetchUniqueHashUri(packageName),
                    arrayOf("unique_hash_timestamp_column", "unique_hash_encrypted_value_column"),
                    null,
                    null,
                    null
                )
                // The cursor is closed on every path, including when the value read fails or is
                // blank.
                return if (encryptedValueCursor != null && encryptedValueCursor.moveToFirst()) {
                    var encryptedValue: String?
                    try {
                        // getColumnIndexOrThrow throws when the column is absent; the catch turns
                        // that into a null value, which is handled below.
                        encryptedValue = encryptedValueCursor.getString(encryptedValueCursor.getColumnIndexOrThrow("unique_hash_encrypted_value_column"))
                    } catch (cursorException: Exception) {
                        encryptedValue = null
                        reportError("unique_hash_cursor_error", cursorException.message)
                    }

                    if (encryptedValue.isNullOrBlank()) {
                        encryptedValueCursor.close()
                        reportError("unique_hash_cursor_error", "Cursor is null or empty")
                        return null
                    }

                    encryptedValueCursor.close()
                    trackEvent("fetch_local_hash", "$packageName - $encryptedValue")
                    UniqueHashData(encryptedValue, packageName)
                } else {
                    encryptedValueCursor?.close()
                    reportError("unique_hash_cursor_error", "Cursor is null or empty")
                    null
                }
            }

            val uniqueHashDataList = arrayListOf<UniqueHashData>()
            // Packages are queried one after another; a package without a readable hash is left
            // out.
            karmaSdkBridge.sharedAppPackageNameList.forEach {
                withContext(Dispatchers.IO) {
                    getLocalHash(it)?.let { karmaDataObject ->
                        uniqueHashDataList.add(karmaDataObject)
                    }
                }
            }

            val nonCachedHashDataList = uniqueHashDataList.filter {
                !it.uniqueHash.isNullOrBlank()
            }

            var localUniqueHash = withContext(Dispatchers.IO) {
                getLocalHash(karmaSdkBridge.appPackageName)
            }

            // With no hash from this app's own provider, the server value is used and saved in
            // preferences with the current time.
            if (localUniqueHash == null) {
                localUniqueHash = fetchHash()  //fetch from api
                if (localUniqueHash != null) {
                    BasePreferencesManager.putString("unique_hash_encrypted_value_column", localUniqueHash.uniqueHash)
                    BasePreferencesManager.putLong(System.currentTimeMillis(), "unique_hash_timestamp_column")
                    trackEvent("save_hash_locally", "${localUniqueHash.uniqueHash}")
                }
            }

            if(localUniqueHash == null) return@launch

            val cachedDataList = UniqueHashHelper.getCachedHashes()

            // True when there are no shared hashes, or when every shared entry matches a cached
            // entry on both hash and package. For example, shared [A:x, B:y] against cache [A:x]
            // gives false because B:y is missing, so the push goes ahead.
            val areSharedHashesPresentInCache = nonCachedHashDataList.isNullOrEmpty() || (cachedDataList.isNotEmpty() &&
                    nonCachedHashDataList.all { nonCachedHashData ->
                        cachedDataList.any {
                            it.uniqueHash == nonCachedHashData.uniqueHash && it.packageName == nonCachedHashData.packageName
                        }
                    })

            if (areSharedHashesPresentInCache) {
                val sharedHashes = nonCachedHashDataList.joinToString { "${it.packageName} - ${it.uniqueHash}\n " }
                val cachedHashes = UniqueHashHelper.getCachedHashes().joinToString { "${it.packageName} - ${it.uniqueHash}\n " }
                trackEvent("donot_start_unique_hashing", "Shared Hashes: $sharedHashes\n Cached Hashes: $cachedHashes")
                return@launch
            }

            // The own hash comes first, followed by the shared hashes; null hash strings are
            // dropped.
            val allSharedAppHashes = listOf(localUniqueHash) + nonCachedHashDataList
            val listHashes = allSharedAppHashes.mapNotNull { it.uniqueHash }

            // A failure reading the advertising id is logged, and the push goes ahead with a null
            // id.
            val adId = try {
                AdvertisingIdClient.getAdvertisingIdInfo(karmaSdkBridge.context).id
            } catch (e: Exception) {
                karmaSdkBridge.logAndPrintException(e)
                null
            }

            val body = UniqueHashBody(adId, karmaSdkBridge.tenant, listHashes, nonCachedHashDataList)
            pushHash(body)
        }
    }
}
