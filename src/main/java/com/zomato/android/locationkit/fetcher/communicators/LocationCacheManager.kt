/*
 * Reads the last cached location from preferences, parses its JSON into a TrimmedLocation, and
 * converts that into a ZomatoLocation. The call blocks its caller while the work runs on the IO
 * dispatcher under a 2500 ms timeout. LocationKitHolder.cacheReadFailed is shared state: once any
 * failure sets it, later calls skip the read and return null.
 */
package com.zomato.android.locationkit.fetcher.communicators

import androidx.viewbinding.LocationKitHolder
import com.zomato.android.locationkit.data.TrimmedLocation
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.utils.AdapterFactoryTypes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout

fun getZomatoLocationFromCache(): ZomatoLocation? =
    runBlocking(Dispatchers.IO) {
        try {
            // The timed block yields null when the flag is set, when the stored string is null or
            // empty, or when parsing gives null.
            withTimeout(2500) {
                try {
                    // Reading the cache stays switched off once it has failed
                    if (!LocationKitHolder.cacheReadFailed) {
                        LocationKitHolder.cacheReadFailed = false
                        var locationString: String? =
                            BasePreferencesManager.getString(
                                "cached_zomato_location_v2",
                                null
                            )
                        if (!locationString.isNullOrEmpty()) {
                            val currentTimeMillis =
                                System.currentTimeMillis()
                            val trimmedLocation: TrimmedLocation? =
                                BaseGsonParser.getGson(
                                    AdapterFactoryTypes.APP,
                                    if (LocationKitHolder.tracker != null) "Edition" else null
                                ).fromJson(
                                    locationString,
                                    TrimmedLocation::class.java
                                )
                            // The timer covers both building the parser and parsing, so a read
                            // taking 600 ms logs the event and one taking exactly 500 ms does not.
                            if (System.currentTimeMillis() - currentTimeMillis > 500) {
                                LocationKitHolder.eventLogger?.logEvent("cached_location_gson_parsing_time")
                            }
                            return@withTimeout trimmedLocation?.let {
                                ZomatoLocation.fromTrimmedLocation(
                                    it
                                )
                            }
                        }
                    }
                } catch (e: Exception) {
                    // A preference or parse error sets the flag and is logged, so this call and
                    // all later calls return null.
                    LocationKitHolder.cacheReadFailed = true
                    LocationKitHolder.tracker?.logException(e)
                    return@withTimeout null
                }
                null
            }
        } catch (e: Exception) {
            // Failures that escape the timed block, including those from withTimeout itself, get
            // the same handling.
            LocationKitHolder.cacheReadFailed = true
            LocationKitHolder.tracker?.logException(e)
            null
        }
    }
