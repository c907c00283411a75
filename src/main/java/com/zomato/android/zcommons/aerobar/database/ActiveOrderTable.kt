/*
 * Room entity for an ACTIVE_ORDER row holding an order's title, image URL, order id, timestamp and
 * data.
 */
package com.zomato.android.zcommons.aerobar.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "ACTIVE_ORDER")
data class ActiveOrderTable(@ColumnInfo(name = "Title") var title: String? = null, @ColumnInfo(name = "ImageURL") var imageUrl: String? = null,
                            @ColumnInfo(name = "OrderId") var orderId: String, @ColumnInfo(name = "Timestamp") var timestamp: Long = 0, @ColumnInfo(name = "Data") var data: String? = null) : Serializable {

    /**
     * Null on new rows so that SQLite assigns the id; rows read back carry it, and addOrder
     * updates by it.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var uniqueId: Int? = null

}
