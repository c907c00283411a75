/*
 * Storage contract for active orders: suspending insert and count, and a blocking delete by id.
 */
package com.zomato.android.zcommons.aerobar.database

interface ActiveOrderDao {

    suspend fun insertOrder(order: ActiveOrderTable)

    fun deleteOrder(id: Long)

    suspend fun countOrdersByStatus(status: Int, tag: String?): Int
}
