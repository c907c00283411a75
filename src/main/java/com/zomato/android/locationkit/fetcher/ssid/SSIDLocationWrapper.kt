package com.zomato.android.locationkit.fetcher.ssid

import androidx.room.Room
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Remembers the last location seen on each Wi-Fi network, so a later lookup on the same ssid can
 * answer without a GPS fix. The database is opened on first use from the application context.
 */
object SSIDLocationWrapper {

    private const val DB_NAME = "ssid_location_db"

    private val database: SSIDLocationDatabase by lazy {
        Room.databaseBuilder(AtomicContextHolder.appContext.applicationContext, SSIDLocationDatabase::class.java, DB_NAME)
            .fallbackToDestructiveMigration()
            .build()
    }

    /** Stores [locationData] for [ssid] on the IO dispatcher; a null or blank ssid is not stored. */
    suspend fun saveLocation(ssid: String?, locationData: SSIDLocationEntity.LocationData) {
        if (ssid.isNullOrBlank()) return
        withContext(Dispatchers.IO) {
            database.ssidDao().saveLocation(SSIDLocationEntity(ssid, locationData))
        }
    }

    /** The location saved for [ssid], or null. Blocking: callers run it off the main thread. */
    fun fetchLocation(ssid: String?): SSIDLocationEntity.LocationData? {
        if (ssid.isNullOrBlank()) return null
        return database.ssidDao().getLocation(ssid)?.location
    }
}
