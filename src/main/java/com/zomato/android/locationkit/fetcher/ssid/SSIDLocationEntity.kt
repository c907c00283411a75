/*
 * Room row type for SSIDLocationTable: ssid is the primary key, and location, which may be null,
 * fills the ZomatoLocation column.
 */
package com.zomato.android.locationkit.fetcher.ssid

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Entity(tableName = "SSIDLocationTable")
data class SSIDLocationEntity(
    @PrimaryKey
    @ColumnInfo(name = "ssid")
    val ssid: String,
    @ColumnInfo(name = "ZomatoLocation")
    val location: LocationData?
) {
    /**
     * Gson reads and writes these fields under the serialized names shown; lastUsedAt defaults to
     * null, and all three fields may be null.
     */
    data class LocationData constructor(
        @Expose
        @SerializedName("latitude")
        val latitude: Double?,
        @Expose
        @SerializedName("longitude")
        val longitude: Double?,
        @Expose
        @SerializedName("last_used_at")
        val lastUsedAt: Long? = null
    ) : Serializable
}
