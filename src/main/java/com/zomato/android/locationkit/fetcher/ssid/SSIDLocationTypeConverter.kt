package com.zomato.android.locationkit.fetcher.ssid

import androidx.room.TypeConverter
import androidx.viewbinding.b_2
import com.google.gson.Gson
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.utils.AdapterFactoryTypes

class SSIDLocationTypeConverter {
    /**
     * The same parser setup as the cache reader; the "Edition" argument is passed only when b_2.a
     * is set.
     */
    val gson: Gson = BaseGsonParser.getGson(AdapterFactoryTypes.APP, if (b_2.a != null) "Edition" else null)
    @TypeConverter
    fun parseLocationData(value: String): SSIDLocationEntity.LocationData? =
        try {
            gson.fromJson(value, SSIDLocationEntity.LocationData::class.java)
        } catch (e: Exception) {
            b_2.a?.logException(e)
            null
        }

    @TypeConverter
    fun locationDataToString(data: SSIDLocationEntity.LocationData?): String? = data?.let { gson.toJson(it) }
}
