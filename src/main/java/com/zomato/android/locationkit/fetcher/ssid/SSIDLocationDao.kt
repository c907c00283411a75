package com.zomato.android.locationkit.fetcher.ssid

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * Access to the stored location of each Wi-Fi ssid; saving an ssid again replaces its row.
 */
@Dao
interface SSIDLocationDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveLocation(entity: SSIDLocationEntity)

    @Query("SELECT * FROM SSIDLocationTable WHERE ssid = :ssid")
    fun getLocation(ssid: String): SSIDLocationEntity?
}
