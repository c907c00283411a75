/*
 * Converts SSIDLocationEntity.LocationData to and from JSON text, with both methods marked as Room
 * type converters. Each converter instance builds its own Gson once.
 */
package com.zomato.android.locationkit.fetcher.ssid

import androidx.room.TypeConverter
import androidx.viewbinding.LocationKitHolder
import com.google.gson.Gson
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.utils.AdapterFactoryTypes

class SSIDLocationTypeConverter {
    /**
     * The same parser setup as the cache reader; the "Edition" argument is passed only when LocationKitHolder.tracker
     * is set.
     */
    val gson: Gson = BaseGsonParser.getGson(AdapterFactoryTypes.APP, if (LocationKitHolder.tracker != null) "Edition" else null)
    @TypeConverter
    fun parseLocationData(value: String): SSIDLocationEntity.LocationData? =
        try {
            gson.fromJson(value, SSIDLocationEntity.LocationData::class.java)
        } catch (e: Exception) {
            LocationKitHolder.tracker?.logException(e)
            null
        }

    @TypeConverter
    fun locationDataToString(data: SSIDLocationEntity.LocationData?): String? = data?.let { gson.toJson(it) }
}
