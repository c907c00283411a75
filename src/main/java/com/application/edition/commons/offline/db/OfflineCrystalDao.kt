/*
 * Declares the suspend queries over offline_crystal_response: upsert by composite key, read all
 * rows, look up one unexpired row by order, and delete expired or all rows.
 */
package com.application.edition.commons.offline.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@JvmSuppressWildcards
@Dao
interface OfflineCrystalDao {
    /**
     * REPLACE keys on the orderId and orderType pair, so saving the same pair again overwrites the
     * earlier row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveResponse(response: OfflineCrystalResponse)
    @Query("SELECT * FROM offline_crystal_response")
    suspend fun getAllResponses(): List<OfflineCrystalResponse>

    /**
     * With single values, each IN acts as equality. An entry whose validityTimestamp equals
     * currentTime, say 1000 and 1000, still matches because the test is >=.
     */
    @Query("SELECT * FROM offline_crystal_response WHERE orderId IN (:orderId) AND orderType IN (:orderType) AND validityTimestamp >= :currentTime")
    suspend fun getOfflineResponse(orderId: String, orderType: String, currentTime: Long): OfflineCrystalResponse

    /**
     * The strict < means a row with validityTimestamp 1000 survives deleteExpired(1000), which
     * agrees with getOfflineResponse still returning it at that time.
     */
    @Query("DELETE FROM offline_crystal_response WHERE validityTimestamp < :currentTime")
    suspend fun deleteExpired(currentTime: Long)

    @Query("DELETE FROM offline_crystal_response")
    suspend fun clearAll()
}
