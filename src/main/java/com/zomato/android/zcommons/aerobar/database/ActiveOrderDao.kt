/*
 * Data access for the ACTIVE_ORDER table. addOrder stores one row per order id and afterwards only
 * replaces its Data, lookups return the newest row for an id, and clearAllOrders deletes rows
 * stamped before the current time.
 */
package com.zomato.android.zcommons.aerobar.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.zomato.ui.atomiclib.utils.ViewUtils3
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Dao
interface ActiveOrderDao {

    @Insert
    suspend fun insert(table: ActiveOrderTable?)

    @Query("UPDATE ACTIVE_ORDER SET Data = :data WHERE id = :uniqueId")
    suspend fun updateData(uniqueId: Int, data: String?): Int

    @Query("SELECT * FROM ACTIVE_ORDER WHERE OrderId = :orderId ORDER BY id DESC")
    suspend fun getOrdersWithOrderId(orderId: String): List<ActiveOrderTable>

    /**
     * Takes index 0 of a list the query sorts by id descending, so the most recently inserted row
     * for that order id.
     */
    suspend fun getOrderWithOrderId(orderId: String): ActiveOrderTable? {
        return ViewUtils3.getSafeItem(0, getOrdersWithOrderId(orderId))
    }


    @Query("DELETE FROM ACTIVE_ORDER WHERE Timestamp < :expiryTimeStamp")
    fun deleteOrdersBefore(expiryTimeStamp: Long)

    /**
     * deleteOrdersBefore is not a suspend function, so it runs on IO; passing the current time
     * removes every row stored before this call.
     */
    suspend fun clearAllOrders() {
        withContext(Dispatchers.IO) {
            deleteOrdersBefore(System.currentTimeMillis())
        }
    }

    @Transaction
    suspend fun addOrder(title: String?, imageUrl: String?, orderId: String, data: String?) {
        // The timestamp is used only when inserting, so later updates keep the row's original
        // time.
        val timestamp = System.currentTimeMillis()
        val orders = getOrdersWithOrderId(orderId)
        if (orders.isEmpty()) {
            insert(ActiveOrderTable(title, imageUrl, orderId, timestamp, data))
        } else {
            // an order with this id is stored already, only its data is refreshed
            updateData(orders[0].uniqueId ?: return, data)
        }
    }



}
